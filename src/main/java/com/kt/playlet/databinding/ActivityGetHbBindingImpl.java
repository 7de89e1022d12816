/*
 * Binds a GetHbViewModel to the activity_get_hb layout: eleven observable fields of the model fill
 * texts and text colors, and three click listeners read from the model are attached to views. Each
 * observable change comes in through onFieldChange and sets its own bit, 0x1 to 0x400, in
 * mDirtyFlags; setVm sets 0x800, invalidateAll sets 0x1000, and each of these leads to a rebind
 * request. executeBindings then takes and clears the bits under the instance lock and updates only
 * the views whose mask overlaps them, re-registering change listeners on the observables it reads.
 * Every update mask includes 0x1800, so a new model or a full invalidation rewrites every view.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.playlet.R;

/**
 * Holds one final field for each bound view that has no id in the layout; the views with ids are
 * the public fields inherited from ActivityGetHbBinding.
 */
public class ActivityGetHbBindingImpl extends ActivityGetHbBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 14 to 18 of the array
     * filled by mapBindings, after the 14 tagged bound views in slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so there are no include slots to fill.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ll1, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView11, 12 and 13 show the three percentage texts and take red or black1 from redType;
     * mboundView1, 3 and 7 receive the model's click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks the view tree under root once and returns a 19-slot array: a view tagged
     * for binding lands at its tag's index, and a view listed in sViewsWithIds lands at its mapped
     * index.
     */
    public ActivityGetHbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * 11 is the number of observable slots (0 to 10) that updateRegistration and onFieldChange
     * use; slots 8 to 10 are bound views that also carry ids, so they are passed up as
     * tvActiveDay1 to tvActiveDay3.
     */
    private ActivityGetHbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActiveDay1.setTag(null);
        this.tvActiveDay2.setTag(null);
        this.tvActiveDay3.setTag(null);
        // setRootTag stores this binding on the root view so a later bind call on that view
        // returns this instance; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x1000 is enough, because every update mask in executeBindings includes
        // that bit, so the next pass rewrites all views.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules a pass for a later frame instead of binding at once, so several
        // changes in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the same id setVm reports to notifyPropertyChanged, is accepted; any
        // other id returns false to tell the caller this layout has no such variable. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.kt.playlet.view.getHb.GetHbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.playlet.view.getHb.GetHbViewModel Vm) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 overlaps every update mask, so swapping the model re-reads all eleven
            // observables and the three listeners and moves the change listeners to the new
            // model's fields.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of the bindable property with id 2 that the model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 0
        // carries percentage, slot 9 redType and so on; each case casts to that field's value
        // type, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDjDrop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmActiveDay2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPercentage2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRedChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmActiveDay1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCashRedChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeVmPercentage1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmActiveDay3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmRedType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmPercentage3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when set replaces its value, so only that marks
     * bit 0x1; returning true makes the runtime schedule a rebind. The handlers below follow the
     * same rule, each with its own bit.
     */
    private boolean onChangeVmPercentage(androidx.databinding.ObservableField<java.lang.String> VmPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the 0x1802 masks test bit 0x2, so a djDrop change rewrites just the mboundView4 text.
     */
    private boolean onChangeVmDjDrop(androidx.databinding.ObservableField<java.lang.Integer> VmDjDrop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveDay2(androidx.databinding.ObservableField<java.lang.String> VmActiveDay2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentage2(androidx.databinding.ObservableField<java.lang.String> VmPercentage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedChange(androidx.databinding.ObservableField<java.lang.String> VmRedChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveDay1(androidx.databinding.ObservableField<java.lang.String> VmActiveDay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the mboundView6 text, which shows the amount followed by the 元 suffix.
     */
    private boolean onChangeVmCashRedChange(androidx.databinding.ObservableField<java.lang.Double> VmCashRedChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentage1(androidx.databinding.ObservableField<java.lang.String> VmPercentage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveDay3(androidx.databinding.ObservableField<java.lang.String> VmActiveDay3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested by mask 0x1a00 alone, so a redType change recolors the six views without
     * touching any text.
     */
    private boolean onChangeVmRedType(androidx.databinding.ObservableField<java.lang.Integer> VmRedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentage3(androidx.databinding.ObservableField<java.lang.String> VmPercentage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit and is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setVm during the pass cannot mix two models in
        // one update; its flag brings a later pass.
        com.kt.playlet.view.getHb.GetHbViewModel vm = mVm;
        // Each local starts at null, false or 0; a block whose mask does not match leaves it so,
        // but the matching view update below is then skipped too, because both use the same mask.
        android.view.View.OnClickListener vmToRecord = null;
        android.view.View.OnClickListener vmOpenService = null;
        android.view.View.OnClickListener vmGetMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmPercentage = null;
        java.lang.String vmPercentageGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDjDrop = null;
        java.lang.Integer vmDjDropGetValue = null;
        java.lang.String vmDjDropText = null;
        androidx.databinding.ObservableField<java.lang.String> vmActiveDay2 = null;
        java.lang.String vmActiveDay2GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPercentage2 = null;
        java.lang.String vmPercentage2GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmRedChange = null;
        java.lang.String vmRedChangeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmActiveDay1 = null;
        java.lang.String vmActiveDay1GetValue = null;
        androidx.databinding.ObservableField<java.lang.Double> vmCashRedChange = null;
        java.lang.Double vmCashRedChangeGetValue = null;
        java.lang.String vmCashRedChangeText = null;
        androidx.databinding.ObservableField<java.lang.String> vmPercentage1 = null;
        java.lang.String vmPercentage1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmActiveDay3 = null;
        java.lang.String vmActiveDay3GetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmRedType = null;
        java.lang.Integer vmRedTypeGetValue = null;
        boolean vmRedTypeIs1 = false;
        boolean vmRedTypeIs2 = false;
        boolean vmRedTypeIs3 = false;
        int vmRedTypeMboundView11Color = 0;
        int vmRedTypeMboundView12Color = 0;
        int vmRedTypeMboundView13Color = 0;
        int vmRedTypeTvActiveDay1Color = 0;
        int vmRedTypeTvActiveDay2Color = 0;
        int vmRedTypeTvActiveDay3Color = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPercentage3 = null;
        java.lang.String vmPercentage3GetValue = null;

        // 0x1fff covers bits 0 to 12, every bit that onFieldChange, setVm or invalidateAll can
        // set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The three listeners come from plain getters, not observables, so they are read again
            // only when the model is replaced (0x800) or everything is invalidated (0x1000); if a
            // getter starts returning another listener, the views keep the old one until one of
            // those bits is set.
            if ((dirtyFlags & 0x1800L) != 0) {
                    // With a null model the listeners stay null, so the views get null click
                    // listeners below.
                    if (vm != null) {
                        // read vm::getToRecord
                        vmToRecord = vm.getToRecord();
                        // read vm::getOpenService
                        vmOpenService = vm.getOpenService();
                        // read vm::getGetMoney
                        vmGetMoney = vm.getGetMoney();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read vm.percentage
                    vmPercentage = vm != null ? vm.getPercentage() : null;
                    // updateRegistration moves slot 0's change listener to the field just read,
                    // dropping the one on the previous model's field, or leaves the slot empty
                    // when the field is null; later set calls on that field come back through
                    // onFieldChange case 0.
                    updateRegistration(0, vmPercentage);


                    // A null model or null field leaves the text null, which the text adapter
                    // shows as empty.
                    if (vmPercentage != null) {
                        // read vm.percentage.get()
                        vmPercentageGetValue = vmPercentage.get();
                    }
            }
            // Concatenating with the empty string turns the Integer into text, so a djDrop of 3
            // displays as "3".
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read vm.djDrop
                    vmDjDrop = vm != null ? vm.getDjDrop() : null;
                    updateRegistration(1, vmDjDrop);


                    if (vmDjDrop != null) {
                        // read vm.djDrop.get()
                        vmDjDropGetValue = vmDjDrop.get();
                    }


                    // read ("") + (vm.djDrop.get())
                    vmDjDropText = ("") + (vmDjDropGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read vm.activeDay2
                    vmActiveDay2 = vm != null ? vm.getActiveDay2() : null;
                    updateRegistration(2, vmActiveDay2);


                    if (vmActiveDay2 != null) {
                        // read vm.activeDay2.get()
                        vmActiveDay2GetValue = vmActiveDay2.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read vm.percentage2
                    vmPercentage2 = vm != null ? vm.getPercentage2() : null;
                    updateRegistration(3, vmPercentage2);


                    if (vmPercentage2 != null) {
                        // read vm.percentage2.get()
                        vmPercentage2GetValue = vmPercentage2.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read vm.redChange
                    vmRedChange = vm != null ? vm.getRedChange() : null;
                    updateRegistration(4, vmRedChange);


                    if (vmRedChange != null) {
                        // read vm.redChange.get()
                        vmRedChangeGetValue = vmRedChange.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read vm.activeDay1
                    vmActiveDay1 = vm != null ? vm.getActiveDay1() : null;
                    updateRegistration(5, vmActiveDay1);


                    if (vmActiveDay1 != null) {
                        // read vm.activeDay1.get()
                        vmActiveDay1GetValue = vmActiveDay1.get();
                    }
            }
            // The amount is followed by the 元 suffix, so a cashRedChange of 12.5 gives the text
            // "12.5元".
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read vm.cashRedChange
                    vmCashRedChange = vm != null ? vm.getCashRedChange() : null;
                    updateRegistration(6, vmCashRedChange);


                    if (vmCashRedChange != null) {
                        // read vm.cashRedChange.get()
                        vmCashRedChangeGetValue = vmCashRedChange.get();
                    }


                    // read (vm.cashRedChange.get()) + ("元")
                    vmCashRedChangeText = (vmCashRedChangeGetValue) + ("元");
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read vm.percentage1
                    vmPercentage1 = vm != null ? vm.getPercentage1() : null;
                    updateRegistration(7, vmPercentage1);


                    if (vmPercentage1 != null) {
                        // read vm.percentage1.get()
                        vmPercentage1Get = vmPercentage1.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read vm.activeDay3
                    vmActiveDay3 = vm != null ? vm.getActiveDay3() : null;
                    updateRegistration(8, vmActiveDay3);


                    if (vmActiveDay3 != null) {
                        // read vm.activeDay3.get()
                        vmActiveDay3GetValue = vmActiveDay3.get();
                    }
            }
            // Mask 0x1a00 reacts to the model, redType or invalidation; redType 1 makes
            // mboundView11 and tvActiveDay1 red, 2 makes mboundView12 and tvActiveDay2 red, 3
            // makes mboundView13 and tvActiveDay3 red, and every other view gets black1.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read vm.redType
                    vmRedType = vm != null ? vm.getRedType() : null;
                    updateRegistration(9, vmRedType);


                    // safeUnbox turns a null Integer into 0, so a null model, null field or null
                    // value matches none of 1, 2 or 3, and all six views get black1.
                    if (vmRedType != null) {
                        // read vm.redType.get()
                        vmRedTypeGetValue = vmRedType.get();
                    }


                    // read vm.redType.get() == 2
                    vmRedTypeIs2 = androidx.databinding.ViewDataBinding.safeUnbox(vmRedTypeGetValue) == 2;
                    // read vm.redType.get() == 1
                    vmRedTypeIs1 = androidx.databinding.ViewDataBinding.safeUnbox(vmRedTypeGetValue) == 1;
                    // read vm.redType.get() == 3
                    vmRedTypeIs3 = androidx.databinding.ViewDataBinding.safeUnbox(vmRedTypeGetValue) == 3;
                // These bits are set on the local copy only and record which side of each color
                // choice this pass took.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmRedTypeIs2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmRedTypeIs1) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmRedTypeIs3) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read vm.redType.get() == 2 ? @color/red : @color/black1
                vmRedTypeMboundView12Color = ((vmRedTypeIs2) ? (getColorFromResource(mboundView12, R.color.red)) : (getColorFromResource(mboundView12, R.color.black1)));
                // read vm.redType.get() == 2 ? @color/red : @color/black1
                vmRedTypeTvActiveDay2Color = ((vmRedTypeIs2) ? (getColorFromResource(tvActiveDay2, R.color.red)) : (getColorFromResource(tvActiveDay2, R.color.black1)));
                // read vm.redType.get() == 1 ? @color/red : @color/black1
                vmRedTypeTvActiveDay1Color = ((vmRedTypeIs1) ? (getColorFromResource(tvActiveDay1, R.color.red)) : (getColorFromResource(tvActiveDay1, R.color.black1)));
                // read vm.redType.get() == 1 ? @color/red : @color/black1
                vmRedTypeMboundView11Color = ((vmRedTypeIs1) ? (getColorFromResource(mboundView11, R.color.red)) : (getColorFromResource(mboundView11, R.color.black1)));
                // read vm.redType.get() == 3 ? @color/red : @color/black1
                vmRedTypeMboundView13Color = ((vmRedTypeIs3) ? (getColorFromResource(mboundView13, R.color.red)) : (getColorFromResource(mboundView13, R.color.black1)));
                // read vm.redType.get() == 3 ? @color/red : @color/black1
                vmRedTypeTvActiveDay3Color = ((vmRedTypeIs3) ? (getColorFromResource(tvActiveDay3, R.color.red)) : (getColorFromResource(tvActiveDay3, R.color.black1)));
            }
            // percentage3 feeds only mboundView13's text; its color comes from the redType block
            // above.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read vm.percentage3
                    vmPercentage3 = vm != null ? vm.getPercentage3() : null;
                    updateRegistration(10, vmPercentage3);


                    if (vmPercentage3 != null) {
                        // read vm.percentage3.get()
                        vmPercentage3GetValue = vmPercentage3.get();
                    }
            }
        }
        // Passing a null listener, as happens when there is no model, removes any listener set
        // earlier on these views.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView1.setOnClickListener(vmToRecord);
            this.mboundView3.setOnClickListener(vmOpenService);
            this.mboundView7.setOnClickListener(vmGetMoney);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the shown
            // text, so a rebind with an unchanged value leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmPercentage1Get);
        }
        // Example: redType 2 makes mboundView12 and tvActiveDay2 red, while mboundView11,
        // mboundView13, tvActiveDay1 and tvActiveDay3 become black1; each color was resolved from
        // that view's own context resources.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView11.setTextColor(vmRedTypeMboundView11Color);
            this.mboundView12.setTextColor(vmRedTypeMboundView12Color);
            this.mboundView13.setTextColor(vmRedTypeMboundView13Color);
            this.tvActiveDay1.setTextColor(vmRedTypeTvActiveDay1Color);
            this.tvActiveDay2.setTextColor(vmRedTypeTvActiveDay2Color);
            this.tvActiveDay3.setTextColor(vmRedTypeTvActiveDay3Color);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmPercentage2GetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmPercentage3GetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRedChangeGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDjDropText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView5 shows vm.percentage, the field behind slot 0 and bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPercentageGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // mboundView6 shows the amount text built in the cashRedChange block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCashRedChangeText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveDay1, vmActiveDay1GetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveDay2, vmActiveDay2GetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // tvActiveDay3 gets its text here under 0x1900, apart from its color, which the
            // redType block sets under 0x1a00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveDay3, vmActiveDay3GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.percentage
        flag 1 (0x2L): vm.djDrop
        flag 2 (0x4L): vm.activeDay2
        flag 3 (0x8L): vm.percentage2
        flag 4 (0x10L): vm.redChange
        flag 5 (0x20L): vm.activeDay1
        flag 6 (0x40L): vm.cashRedChange
        flag 7 (0x80L): vm.percentage1
        flag 8 (0x100L): vm.activeDay3
        flag 9 (0x200L): vm.redType
        flag 10 (0x400L): vm.percentage3
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.redType.get() == 2 ? @color/red : @color/black1
        flag 14 (0x4000L): vm.redType.get() == 2 ? @color/red : @color/black1
        flag 15 (0x8000L): vm.redType.get() == 3 ? @color/red : @color/black1
        flag 16 (0x10000L): vm.redType.get() == 3 ? @color/red : @color/black1
        flag 17 (0x20000L): vm.redType.get() == 2 ? @color/red : @color/black1
        flag 18 (0x40000L): vm.redType.get() == 2 ? @color/red : @color/black1
        flag 19 (0x80000L): vm.redType.get() == 1 ? @color/red : @color/black1
        flag 20 (0x100000L): vm.redType.get() == 1 ? @color/red : @color/black1
        flag 21 (0x200000L): vm.redType.get() == 1 ? @color/red : @color/black1
        flag 22 (0x400000L): vm.redType.get() == 1 ? @color/red : @color/black1
        flag 23 (0x800000L): vm.redType.get() == 3 ? @color/red : @color/black1
        flag 24 (0x1000000L): vm.redType.get() == 3 ? @color/red : @color/black1
    flag mapping end*/
}
