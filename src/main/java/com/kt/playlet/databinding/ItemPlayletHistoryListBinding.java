/*
 * Declares the binding type for one watch-history row: it holds the DPDrama shown in the row, and
 * the subclass implements setItem and writes the views.
 */
package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.dp.DPDrama;

/**
 * Binding for item_playlet_history_list: one row of the watch-history screen (item variable, id 1).
 */
public abstract class ItemPlayletHistoryListBinding extends ViewDataBinding {
    /**
     * Last value passed to setItem; the subclass reads it when binding, and getItem returns it.
     */
    @Bindable
    protected DPDrama mItem;

    protected ItemPlayletHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DPDrama item);

    @Nullable
    public DPDrama getItem() {
        return mItem;
    }
}
