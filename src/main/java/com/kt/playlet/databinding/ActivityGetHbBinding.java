/*
 * Exposes the views of the activity_get_hb layout as typed public fields and keeps the
 * GetHbViewModel that feeds them in mVm. The static inflate overloads build the layout from its
 * resource, and the bind overloads wrap a view that is already inflated. Both go through the data
 * binding runtime, which returns a concrete subclass whose setVm stores the model and schedules a
 * rebind. Callers without a binding component use the overloads that pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.kt.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.playlet.R;
import com.kt.playlet.view.getHb.GetHbViewModel;

/**
 * Each public view field is final and is filled once by the subclass constructor from the mapped
 * view array, so it stays the same for the life of the binding.
 */
public abstract class ActivityGetHbBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final SuperTextView tv3;

    @NonNull
    public final TextView tvActiveDay1;

    @NonNull
    public final TextView tvActiveDay2;

    @NonNull
    public final TextView tvActiveDay3;

    @Bindable
    protected GetHbViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers change listeners
     * in.
     */
    protected ActivityGetHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ll1, Toolbar toolbar, TextView tv1, TextView tv2, SuperTextView tv3,
            TextView tvActiveDay1, TextView tvActiveDay2, TextView tvActiveDay3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvActiveDay1 = tvActiveDay1;
        this.tvActiveDay2 = tvActiveDay2;
        this.tvActiveDay3 = tvActiveDay3;
    }

    public abstract void setVm(@Nullable GetHbViewModel vm);

    @Nullable
    public GetHbViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGetHbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetHbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGetHbBinding>inflateInternal(inflater, R.layout.activity_get_hb, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGetHbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetHbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGetHbBinding>inflateInternal(inflater, R.layout.activity_get_hb, null, false, component);
    }

    /**
     * The view must come from the activity_get_hb layout, because the runtime picks the binding
     * class by layout id.
     */
    public static ActivityGetHbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetHbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGetHbBinding)bind(component, view, R.layout.activity_get_hb);
    }
}
