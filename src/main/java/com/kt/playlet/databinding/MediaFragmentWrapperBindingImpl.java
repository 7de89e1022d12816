/*
 * Binds a layout with nothing to compute, whose job is to expose its container. The constructor
 * maps the root and fl_container, hands the container to the parent as flContainer and schedules
 * one binding pass. That pass has nothing to write and only clears the flags. setVariable accepts
 * only id 2, passing it to setVm.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.playlet.R;

/**
 * media_fragment_wrapper has no expressions: slot 0 root FrameLayout, 1 fl_container. vm is stored
 * but never read here.
 */
public class MediaFragmentWrapperBindingImpl extends MediaFragmentWrapperBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the fl_container view into slot 1 of the mapped array, which the constructor passes
        // to the parent.
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    // dirty flags: 0x1 vm (never set), 0x2 full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MediaFragmentWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MediaFragmentWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setVm((com.kt.playlet.view.main.VideoViewModel) variable);
        }
        else {
            // An object for id 2 that is not a VideoViewModel makes the cast throw
            // ClassCastException; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.playlet.view.main.VideoViewModel Vm) {
        // Only stored: no view reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (count 0), so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has an expression, so a pass only zeroes the flags, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
}
