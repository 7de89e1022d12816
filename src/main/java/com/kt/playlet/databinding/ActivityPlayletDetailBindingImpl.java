/*
 * Keeps the playlet detail screen's views in step with a PlayletDetailViewModel held in mVm. setVm
 * and the eight observable-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and reads just the view-model
 * values whose bits are set. It re-registers listeners on the observables it reads, then writes
 * text, visibility and click listeners to the views that depend on them. Bits 0x1 to 0x80 track
 * the eight observables, 0x100 the view model itself and 0x200 a full invalidation, so each mask
 * tested below is the set of inputs one output depends on.
 */
package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.R;

public class ActivityPlayletDetailBindingImpl extends ActivityPlayletDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 15 to 26 of the bindings array so mapBindings can find those
     * views by id; the lower slots hold the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.v2, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.tv_info, 19);
        sViewsWithIds.put(R.id.et_drama_index, 20);
        sViewsWithIds.put(R.id.btn_go, 21);
        sViewsWithIds.put(R.id.block_view, 22);
        sViewsWithIds.put(R.id.leave, 23);
        sViewsWithIds.put(R.id.unlock, 24);
        sViewsWithIds.put(R.id.rv_tag, 25);
        sViewsWithIds.put(R.id.rv, 26);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree into a 27-slot array, using sViewsWithIds for id
     * lookups, and the private constructor then unpacks that array by slot.
     */
    public ActivityPlayletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPlayletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one slot per observable registered in executeBindings
        // (slots 0 to 7), followed by the views the base class exposes, each taken from its array
        // slot.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.kt.playlet.widget.round.RoundFrameLayout) bindings[16]
            , (com.kt.playlet.widget.round.RoundFrameLayout) bindings[17]
            );
        // The tags were only needed to locate these views during mapBindings, so each is cleared
        // once the reference is kept; a missing slot would make the setTag call throw.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHb.setTag(null);
        this.tvWx.setTag(null);
        // Stores this binding on the root view so later lookups for the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200; since every mask in executeBindings includes
     * 0x200, this alone forces all outputs to recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the vm variable; any other id is ignored and false is returned so the
     * caller knows it was not taken. A value of the wrong type for id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.kt.playlet.view.playlet.PlayletDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 0x100 so every vm-dependent output is recomputed,
     * notifies observers of property 2 and schedules a rebind. Null is accepted: the next pass
     * reads no observables, unregisters slots 0 to 7, hides mboundView11, shows mboundView1 and
     * clears the click listeners.
     */
    public void setVm(@Nullable com.kt.playlet.view.playlet.PlayletDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local slot changes; the slot number picks which
     * dirty bit to set. Returning true tells the base class a rebind is needed, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsAppHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTotal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsShowSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmRedChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmSmallChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the reported field id is 0; any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeVmIndex(androidx.databinding.ObservableField<java.lang.Integer> VmIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 with bit 0x2; the handlers below use bits 0x4 through 0x80 in slot
     * order.
     */
    private boolean onChangeVmIsAppHidden(androidx.databinding.ObservableBoolean VmIsAppHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.databinding.ObservableField<java.lang.Integer> VmTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSelect(androidx.databinding.ObservableBoolean VmIsShowSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedChange(androidx.databinding.ObservableField<java.lang.Double> VmRedChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmallChange(androidx.databinding.ObservableField<java.lang.Double> VmSmallChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes outputs from a snapshot of the dirty bits, then writes only the views whose masks
     * match that snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass works on one view model even if setVm runs meanwhile.
        com.kt.playlet.view.playlet.PlayletDetailViewModel vm = mVm;
        java.lang.Integer vmIndexGet = null;
        java.lang.Integer vmTotalGet = null;
        java.lang.Integer vmStatusGet = null;
        java.lang.Double vmRedChangeGet = null;
        java.lang.Double vmSmallChangeGet = null;
        java.lang.String vmTitleGet = null;
        boolean vmIsAppHiddenGet = false;
        boolean vmIsShowSelectGet = false;
        boolean vmIndexEqualsVmTotal = false;
        boolean vmStatusEqualsZero = false;
        int vmIsAppHiddenViewGONEViewVISIBLE = 0;
        int vmIsShowSelectViewVISIBLEViewGONE = 0;
        java.lang.String idx = null;
        java.lang.String idxP = null;
        java.lang.String idx1 = null;
        java.lang.String idxNext = null;
        java.lang.String mboundView10Text = null;
        java.lang.String mboundView8Text = null;
        java.lang.String vmStatusTitleSuffix = null;
        java.lang.String vmTitleGetJavaLangString = null;
        java.lang.String vmRedChangeGetJavaLangString = null;
        java.lang.String vmSmallChangeGetJavaLangString = null;
        android.view.View.OnClickListener vmGetWxMoney = null;
        android.view.View.OnClickListener vmGetHb = null;
        android.view.View.OnClickListener vmClickShowSelect = null;
        android.view.View.OnClickListener vmClickCloseSelect = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmIndex = null;
        androidx.databinding.ObservableBoolean vmIsAppHidden = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTotal = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmStatus = null;
        androidx.databinding.ObservableBoolean vmIsShowSelect = null;
        androidx.databinding.ObservableField<java.lang.Double> vmRedChange = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.Double> vmSmallChange = null;

        // 0x3ff covers every input bit; bits 0x400 and above are only ever set on the local copy
        // below, to record which branch of a conditional was taken.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The index is read when index, total or status changed (0x345), because the episode
            // label combines index with status and the unlock text combines index with total.
            if ((dirtyFlags & 0x345L) != 0) {

                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.getIndex();
                }
                // Re-registers slot 0 on the current observable; with a null vm this unregisters
                // it, so a replaced view model stops triggering rebinds.
                updateRegistration(0, vmIndex);

                if(vmIndex != null) {
                    // read vm.index.get()
                    vmIndexGet = vmIndex.get();
                }

                // Example: index 3 gives idx "第3" and idxP "第3集".
                if ((dirtyFlags & 0x341L) != 0) {
                    // read ("第")+(vm.index.get())
                    idx = ("第")+(vmIndexGet);
                    // read (("第")+(vm.index.get()))+("集")
                    idxP = (idx)+("集");
                }
                if ((dirtyFlags & 0x305L) != 0) {
                    // read ("看视频解锁第")+(vm.index.get())
                    idx1 = ("看视频解锁第")+(vmIndexGet);
                }
            }
            // Maps the hidden flag to visibility: true hides mboundView1 with GONE, while false or
            // a null observable leaves it VISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {

                if (vm != null) {
                    // read vm.isAppHidden
                    vmIsAppHidden = vm.isAppHidden();
                }
                updateRegistration(1, vmIsAppHidden);

                if(vmIsAppHidden != null) {
                    // read vm.isAppHidden.get()
                    vmIsAppHiddenGet = vmIsAppHidden.get();
                }

                if(vmIsAppHiddenGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                    // read vm.isAppHidden.get() ? View.GONE : View.VISIBLE
                    vmIsAppHiddenViewGONEViewVISIBLE = ((vmIsAppHiddenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Total and status are read together whenever either of them, the index or the title
            // changed, since both the title line and the unlock text need them.
            if ((dirtyFlags & 0x365L) != 0) {

                if (vm != null) {
                    // read vm.total
                    vmTotal = vm.getTotal();
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                updateRegistration(2, vmTotal);
                updateRegistration(6, vmStatus);

                if(vmTotal != null) {
                    // read vm.total.get()
                    vmTotalGet = vmTotal.get();
                }
                if(vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }

                // Objects.equals compares the boxed values by value, and two nulls count as equal.
                // The branch is recorded as bit 0x2000 (equal) or 0x1000 (different); only 0x1000
                // is tested later, to decide whether idxNext is built.
                if((dirtyFlags & 0x305L) != 0) {
                    // read java.util.Objects.equals(vm.index.get(), vm.total.get())
                    vmIndexEqualsVmTotal = java.util.Objects.equals(vmIndexGet, vmTotalGet);
                    if(vmIndexEqualsVmTotal) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.get()) == 0
                vmStatusEqualsZero = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGet) == 0;

                // vmStatusEqualsZero uses safeUnbox, which turns a null status into 0, so a
                // missing status is treated like status 0; bits 0x8000 and 0x4000 only record the
                // branch.
                if((dirtyFlags & 0x341L) != 0) {
                    if(vmStatusEqualsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x364L) != 0) {
                    if(vmStatusEqualsZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Example: index 3 with status 0 gives "第3集 | 已完结"; any non-zero status gives just
                // "第3集".
                if((dirtyFlags & 0x341L) != 0) {
                    // read idxP + (vm.status.get() == 0 ? " | 已完结" : "")
                    mboundView8Text = idxP + ((vmStatusEqualsZero) ? (" | 已完结") : (""));
                }
                // Only the suffix is built here; the full title line is assembled once the title
                // has been read below.
                if((dirtyFlags & 0x364L) != 0) {
                    // read vm.status.get() == 0 ? " · 已完结" : ""
                    vmStatusTitleSuffix = ((vmStatusEqualsZero) ? (" · 已完结") : (""));
                }
            }
            // Shows mboundView11 only while isShowSelect is true; false or a null observable hides
            // it with GONE.
            if ((dirtyFlags & 0x308L) != 0) {

                if (vm != null) {
                    // read vm.isShowSelect
                    vmIsShowSelect = vm.isShowSelect();
                }
                updateRegistration(3, vmIsShowSelect);

                if(vmIsShowSelect != null) {
                    // read vm.isShowSelect.get()
                    vmIsShowSelectGet = vmIsShowSelect.get();
                }

                if(vmIsShowSelectGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                    // read vm.isShowSelect.get() ? View.VISIBLE : View.GONE
                    vmIsShowSelectViewVISIBLEViewGONE = ((vmIsShowSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Click listeners come from plain getters, not observables, so they are refreshed only
            // when the view model is replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                if (vm != null) {
                    // read vm.getWxMoney
                    vmGetWxMoney = vm.getGetWxMoney();
                    // read vm.clickShowSelect
                    vmClickShowSelect = vm.getClickShowSelect();
                    // read vm.getHb
                    vmGetHb = vm.getGetHb();
                    // read vm.clickCloseSelect
                    vmClickCloseSelect = vm.getClickCloseSelect();
                }
            }
            // String.valueOf on the boxed Double keeps Java's default formatting, so 1.5 becomes
            // "1.5元" and 2.0 becomes "2.0元".
            if ((dirtyFlags & 0x310L) != 0) {

                if (vm != null) {
                    // read vm.redChange
                    vmRedChange = vm.getRedChange();
                }
                updateRegistration(4, vmRedChange);

                if(vmRedChange != null) {
                    // read vm.redChange.get()
                    vmRedChangeGet = vmRedChange.get();
                }

                    // read vm.redChange.get() + "元"
                    vmRedChangeGetJavaLangString = java.lang.String.valueOf(vmRedChangeGet) + "元";
            }
            // Example: title "X", status 0 and total 10 give "X · 已完结 · 共10集". The suffix and
            // total come from the 0x365 block, which always runs when this mask matches because
            // 0x364 is a subset of it.
            if ((dirtyFlags & 0x364L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateRegistration(5, vmTitle);

                if(vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }

                    // read vm.title.get() + (vm.status.get() == 0 ? " · 已完结" : "") + " · 共" + vm.total.get() + "集"
                    vmTitleGetJavaLangString = vmTitleGet + vmStatusTitleSuffix + " · 共" + vmTotalGet + "集";
            }
            // Same as the red amount, but for smallChange, whose text goes to tvWx.
            if ((dirtyFlags & 0x380L) != 0) {

                if (vm != null) {
                    // read vm.smallChange
                    vmSmallChange = vm.getSmallChange();
                }
                updateRegistration(7, vmSmallChange);

                if(vmSmallChange != null) {
                    // read vm.smallChange.get()
                    vmSmallChangeGet = vmSmallChange.get();
                }

                    // read vm.smallChange.get() + "元"
                    vmSmallChangeGetJavaLangString = java.lang.String.valueOf(vmSmallChangeGet) + "元";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
                    // read "-" + (vm.index.get() + 1)
                    idxNext = "-" + (androidx.databinding.ViewDataBinding.safeUnbox(vmIndexGet) + 1);
        }
        // idxNext is set only when the index differed from the total. Example: index 3 and total
        // 10 give "看视频解锁第3-4集并获得奖励", while index 10 and total 10 give "看视频解锁第10集并获得奖励"; safeUnbox
        // makes a null index count as 0 in the "-" part.
        if ((dirtyFlags & 0x305L) != 0) {
            // read "看视频解锁第" + vm.index.get() + (index equals total ? "" : "-" + (vm.index.get() + 1)) + "集并获得奖励"
            mboundView10Text = idx1 + ((vmIndexEqualsVmTotal) ? ("") : (idxNext)) + "集并获得奖励";
        }

        // Each view is written only when its mask matches the snapshot, so views whose inputs did
        // not change are not touched.
        if (((dirtyFlags & 0x302L) != 0)) {
            this.mboundView1.setVisibility(vmIsAppHiddenViewGONEViewVISIBLE);
        }
        if (((dirtyFlags & 0x305L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
        }
        if (((dirtyFlags & 0x308L) != 0)) {
            this.mboundView11.setVisibility(vmIsShowSelectViewVISIBLEViewGONE);
        }
        // mboundView12 and mboundView14 share the close-select listener; a null vm clears all five
        // listeners.
        if (((dirtyFlags & 0x300L) != 0)) {
            this.mboundView12.setOnClickListener(vmClickCloseSelect);
            this.mboundView14.setOnClickListener(vmClickCloseSelect);
            this.mboundView3.setOnClickListener(vmGetWxMoney);
            this.mboundView5.setOnClickListener(vmGetHb);
            this.mboundView9.setOnClickListener(vmClickShowSelect);
        }
        if (((dirtyFlags & 0x364L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTitleGetJavaLangString);
        }
        // mboundView6 shows idxP without the status suffix and uses mask 0x301, so a status-only
        // change leaves it alone while mboundView8, on 0x341, is rewritten.
        if (((dirtyFlags & 0x301L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, idxP);
        }
        if (((dirtyFlags & 0x320L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTitleGet);
        }
        if (((dirtyFlags & 0x341L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
        }
        // tvHb and tvWx use setText directly instead of the adapter, so they are rewritten on
        // every matching pass even when the text is unchanged.
        if (((dirtyFlags & 0x310L) != 0)) {
            this.tvHb.setText(vmRedChangeGetJavaLangString);
        }
        if (((dirtyFlags & 0x380L) != 0)) {
            this.tvWx.setText(vmSmallChangeGetJavaLangString);
        }
    }
}
