/*
 * Binds the login screen to its view model. The login panel's visibility follows vm.isLogin, the
 * agreement checkbox stays in sync with vm.isAgree in both directions, and three text views take
 * their click listeners from the view model. Observable changes and setVm set dirty bits.
 * executeBindings snapshots and clears them, then re-reads and applies only the groups whose mask
 * meets the snapshot. The inverse listener carries checkbox taps back into the view model.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.kt.playlet.R;

/**
 * Binds activity_login to a LoginViewModel.
 * Slots: 0 root FrameLayout; 1 login panel LinearLayout (GONE when vm.isLogin); 2 TextView "微信登录"
 * (onClick vm.loginClick); 3 CheckBox (two-way vm.isAgree); 4 TextView "《用户协议》" (onClick
 * vm.yhxyClick); 5 TextView "《隐私协议》" (onClick vm.ystkClick); 6 splash_container (by id).
 * Dirty bits: 0x1 vm.isLogin, 0x2 vm.isAgree, 0x4 vm, 0x8 full invalidation.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the splash container is looked up by id; it is the one view the superclass exposes,
        // at slot 6.
        sViewsWithIds.put(R.id.splash_container, 6);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // Inverse binding for the agreement box: a user tick writes the new state into vm.isAgree.
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The box's new state is read first; if vm or its isAgree field is null the tap is
            // dropped and the model stays unchanged.
            boolean callbackArg_0 = mboundView3.isChecked();
            com.kt.playlet.view.login.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableBoolean vmIsAgree = vm.isAgree();
                if (vmIsAgree != null) {
                    // Setting the observable notifies slot 1, which marks bit 0x2 and triggers a
                    // rebind that calls setChecked with the same value.
                    vmIsAgree.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six expression views plus the splash container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 vm.isLogin, 1 vm.isAgree
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This first full invalidation is what installs the inverse listener, since only bit 0x8
        // reaches setListeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing makes it the only bit set, and every mask in
                // executeBindings includes 0x8, so all bindings run.
                mDirtyFlags = 0x8L;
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
            setVm((com.kt.playlet.view.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.playlet.view.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new vm refreshes listeners, visibility and
            // checkbox state but does not reinstall the inverse listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.databinding.ObservableBoolean VmIsLogin, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableBoolean reports, marks the bit;
        // e.g. isLogin.set(true) sets 0x1 and the next bind hides the panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.kt.playlet.view.login.LoginViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLogin = null;
        boolean vmIsLoginGet = false;
        int vmIsLoginViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        boolean vmIsAgreeGet = false;
        android.view.View.OnClickListener vmLoginClick = null;
        android.view.View.OnClickListener vmYhxyClick = null;
        android.view.View.OnClickListener vmYstkClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // listeners: re-read only on a new vm or a full invalidation
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null vm the three listeners stay null, so setOnClickListener below
                    // clears any clicks installed earlier.
                    if (vm != null) {
                        // read vm.loginClick (a NoDoubleClickListener, i.e. a View.OnClickListener)
                        vmLoginClick = vm.getLoginClick();
                        // read vm.yhxyClick
                        vmYhxyClick = vm.getYhxyClick();
                        // read vm.ystkClick
                        vmYstkClick = vm.getYstkClick();
                    }
            }
            // 0xd covers isLogin, vm and full invalidation; a change to isAgree alone (0x2) skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.isLogin
                    vmIsLogin = vm != null ? vm.isLogin() : null;
                    // Registers slot 0 on the current isLogin so later set calls reach
                    // onFieldChange; a null value drops the registration.
                    updateRegistration(0, vmIsLogin);

                    // A null vm or field leaves vmIsLoginGet false, so the panel is shown: vm null
                    // gives VISIBLE, isLogin true gives GONE.
                    if (vmIsLogin != null) {
                        // read vm.isLogin.get()
                        vmIsLoginGet = vmIsLogin.get();
                    }
                    // read vm.isLogin.get() ? View.GONE : View.VISIBLE
                    vmIsLoginViewGONEViewVISIBLE = ((vmIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.isAgree
                    vmIsAgree = vm != null ? vm.isAgree() : null;
                    // Slot 1 is re-pointed at the current isAgree field, so writes from the
                    // inverse listener or the view model trigger a rebind of the box.
                    updateRegistration(1, vmIsAgree);

                    if (vmIsAgree != null) {
                        // read vm.isAgree.get()
                        vmIsAgreeGet = vmIsAgree.get();
                    }
            }
        }
        // Applying uses the same masks as reading, so a view is touched only when the value it
        // depends on was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(vmIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(vmLoginClick);
            this.mboundView4.setOnClickListener(vmYhxyClick);
            this.mboundView5.setOnClickListener(vmYstkClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setChecked only touches the box when the state differs, so a user tick that was
            // just written back does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmIsAgreeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on full invalidation, so the inverse listener is attached once per
            // invalidateAll rather than on every isAgree change; passing null as the user listener
            // leaves only the inverse listener reacting to ticks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
}
