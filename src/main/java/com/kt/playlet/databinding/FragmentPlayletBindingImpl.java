/*
 * Drives the playlet fragment from a PlayletViewModel: two balance texts, two visibility switches
 * and three click listeners. setVm, invalidateAll and the four onChange handlers only set bits in
 * mDirtyFlags. executeBindings then snapshots the bits, re-reads only the values whose bits are
 * set, re-registers observation of the model's observable fields and pushes the results to the
 * views. Observable slots 0 to 3 line up with bits 0x1 to 0x8. The model bit 0x10 and the
 * invalidation bit 0x20 are part of every mask, so a new model or a full refresh recomputes
 * everything.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.playlet.R;

/**
 * Binds fragment_playlet to a PlayletViewModel.
 * Slots: 0 root LinearLayout; 1 balance LinearLayout (GONE when vm.isAppHidden); 2 TextView
 * vm.smallChange + "元"; 3 TextView "提现" (onClick vm.getWxMoney); 4 TextView vm.redChange + "元";
 * 5 TextView "领红包" (onClick vm.getHb); 6 history LinearLayout (VISIBLE only when
 * vm.isShowHistory); 7 TextView "全部" (onClick vm.historyClick); by id: 8 rv, 9 rv_history, 10 v1,
 * 11 v2.
 * Dirty bits: 0x1 vm.smallChange, 0x2 vm.redChange, 0x4 vm.isShowHistory, 0x8 vm.isAppHidden,
 * 0x10 vm, 0x20 full invalidation.
 */
public class FragmentPlayletBindingImpl extends FragmentPlayletBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id (slots 8 to 11) are handed to the superclass as its public fields.
        // Slots 0 to 7 carry expressions and are kept in this class.
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.rv_history, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.v2, 11);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentPlayletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPlayletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 smallChange, 1 redChange, 2 isShowHistory, 3 isAppHidden
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, so the first pass reads every model value and registers all
        // four observable fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask in executeBindings (0x30, 0x31, 0x32, 0x34 and 0x38), so
                // this one bit forces a complete refresh.
                mDirtyFlags = 0x20L;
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
            // A non-null value of any other type makes this cast throw ClassCastException.
            setVm((com.kt.playlet.view.main.PlayletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.playlet.view.main.PlayletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every mask, so a new model re-reads all four observables and all three
            // listeners. The updateRegistration calls then move observation from the old model's
            // fields to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration, and each slot
        // maps to one dirty bit; for example, slot 2 (isShowHistory) sets 0x4. Returning true is
        // what makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSmallChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmRedChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeVmIsShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAppHidden((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSmallChange(androidx.databinding.ObservableField<java.lang.Double> VmSmallChange, int fieldId) {
        // Only fieldId 0, meaning the observable's value itself, marks the bit. Any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedChange(androidx.databinding.ObservableField<java.lang.Double> VmRedChange, int fieldId) {
        // This follows the same rule as onChangeVmSmallChange, but for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAppHidden(androidx.databinding.ObservableBoolean VmIsAppHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits and lead to another pass.
            mDirtyFlags = 0;
        }
        com.kt.playlet.view.main.PlayletViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Double> vmSmallChange = null;
        java.lang.Double vmSmallChangeGet = null;
        java.lang.String vmSmallChangeText = null;
        androidx.databinding.ObservableField<java.lang.Double> vmRedChange = null;
        java.lang.Double vmRedChangeGet = null;
        java.lang.String vmRedChangeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowHistory = null;
        java.lang.Boolean vmIsShowHistoryGet = null;
        int vmIsShowHistoryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsAppHidden = null;
        boolean vmIsAppHiddenGet = false;
        int vmIsAppHiddenViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmGetWxMoney = null;
        android.view.View.OnClickListener vmGetHb = null;
        android.view.View.OnClickListener vmHistoryClick = null;

        // 0x3f is the union of all six bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // listeners: re-read only on a new vm or a full invalidation
            if ((dirtyFlags & 0x30L) != 0) {
                    // A null model leaves all three listeners null, which clears them on the views
                    // below.
                    if (vm != null) {
                        // read vm.getWxMoney
                        vmGetWxMoney = vm.getGetWxMoney();
                        // read vm.getHb
                        vmGetHb = vm.getGetHb();
                        // read vm.historyClick
                        vmHistoryClick = vm.getHistoryClick();
                    }
            }
            // Mask 0x31 recomputes the text when the value changed (0x1), the model changed (0x10)
            // or everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.smallChange
                    vmSmallChange = vm != null ? vm.getSmallChange() : null;
                    // Passing null drops observation of whatever field slot 0 held before.
                    // Otherwise, later set() calls on this field reach onChangeVmSmallChange.
                    updateRegistration(0, vmSmallChange);

                    // String.valueOf formats a stored 12.5 as "12.5元" and 3.0 as "3.0元".
                    if (vmSmallChange != null) {
                        // read vm.smallChange.get()
                        vmSmallChangeGet = vmSmallChange.get();
                    }
                    // read (vm.smallChange.get()) + ("元"); a null value shows as 0.0
                    vmSmallChangeText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmSmallChangeGet)) + ("元");
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.redChange
                    vmRedChange = vm != null ? vm.getRedChange() : null;
                    // Slot 1 is registered the same way as slot 0, so later redChange sets arrive
                    // as bit 0x2.
                    updateRegistration(1, vmRedChange);

                    if (vmRedChange != null) {
                        // read vm.redChange.get()
                        vmRedChangeGet = vmRedChange.get();
                    }
                    // read (vm.redChange.get()) + ("元"); a null value shows as 0.0
                    vmRedChangeText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmRedChangeGet)) + ("元");
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read vm.isShowHistory
                    vmIsShowHistory = vm != null ? vm.isShowHistory() : null;
                    // Slot 2 routes later isShowHistory changes to bit 0x4. Only a true value
                    // shows the history row.
                    updateRegistration(2, vmIsShowHistory);

                    if (vmIsShowHistory != null) {
                        // read vm.isShowHistory.get()
                        vmIsShowHistoryGet = vmIsShowHistory.get();
                    }
                    // read vm.isShowHistory.get() ? View.VISIBLE : View.GONE (null counts as false)
                    vmIsShowHistoryViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowHistoryGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.isAppHidden
                    vmIsAppHidden = vm != null ? vm.isAppHidden() : null;
                    // isAppHidden is an ObservableBoolean, so get() returns a primitive. A null
                    // model or null field leaves vmIsAppHiddenGet false, which keeps the balance
                    // row visible.
                    updateRegistration(3, vmIsAppHidden);

                    if (vmIsAppHidden != null) {
                        // read vm.isAppHidden.get()
                        vmIsAppHiddenGet = vmIsAppHidden.get();
                    }
                    // read vm.isAppHidden.get() ? View.GONE : View.VISIBLE
                    vmIsAppHiddenViewGONEViewVISIBLE = ((vmIsAppHiddenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was recomputed in this pass. For example, a change to redChange alone (0x2) updates only
        // mboundView4.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(vmIsAppHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSmallChangeText);
        }
        // The listeners are not observed, so replacing them inside the same model has no effect
        // until setVm or invalidateAll runs.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setOnClickListener(vmGetWxMoney);
            this.mboundView5.setOnClickListener(vmGetHb);
            this.mboundView7.setOnClickListener(vmHistoryClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRedChangeText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
        }
    }
}
