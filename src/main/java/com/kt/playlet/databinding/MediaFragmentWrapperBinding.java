/*
 * Declares the binding for a layout that exposes its FrameLayout container as flContainer for
 * other code to fill, and that carries a VideoViewModel variable through setVm and getVm.
 */
package com.kt.playlet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.view.main.VideoViewModel;

/**
 * Binding for media_fragment_wrapper: the container VideoFragment puts its draw widget in. The vm
 * variable is stored only.
 */
public abstract class MediaFragmentWrapperBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps by id.
     */
    @NonNull
    public final FrameLayout flContainer;

    @Bindable
    protected VideoViewModel mVm;

    protected MediaFragmentWrapperBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    public abstract void setVm(@Nullable VideoViewModel vm);

    @Nullable
    public VideoViewModel getVm() {
        return mVm;
    }
}
