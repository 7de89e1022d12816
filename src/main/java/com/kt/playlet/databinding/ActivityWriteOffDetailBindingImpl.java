/*
 * Wires one click listener from the view model onto the confirm TextView. setVm and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings later takes and clears the bits under
 * the instance lock; if either bit is set, it reads confirmClick from the current model and
 * assigns it. Nothing on the model is observed, so replacing confirmClick inside an existing model
 * has no effect until setVm or invalidateAll runs again.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.playlet.R;

/**
 * Binds activity_write_off_detail to a WriteOffDetailViewModel.
 * Slots: 0 root LinearLayout; 1 TextView "确认注销" (onClick vm.confirmClick); 2 toolbar (by id).
 * Dirty bits: 0x1 vm, 0x2 full invalidation.
 */
public class ActivityWriteOffDetailBindingImpl extends ActivityWriteOffDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, and it maps to slot 2. mapBindings resolves slots 0
        // and 1 without an id entry.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityWriteOffDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the total slot count (0 to 2) and sizes the bindings array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWriteOffDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, because confirmClick is read as a plain value
        // rather than observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings assign the listener even before any setVm. With no
        // model set, that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed in, because 0x2 alone already passes the
                // 0x3 mask, so any pending 0x1 bit adds nothing.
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
        // 2 = BR.vm
        if (2 == variableId) {
            setVm((com.kt.playlet.view.writeOff.WriteOffDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.playlet.view.writeOff.WriteOffDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setVm that arrives during
            // binding raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.kt.playlet.view.writeOff.WriteOffDetailViewModel vm = mVm;
        android.view.View.OnClickListener vmConfirmClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, and the setOnClickListener below then
                // removes any earlier listener.
                if (vm != null) {
                    // read vm.confirmClick
                    vmConfirmClick = vm.getConfirmClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmConfirmClick);
        }
    }
}
