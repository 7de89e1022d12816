/*
 * Shows an AccountLog's creation time, and its amount as a negative figure with the 元 suffix, in
 * two TextViews. setItem and invalidateAll set a dirty bit and request a rebind. executeBindings
 * then snapshots and clears the bits, re-reads both values from the current item and writes both
 * texts. Because the item is not observed, edits to the same AccountLog appear only after setItem
 * or invalidateAll is called again.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * item_get_money_record: slot 1 item.createTime, slot 2 "-" + item.amount + "元".
 * Dirty bits: 0x1 item, 0x2 full invalidation.
 */
public class ItemGetMoneyRecordBindingImpl extends ItemGetMoneyRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are needed, because mapBindings resolves all three slots without an id
        // table.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGetMoneyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root and both text slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGetMoneyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass writes both texts even before
                // setItem. With no item, the createTime text is null and the amount reads "-0.0元".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = BR.item
        if (1 == variableId) {
            setItem((com.kt.playlet.bean.AccountLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.playlet.bean.AccountLog Item) {
        // This marks bit 0x1 and requests a rebind. The views change at the next executeBindings,
        // not here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // item is a plain object: nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem that arrives mid-pass raise a new bit for a
            // following pass.
            mDirtyFlags = 0;
        }
        com.kt.playlet.bean.AccountLog item = mItem;
        java.lang.String itemCreateTime = null;
        // This primitive default of 0.0 is what a null item shows.
        double itemAmount = 0.0;
        java.lang.String itemAmountText = null;

        // Example: an amount of 12.5 becomes "-12.5元", and an amount of 100 becomes "-100.0元"
        // because it is concatenated as a double.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
                // read ("-") + (item.amount) + ("元")
                itemAmountText = ("-") + (itemAmount) + ("元");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written together whenever either bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAmountText);
        }
    }
}
