package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_video_tag: one episode-range tab (item variable, id 1); its views are looked up by id.
 */
public abstract class ItemVideoTagBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;

    protected ItemVideoTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }
}
