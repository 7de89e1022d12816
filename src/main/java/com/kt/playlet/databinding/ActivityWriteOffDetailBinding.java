/*
 * Holds the toolbar view and a bindable view-model reference for the concrete binding subclass to
 * fill in. The subclass's setVm stores the model and schedules a rebind. getVm returns whatever
 * was last stored, which may be null.
 */
package com.kt.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.view.writeOff.WriteOffDetailViewModel;

/**
 * Binding for activity_write_off_detail: the toolbar, plus the WriteOffDetailViewModel whose
 * confirmClick is bound to the "确认注销" button.
 */
public abstract class ActivityWriteOffDetailBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the subclass's setVm writes this field. getVm and the rebind pass read it.
     */
    @Bindable
    protected WriteOffDetailViewModel mVm;

    protected ActivityWriteOffDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable WriteOffDetailViewModel vm);

    @Nullable
    public WriteOffDetailViewModel getVm() {
        return mVm;
    }
}
