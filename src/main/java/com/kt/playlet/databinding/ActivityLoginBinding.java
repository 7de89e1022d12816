package com.kt.playlet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.view.login.LoginViewModel;

/**
 * Binding for activity_login: the splash-ad container (looked up by id) plus the LoginViewModel
 * variable that drives the login panel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout splashContainer;

    @Bindable
    protected LoginViewModel mVm;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
    }

    public abstract void setVm(@Nullable LoginViewModel vm);

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }
}
