/*
 * Binds one VideoBean to an episode cell and writes only the episode label; the cover and the two
 * overlay views are handed to the parent's public fields for other code to set. setItem stores the
 * bean, sets the item bit and requests a rebind; executeBindings then reads and clears the flags
 * under the lock and writes the label when the item or full-invalidation bit is set. The
 * constructor calls invalidateAll, so the label is written once even if no item is ever set.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.playlet.R;

/**
 * item_video: slot 1 "第" + item.episode + "集"; by id: 2 iv, 3 rl_viewing, 4 rl_lock (VideoAdapter sets
 * the cover and the overlays' visibility).
 * Dirty bits: 0x1 item, 0x2 full invalidation.
 */
public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: iv goes to slot 2, rl_viewing to slot
        // 3 and rl_lock to slot 4, after the root (0) and the label (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.rl_viewing, 3);
        sViewsWithIds.put(R.id.rl_lock, 4);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes iv, rlLock, rlViewing in that order, so slot 4 is passed before slot 3;
        // swapping them would give the lock overlay to rlViewing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = BR.item
        if (1 == variableId) {
            setItem((com.kt.playlet.bean.VideoBean) variable);
        }
        else {
            // Any id other than 1 returns false; a value for id 1 that is not a VideoBean makes
            // the cast throw ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.playlet.bean.VideoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // item is a plain object: nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.playlet.bean.VideoBean item = mItem;
        int itemEpisode = 0;
        java.lang.String itemEpisodeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item keeps episode 0, so the label reads 第0集; episode 12 gives 第12集.
                if (item != null) {
                    // read item.episode
                    itemEpisode = item.getEpisode();
                }
                // read ("第") + (item.episode) + ("集")
                itemEpisodeText = ("第") + (itemEpisode) + ("集");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEpisodeText);
        }
    }
}
