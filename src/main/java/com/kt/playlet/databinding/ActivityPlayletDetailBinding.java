/*
 * Abstract binding for activity_playlet_detail that exposes fourteen views as public final fields,
 * plus the view model as the bindable vm property.
 */
package com.kt.playlet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.playlet.view.playlet.PlayletDetailViewModel;
import com.kt.playlet.widget.round.RoundFrameLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Binding for activity_playlet_detail. The constructor order is the one ActivityPlayletDetailBindingImpl
 * passes (alphabetical by field name).
 */
public abstract class ActivityPlayletDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blockView;
    @NonNull
    public final Button btnGo;
    @NonNull
    public final EditText etDramaIndex;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView leave;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final RollingTextView tvHb;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final RollingTextView tvWx;
    @NonNull
    public final ImageView unlock;
    @NonNull
    public final RoundFrameLayout v1;
    @NonNull
    public final RoundFrameLayout v2;

    @Bindable
    protected PlayletDetailViewModel mVm;

    /**
     * Fields are assigned by position, so swapping two arguments of the same type, such as tvHb
     * and tvWx or rv and rvTag, would bind the wrong view with no cast error.
     */
    protected ActivityPlayletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout blockView, Button btnGo, EditText etDramaIndex, FrameLayout flContainer,
            ImageView ivBack, ImageView leave, RecyclerView rv, RecyclerView rvTag,
            RollingTextView tvHb, TextView tvInfo, RollingTextView tvWx, ImageView unlock,
            RoundFrameLayout v1, RoundFrameLayout v2) {
        // The base constructor takes the local observable count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockView = blockView;
        this.btnGo = btnGo;
        this.etDramaIndex = etDramaIndex;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.leave = leave;
        this.rv = rv;
        this.rvTag = rvTag;
        this.tvHb = tvHb;
        this.tvInfo = tvInfo;
        this.tvWx = tvWx;
        this.unlock = unlock;
        this.v1 = v1;
        this.v2 = v2;
    }

    public abstract void setVm(@Nullable PlayletDetailViewModel vm);

    @Nullable
    public PlayletDetailViewModel getVm() {
        return mVm;
    }
}
