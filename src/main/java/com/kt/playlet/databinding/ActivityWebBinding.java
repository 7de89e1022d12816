package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.R;

/**
 * Binding for the activity_web layout. It only looks up line, title, toolbar and webview, and
 * declares no bindable variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView webview;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views come from
     * the subclass's bindings array.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.title = title;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    /**
     * Inflates the view and sets up data binding with the default binding component.
     *
     * @param inflater             The LayoutInflater used to inflate and set up data binding for the view.
     * @param parent               The view to be the parent of the generated hierarchy.
     * @param attachToParent       Whether the generated hierarchy should be attached to the {@code parent}.
     * @return  The generated hierarchy.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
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
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent supplies layout params for the root even when attachToParent is false.
        return (ActivityWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view without a parent and sets up data binding with the default binding component.
     *
     * @param inflater             The LayoutInflater used to inflate and set up data binding for the view.
     * @return  The generated hierarchy.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, LayoutInflater ignores the layout params declared on the XML root.
        return (ActivityWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }

    /**
     * Binds to the specified root with the default binding component.
     *
     * @param root             View in a hierarchy to bind to.
     * @return  The binding for the root view.
     */
    @NonNull
    public static ActivityWebBinding bind(@NonNull android.view.View root) {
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
    public static ActivityWebBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // root must come from the activity_web layout. The cast assumes the binding found for it
        // is of this type.
        return (ActivityWebBinding)bind(bindingComponent, root, com.kt.playlet.R.layout.activity_web);
    }
}
