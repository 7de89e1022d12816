/*
 * Declares the binding type for the fragment_playlet layout. It exposes the two RecyclerViews and
 * two plain views of that layout and holds the bindable PlayletViewModel. Its static factories
 * inflate or bind the layout through the default data binding component, and a subclass supplies
 * setVm.
 */
package com.kt.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.playlet.R;

public abstract class FragmentPlayletBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    /**
     * Marked bindable so that a subclass's setVm can notify listeners. getVm returns whatever
     * setVm last stored, or null before that.
     */
    @Bindable
    protected com.kt.playlet.view.main.PlayletViewModel mVm;

    protected FragmentPlayletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv, RecyclerView rvHistory, View v1, View v2) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.rvHistory = rvHistory;
        this.v1 = v1;
        this.v2 = v2;
    }
    public abstract void setVm(@Nullable com.kt.playlet.view.main.PlayletViewModel vm);

    @Nullable
    public com.kt.playlet.view.main.PlayletViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it matches the deprecated overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayletBinding>inflateInternal(inflater, R.layout.fragment_playlet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root is returned without
        // being attached to any container.
        return ViewDataBinding.<FragmentPlayletBinding>inflateInternal(inflater, R.layout.fragment_playlet, null, false, component);
    }
    public static FragmentPlayletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayletBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root inflated from fragment_playlet, since the result is cast to this
        // binding type.
        return (FragmentPlayletBinding)bind(component, view, R.layout.fragment_playlet);
    }
}
