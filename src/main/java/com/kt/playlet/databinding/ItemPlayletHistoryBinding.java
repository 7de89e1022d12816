/*
 * Declares the binding type for a home history card: it holds the DPDrama shown on the card, and
 * the subclass implements setItem and writes the views.
 */
package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.dp.DPDrama;

/**
 * Binding for item_playlet_history: one card of the home "最近观看" row (item variable, id 1).
 */
public abstract class ItemPlayletHistoryBinding extends ViewDataBinding {
    /**
     * Last value passed to setItem; executeBindings in the subclass reads it, and getItem returns
     * it.
     */
    @Bindable
    protected DPDrama mItem;

    protected ItemPlayletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DPDrama item);

    @Nullable
    public DPDrama getItem() {
        return mItem;
    }
}
