/*
 * Exposes the mine screen's banner, its close icon, the top containers, a VIP image and a text
 * view as final fields, each assigned once in the constructor. It also holds a MineViewModel
 * reference set through the subclass's setVm. Callers reach these views directly through the
 * fields instead of looking them up.
 */
package com.kt.playlet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.view.main.MineViewModel;
import com.kt.playlet.widget.round.RoundFrameLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_mine. The constructor order is the one FragmentMineBindingImpl passes.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivCloseAd;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final RoundFrameLayout rlTop;
    @NonNull
    public final TextView tv1;

    @Bindable
    protected MineViewModel mVm;

    /**
     * Parameter order must match the order in which the subclass passes the mapped views. Swapping
     * two arguments of the same type, such as clBanner and clTop or ivCloseAd and ivVip, still
     * compiles but binds the wrong views.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ConstraintLayout clBanner, ConstraintLayout clTop, ImageView ivCloseAd,
            ImageView ivVip, RoundFrameLayout rlTop, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clBanner = clBanner;
        this.clTop = clTop;
        this.ivCloseAd = ivCloseAd;
        this.ivVip = ivVip;
        this.rlTop = rlTop;
        this.tv1 = tv1;
    }

    public abstract void setVm(@Nullable MineViewModel vm);

    @Nullable
    public MineViewModel getVm() {
        return mVm;
    }
}
