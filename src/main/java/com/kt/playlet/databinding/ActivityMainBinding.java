/*
 * Abstract binding for the main screen that exposes the fragment container and the bottom tab
 * indicator as public fields, both filled by the implementation subclass's constructor.
 */
package com.kt.playlet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.view.main.MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_main: the fragment container and the bottom tab indicator. The vm variable
 * is stored only; no view reads it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator bottomIndicator;

    @NonNull
    public final FrameLayout containerFl;

    @Bindable
    protected MainViewModel mVm;

    /**
     * The implementation passes 0 for _localFieldCount because nothing here is observed; the two
     * views arrive in the order the implementation passes them.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator bottomIndicator, FrameLayout containerFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomIndicator = bottomIndicator;
        this.containerFl = containerFl;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }
}
