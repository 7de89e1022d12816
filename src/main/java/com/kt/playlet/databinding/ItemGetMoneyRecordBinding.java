/*
 * Holds one AccountLog for a withdrawal-record row. The subclass's setItem stores it and schedules
 * a rebind, and getItem returns the last stored value or null.
 */
package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.bean.AccountLog;

/**
 * Binding for item_get_money_record: one withdrawal record (item variable, id 1).
 */
public abstract class ItemGetMoneyRecordBinding extends ViewDataBinding {
    @Bindable
    protected AccountLog mItem;

    protected ItemGetMoneyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable AccountLog item);

    @Nullable
    public AccountLog getItem() {
        return mItem;
    }
}
