/*
 * Exposes the views of the activity_get_money_record layout, a RecyclerView, a Toolbar and a total
 * TextView, as typed fields and keeps the GetMoneyRecordViewModel that feeds them in mVm.
 * Instances come from the static inflate overloads, which inflate the layout resource, or from the
 * bind overloads, which wrap an existing view. Both go through the data binding runtime, which
 * returns a concrete subclass that implements setVm.
 */
package com.kt.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.playlet.R;
import com.kt.playlet.view.getHb.GetMoneyRecordViewModel;

public abstract class ActivityGetMoneyRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTotal;

    /**
     * Null until a subclass's setVm stores a model; getVm returns it as is.
     */
    @Bindable
    protected GetMoneyRecordViewModel mVm;

    protected ActivityGetMoneyRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rv, Toolbar toolbar, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvTotal = tvTotal;
    }

    public abstract void setVm(@Nullable GetMoneyRecordViewModel vm);

    @Nullable
    public GetMoneyRecordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same path as the three-argument overload, but with an explicit binding component.
        return ViewDataBinding.<ActivityGetMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_get_money_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself, for example through setContentView.
        return ViewDataBinding.<ActivityGetMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_get_money_record, null, false, component);
    }

    public static ActivityGetMoneyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetMoneyRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime matches the view against R.layout.activity_get_money_record, and the cast
        // returns the concrete subclass as this abstract type.
        return (ActivityGetMoneyRecordBinding)bind(component, view, R.layout.activity_get_money_record);
    }
}
