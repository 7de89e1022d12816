package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.R;
import com.kt.playlet.view.playlet.PlayletHistoryViewModel;

/**
 * Base binding for the activity_playlet_history layout. It exposes the back button and the list,
 * plus a vm variable that the concrete class stores.
 */
public abstract class ActivityPlayletHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    // variables
    @Bindable
    protected PlayletHistoryViewModel mVm;

    protected ActivityPlayletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rv = rv;
    }

    /**
     * Returns the last vm set, or null until one is set.
     */
    public PlayletHistoryViewModel getVm() {
        return mVm;
    }

    /**
     * Reached directly or through setVariable with variable id 2.
     */
    public abstract void setVm(@Nullable PlayletHistoryViewModel Vm);

    /**
     * Inflates the view and sets up data binding with the default binding component.
     *
     * @param inflater             The LayoutInflater used to inflate and set up data binding for the view.
     * @param parent               The view to be the parent of the generated hierarchy.
     * @param attachToParent       Whether the generated hierarchy should be attached to the {@code parent}.
     * @return  The generated hierarchy.
     */
    @NonNull
    public static ActivityPlayletHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and sets up data binding with the given binding component.
     *
     * @param inflater             The LayoutInflater used to inflate and set up data binding for the view.
     * @param parent               The view to be the parent of the generated hierarchy.
     * @param attachToParent       Whether the generated hierarchy should be attached to the {@code parent}.
     * @param bindingComponent     The binding component to be used in data binding.
     * @return  The generated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayletHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent supplies layout params for the root even when attachToParent is false.
        return (ActivityPlayletHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_playlet_history, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view without a parent and sets up data binding with the default binding component.
     *
     * @param inflater             The LayoutInflater used to inflate and set up data binding for the view.
     * @return  The generated hierarchy.
     */
    @NonNull
    public static ActivityPlayletHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view without a parent and sets up data binding with the given binding component.
     *
     * @param inflater             The LayoutInflater used to inflate and set up data binding for the view.
     * @param bindingComponent     The binding component to be used in data binding.
     * @return  The generated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayletHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, LayoutInflater ignores the layout params declared on the XML root.
        return (ActivityPlayletHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_playlet_history, null, false, bindingComponent);
    }

    /**
     * Binds to the specified root with the default binding component.
     *
     * @param root             View in a hierarchy to bind to.
     * @return  The binding for the root view.
     */
    @NonNull
    public static ActivityPlayletHistoryBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to the specified root with the given binding component.
     *
     * @param root             View in a hierarchy to bind to.
     * @param bindingComponent The binding component to be used in data binding.
     * @return  The binding for the root view.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayletHistoryBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // root must come from the activity_playlet_history layout. The cast assumes the binding
        // found for it is of this type.
        return (ActivityPlayletHistoryBinding)bind(bindingComponent, root, com.kt.playlet.R.layout.activity_playlet_history);
    }
}
