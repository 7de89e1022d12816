/*
 * Keeps the total label of the withdrawal-record screen in step with the view model. setVm or a
 * change to the observed vm.total raises a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, re-reads vm.total and rewrites the label.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.playlet.R;

/**
 * Binds activity_get_money_record to a GetMoneyRecordViewModel.
 * Slots: 0 root LinearLayout; 1 tv_total = "累计提现：" + vm.total + "元"; by id: 2 toolbar, 3 rv.
 * Dirty bits: 0x1 vm.total, 0x2 vm, 0x4 full invalidation.
 */
public class ActivityGetMoneyRecordBindingImpl extends ActivityGetMoneyRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only and bound to no expression: the toolbar at slot 2 and
        // the list at slot 3, which the superclass exposes as fields.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetMoneyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array, one entry per tagged or
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGetMoneyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 vm.total
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags gives the views back a null tag once mapBindings has used the binding
        // tags for lookup.
        this.tvTotal.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first full bind, so the label is filled even with no vm yet;
        // safeUnbox then shows the total as 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidation replaces any pending bits;
                // 0x4 lies inside the 0x7 mask, so everything is rebound.
                mDirtyFlags = 0x4L;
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
            setVm((com.kt.playlet.view.getHb.GetMoneyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.playlet.view.getHb.GetMoneyRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable vm property are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotal((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.databinding.ObservableField<java.lang.Double> VmTotal, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.playlet.view.getHb.GetMoneyRecordViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Double> vmTotal = null;
        java.lang.Double vmTotalGet = null;
        java.lang.String vmTotalText = null;

        // Every dirty bit leads to the same work because the label depends only on vm.total, e.g.
        // a total set to 12.5 gives 累计提现：12.5元.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.total
                vmTotal = vm != null ? vm.getTotal() : null;
                // updateRegistration moves slot 0 onto the current total field and drops the
                // listener on any previous one, so after setVm the new vm's field is the one
                // observed.
                updateRegistration(0, vmTotal);

                if (vmTotal != null) {
                    // read vm.total.get()
                    vmTotalGet = vmTotal.get();
                }
                // read ("累计提现：") + (vm.total.get()) + ("元"); a null value shows as 0.0
                vmTotalText = ("累计提现：") + (androidx.databinding.ViewDataBinding.safeUnbox(vmTotalGet)) + ("元");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, vmTotalText);
        }
    }
}
