/*
 * Implements the binding for the drama detail screen by mapping the layout's views into a 15-slot
 * array and pushing view-model values into them. Changes arrive through setVm, invalidateAll or
 * the observers of three registered observables, and each source ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under a lock, reads only the
 * view-model parts whose mask intersects them, and updates only the matching views. Bit 0x10 (full
 * invalidation) and bit 0x8 (a new view model) fall under every mask, so either one refreshes all
 * bound views and re-registers all observers.
 */
package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DramaActivityApiDetailBindingImpl extends DramaActivityApiDetailBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve from nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: ids fill slots 6 to 14, while slots
        // 0 to 5 are tagged views without ids (root, containers, images, the two rolling texts).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kt.playlet.R.id.fl_container, 6);
        sViewsWithIds.put(com.kt.playlet.R.id.tv_info, 7);
        sViewsWithIds.put(com.kt.playlet.R.id.et_drama_index, 8);
        sViewsWithIds.put(com.kt.playlet.R.id.btn_go, 9);
        sViewsWithIds.put(com.kt.playlet.R.id.v1, 10);
        sViewsWithIds.put(com.kt.playlet.R.id.v2, 11);
        sViewsWithIds.put(com.kt.playlet.R.id.block_view, 12);
        sViewsWithIds.put(com.kt.playlet.R.id.unlock, 13);
        sViewsWithIds.put(com.kt.playlet.R.id.leave, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DramaActivityApiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 15-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DramaActivityApiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match sViewsWithIds and the layout tags; for example tvHb comes
        // from slot 4 and tvWx from slot 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[14]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (com.kt.playlet.widget.round.RoundFrameLayout) bindings[10]
            , (com.kt.playlet.widget.round.RoundFrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views so they no longer
        // carry layout markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvHb.setTag(null);
        this.tvWx.setTag(null);
        // The root is tagged so a later bind of the same view finds this binding, and
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x10, which falls under every mask
                // in executeBindings, so the next pass updates all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the vm variable, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setVm((com.kt.playlet.view.playlet.DramaApiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.playlet.view.playlet.DramaApiDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls under every mask, so a new view model (or null) rebinds all views and
            // moves observer registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own vm property (id 2), which two-way or nested
        // bindings may listen to.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRedChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmIsAppHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSmallChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRedChange(androidx.databinding.ObservableField<java.lang.Double> VmRedChange, int fieldId) {
        // Only fieldId 0, the whole-value change sent when the field is set, marks bit 0x1;
        // returning true lets the base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAppHidden(androidx.databinding.ObservableBoolean VmIsAppHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmallChange(androidx.databinding.ObservableField<java.lang.Double> VmSmallChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock as the setters, so a change arriving
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsAppHiddenViewGoneVmIsAppHiddenBooleanFalseViewVISIBLEVmIsAppHiddenViewGONE = 0;
        com.kt.playlet.view.playlet.DramaApiDetailViewModel vm = mVm;
        android.view.View.OnClickListener vmGetHb = null;
        androidx.databinding.ObservableField<java.lang.Double> vmRedChange = null;
        java.lang.String vmSmallChangeDoubleToStringVmSmallChangeGetJavaLangDouble987280804 = null;
        java.lang.Double vmRedChangeGetJavaLangDouble = null;
        androidx.databinding.ObservableBoolean vmIsAppHidden = null;
        java.lang.Double vmSmallChangeGetJavaLangDouble = null;
        androidx.databinding.ObservableField<java.lang.Double> vmSmallChange = null;
        boolean vmIsAppHiddenBooleanFalse = false;
        java.lang.String vmRedChangeDoubleToStringVmRedChangeGetJavaLangDouble1672290080And25 = null;
        android.view.View.OnClickListener vmGetWxMoney = null;

        // 0x1f covers bits 0 to 4, which are all the bits the setters and observers can set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is redChange, vm or full invalidation; e.g. redChange.set(2.5) sets only 0x1,
            // which matches 0x19 but not 0x1a or 0x1c, so only tvHb is rewritten to "2.5" plus the
            // suffix.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.redChange
                        vmRedChange = vm.getRedChange();
                    }
                    // Re-registering slot 0 each pass moves the listener to the current field; a
                    // null field (no vm) drops the old registration.
                    updateRegistration(0, vmRedChange);


                    if (vmRedChange != null) {
                        // read vm.redChange.get()
                        vmRedChangeGetJavaLangDouble = vmRedChange.get();
                    }
                // String.valueOf on a null Double yields "null", so with no vm or an empty field
                // tvHb shows "null" followed by the suffix.
                if((dirtyFlags & 0x19L) != 0) {
                        // read (vm.redChange.get()) + "元"
                        vmRedChangeDoubleToStringVmRedChangeGetJavaLangDouble1672290080And25 = (java.lang.String.valueOf(vmRedChangeGetJavaLangDouble)) + ("元");
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isAppHidden
                        vmIsAppHidden = vm.isAppHidden();
                    }
                    // Keeps slot 1 observing the current isAppHidden, so toggling it sets bit 0x2
                    // and rebinds only the visibility.
                    updateRegistration(1, vmIsAppHidden);


                    if (vmIsAppHidden != null) {
                        // read vm.isAppHidden.get()
                        vmIsAppHiddenBooleanFalse = vmIsAppHidden.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    // The Boolean choice is recorded in extra bits 0x40 or 0x20 of the local copy
                    // only.
                    if(vmIsAppHiddenBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.isAppHidden.get() ? View.GONE : View.VISIBLE
                vmIsAppHiddenViewGoneVmIsAppHiddenBooleanFalseViewVISIBLEVmIsAppHiddenViewGONE = ((vmIsAppHiddenBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.smallChange
                        vmSmallChange = vm.getSmallChange();
                    }
                    // Slot 2 tracks smallChange so its changes set bit 0x4 and refresh only tvWx.
                    updateRegistration(2, vmSmallChange);


                    if (vmSmallChange != null) {
                        // read vm.smallChange.get()
                        vmSmallChangeGetJavaLangDouble = vmSmallChange.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                        // read (vm.smallChange.get()) + "元"
                        vmSmallChangeDoubleToStringVmSmallChangeGetJavaLangDouble987280804 = (java.lang.String.valueOf(vmSmallChangeGetJavaLangDouble)) + ("元");
                }
            }


            // Click listeners are plain getters, not observables, so they are reread only when vm
            // is replaced or everything is invalidated, never on field changes.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (vm != null) {
                            // read vm.getWxMoney()
                            vmGetWxMoney = vm.getGetWxMoney();
                            // read vm.getHb()
                            vmGetHb = vm.getGetHb();
                        }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView1 is the only view whose visibility is bound.
            this.mboundView1.setVisibility((vmIsAppHiddenViewGoneVmIsAppHiddenBooleanFalseViewVISIBLEVmIsAppHiddenViewGONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null vm both image views get a null listener, removing any earlier click
            // handler.
            this.mboundView3.setOnClickListener(vmGetWxMoney);
            this.mboundView5.setOnClickListener(vmGetHb);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvHb.setText(vmRedChangeDoubleToStringVmRedChangeGetJavaLangDouble1672290080And25);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the string built under mask 0x1c, so text and read always share the same dirty
            // condition.
            this.tvWx.setText(vmSmallChangeDoubleToStringVmSmallChangeGetJavaLangDouble987280804);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.redChange
        flag 1 (0x2L): vm.isAppHidden
        flag 2 (0x4L): vm.smallChange
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isAppHidden.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.isAppHidden.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
