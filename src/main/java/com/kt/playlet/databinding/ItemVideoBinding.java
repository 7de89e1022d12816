package com.kt.playlet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.bean.VideoBean;

/**
 * Binding for item_video: one episode cell. VideoAdapter sets the cover and the two overlays'
 * visibility itself; the binding writes the episode number.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RelativeLayout rlLock;
    @NonNull
    public final RelativeLayout rlViewing;

    @Bindable
    protected VideoBean mItem;

    protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv, RelativeLayout rlLock, RelativeLayout rlViewing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.rlLock = rlLock;
        this.rlViewing = rlViewing;
    }

    public abstract void setItem(@Nullable VideoBean item);

    @Nullable
    public VideoBean getItem() {
        return mItem;
    }
}
