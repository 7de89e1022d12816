/*
 * Binds the web screen, doing no more than mapping views. Construction finds the toolbar, title,
 * line view and web view by id, hands them to ActivityWebBinding, then schedules one bind that
 * merely clears the dirty flag. No variable or observable exists, so setVariable and onFieldChange
 * both report false.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.playlet.R;

/**
 * activity_web has no variables and no expressions: slot 0 root LinearLayout, 1 toolbar, 2 title,
 * 3 line, 4 webview. setVariable therefore returns false for every id.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // dirty flags: 0x1 full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes line, title, toolbar and webview in that order, not slot order, so
        // each cast must match its slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag gives it back a null tag once mapBindings has used it to find
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables in this layout (BaseActivity's setVariable(2, vm) is simply refused).
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never routed a slot, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After the first pass hasPendingBindings returns false; later invalidateAll calls only
        // set this bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
