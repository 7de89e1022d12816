package com.kt.playlet.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Binding for item_ad (home grid banner row): the banner and its close icon. No variables.
 */
public abstract class ItemAdBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivCloseAd;

    protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ImageView ivCloseAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivCloseAd = ivCloseAd;
    }
}
