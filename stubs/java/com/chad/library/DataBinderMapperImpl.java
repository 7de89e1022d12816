// Stand-in for com.chad.library.DataBinderMapperImpl (the served BRVAH AAR lacks it): an empty data-binding mapper.
package com.chad.library;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 (Maven Central) ships no
 * com.chad.library.DataBinderMapperImpl, so the app provides an empty one
 * (the library has no data-binding layouts of its own).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) { return null; }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int localId) { return null; }
}
