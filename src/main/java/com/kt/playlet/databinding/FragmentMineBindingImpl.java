/*
 * Binds the mine fragment layout to a MineViewModel. The constructor collects the layout's 25
 * views and starts a full bind. Each observable field of the view model sets its own bit in a
 * shared dirty mask when it changes, and executeBindings consumes that mask to update only the
 * views whose values depend on those bits. Setting a new view model or calling invalidateAll marks
 * every value for refresh. The mask is always read and written under the instance lock, and binds
 * are scheduled through requestRebind rather than run inline.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.R;

/**
 * Bit layout of mDirtyFlags: 0x1 vipEnabled, 0x2 userId, 0x4 isAppHidden, 0x8 nickName, 0x10
 * appVersion, 0x20 avatar, 0x40 the vm itself and 0x80 a full invalidation. Each block in
 * executeBindings tests its own bit together with 0x40 and 0x80, so for example 0xc8 means
 * nickName, vm or everything.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have ids but no binding expression are placed at indices 19 to 24 of the
        // bindings array, and the constructor passes them from there to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 19);
        sViewsWithIds.put(R.id.rl_top, 20);
        sViewsWithIds.put(R.id.iv_vip, 21);
        sViewsWithIds.put(R.id.cl_banner, 22);
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(R.id.iv_close_ad, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array, which covers view indices 0 through 24 as used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // updateRegistration. Index 8 becomes tv1 even though it is not in sViewsWithIds, because
        // it carries an expression and executeBindings sets its text.
        super(bindingComponent, root, 6
            , (com.youth.banner.Banner) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (com.kt.playlet.widget.round.RoundFrameLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared once the view has been taken from the bindings
        // array, so the layout's binding tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv1.setTag(null);
        // Links the root view to this binding so that bind() on the same root can find the
        // existing binding.
        setRootTag(root);
        // Schedules the first bind, so every expression is evaluated even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, and it replaces the all-ones initial
                // value. 0x80 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means that a scheduled bind has not consumed its changes yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is vm
        if (2 == variableId) {
            setVm((com.kt.playlet.view.main.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.playlet.view.main.MineViewModel Vm) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // model. Bit 0x40 is in every refresh mask, so a new model re-reads every value and
        // re-registers all six observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // vipEnabled, 1 userId, 2 isAppHidden, 3 nickName, 4 appVersion and 5 avatar. An unknown
        // slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVipEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsAppHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals a change to the whole observable, sets bit 0x1 and returns
     * true. Any other fieldId returns false. The five handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeVmVipEnabled(androidx.databinding.ObservableBoolean VmVipEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmUserId(androidx.databinding.ObservableField<java.lang.String> VmUserId, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIsAppHidden(androidx.databinding.ObservableBoolean VmIsAppHidden, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.databinding.ObservableField<java.lang.String> VmAvatar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. Changes that arrive during this pass
        // set fresh bits and lead to another bind, instead of being erased afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmUserId = null;
        androidx.databinding.ObservableBoolean vmIsAppHidden = null;
        androidx.databinding.ObservableBoolean vmVipEnabled = null;
        java.lang.String vmAppVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        android.view.View.OnClickListener vmHistoryClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvatar = null;
        android.view.View.OnClickListener vmGetHb = null;
        java.lang.String vmNickNameGet = null;
        android.view.View.OnClickListener vmLoginOutClick = null;
        android.view.View.OnClickListener vmWriteOffDetailClick = null;
        boolean vmVipEnabledGet = false;
        android.view.View.OnClickListener vmYstkClick = null;
        boolean vmIsAppHiddenGet = false;
        android.view.View.OnClickListener vmClearCache = null;
        com.kt.playlet.view.main.MineViewModel vm = mVm;
        java.lang.String vmAvatarGet = null;
        int vmIsAppHiddenViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmGetWxMoney = null;
        java.lang.String vmVipEnabledBooleanYesVipNo = null;
        int vmVipEnabledViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable vmVipEnabledBooleanDrawableVipIconYesDrawableVipIconNo = null;
        android.view.View.OnClickListener vmOpenService = null;
        android.view.View.OnClickListener vmCheckUpdateClick = null;
        android.view.View.OnClickListener vmYhxyClick = null;
        android.view.View.OnClickListener vmVipClick = null;
        java.lang.String vmUserIdGet = null;

        // 0xff covers all eight source bits, so a pass with only unrelated bits reads nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: vipEnabled changes to true. The handler sets 0x1, and 0x1 & 0xc1 is
            // nonzero, so this block re-reads the value. The later 0xc1 block then shows
            // ic_vip_yes, hides mboundView9 with GONE and sets the tv1 label, while the blocks for
            // the other masks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.vipEnabled
                        vmVipEnabled = vm.getVipEnabled();
                    }
                    // Registration runs even when vm is null, so slot 0 always refers to the
                    // current model's field, or holds nothing when there is no model.
                    updateRegistration(0, vmVipEnabled);


                    // A missing model or field leaves vmVipEnabledGet false, so the view shows the
                    // non-VIP drawable, label and visibility.
                    if (vmVipEnabled != null) {
                        // read vm.vipEnabled.get()
                        vmVipEnabledGet = vmVipEnabled.get();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (vmVipEnabledGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read vm.vipEnabled.get() ? @drawable/ic_vip_yes : @drawable/ic_vip_no
                    vmVipEnabledBooleanDrawableVipIconYesDrawableVipIconNo = AppCompatResources.getDrawable(mboundView3.getContext(), vmVipEnabledGet
                        ? R.drawable.ic_vip_yes
                        : R.drawable.ic_vip_no);
                    // One of two fixed label strings for tv1 is chosen by the VIP state.
                    vmVipEnabledBooleanYesVipNo = ((vmVipEnabledGet) ? ("\u5df2\u5f00\u901a") : ("\u5f00\u901a\u4f1a\u5458\u5267\u96c6\u514d\u5e7f\u544a"));
                    // read vm.vipEnabled.get() ? View.GONE : View.VISIBLE
                    vmVipEnabledViewGONEViewVISIBLE = ((vmVipEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.userId
                        vmUserId = vm.getUserId();
                    }
                    updateRegistration(1, vmUserId);


                    if (vmUserId != null) {
                        // read vm.userId.get()
                        vmUserIdGet = vmUserId.get();
                    }
            }
            // When isAppHidden reads true, mboundView5 becomes GONE. When the field is absent or
            // false, the view is VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.isAppHidden
                        vmIsAppHidden = vm.isAppHidden();
                    }
                    updateRegistration(2, vmIsAppHidden);


                    if (vmIsAppHidden != null) {
                        // read vm.isAppHidden.get()
                        vmIsAppHiddenGet = vmIsAppHidden.get();
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (vmIsAppHiddenGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read vm.isAppHidden.get() ? View.GONE : View.VISIBLE
                    vmIsAppHiddenViewGONEViewVISIBLE = ((vmIsAppHiddenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click listeners are read through plain getters, not observables, so they are
            // refreshed only for a new vm or a full invalidation (0xc0). With a null vm they stay
            // null, and the views lose their listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.ystkClick
                        vmYstkClick = vm.getYstkClick();
                        // read vm.loginOutClick
                        vmLoginOutClick = vm.getLoginOutClick();
                        // read vm.clearCache
                        vmClearCache = vm.getClearCache();
                        // read vm.yhxyClick
                        vmYhxyClick = vm.getYhxyClick();
                        // read vm.writeOffDetailClick
                        vmWriteOffDetailClick = vm.getWriteOffDetailClick();
                        // read vm.getWxMoney
                        vmGetWxMoney = vm.getGetWxMoney();
                        // read vm.vipClick
                        vmVipClick = vm.getVipClick();
                        // read vm.openService
                        vmOpenService = vm.getOpenService();
                        // read vm.checkUpdateClick
                        vmCheckUpdateClick = vm.getCheckUpdateClick();
                        // read vm.historyClick
                        vmHistoryClick = vm.getHistoryClick();
                        // read vm.getHb
                        vmGetHb = vm.getGetHb();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.getNickName();
                    }
                    updateRegistration(3, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.get()
                        vmNickNameGet = vmNickName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.appVersion
                        vmAppVersion = vm.getAppVersion();
                    }
                    updateRegistration(4, vmAppVersion);


                    if (vmAppVersion != null) {
                        // read vm.appVersion.get()
                        vmAppVersionGet = vmAppVersion.get();
                    }
            }
            // Avatar changes (0x20) re-read only the avatar URL and leave the other fields alone.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
                    updateRegistration(5, vmAvatar);


                    if (vmAvatar != null) {
                        // read vm.avatar.get()
                        vmAvatarGet = vmAvatar.get();
                    }
            }
        }

        // Write phase: each block uses the same mask as its read block above, so a view is written
        // only when its value was just recomputed. The local values are still at their defaults
        // for any block that was skipped.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The avatar string goes to setCircleUrl on mboundView1. It is null when the model or
            // its avatar field is absent.
            com.kt.playlet.utils.DatabingUtilsKt.setCircleUrl(this.mboundView1, vmAvatarGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The eleven listeners are set together, because all of them depend on the same 0xc0
            // condition.
            this.mboundView10.setOnClickListener(vmHistoryClick);
            this.mboundView11.setOnClickListener(vmClearCache);
            this.mboundView12.setOnClickListener(vmCheckUpdateClick);
            this.mboundView14.setOnClickListener(vmOpenService);
            this.mboundView15.setOnClickListener(vmYhxyClick);
            this.mboundView16.setOnClickListener(vmYstkClick);
            this.mboundView17.setOnClickListener(vmWriteOffDetailClick);
            this.mboundView18.setOnClickListener(vmLoginOutClick);
            this.mboundView6.setOnClickListener(vmGetWxMoney);
            this.mboundView7.setOnClickListener(vmGetHb);
            this.mboundView9.setOnClickListener(vmVipClick);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmAppVersionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNickNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmVipEnabledBooleanDrawableVipIconYesDrawableVipIconNo);
            // The view at index 9 is hidden once VIP is enabled and shown otherwise.
            this.mboundView9.setVisibility(vmVipEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, vmVipEnabledBooleanYesVipNo);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The user id text is updated only on userId, vm or full invalidation bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserIdGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView5.setVisibility(vmIsAppHiddenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
