/*
 * Binds one DPDrama to a history card. setItem stores the drama, sets the item bit and asks for a
 * rebind; executeBindings later copies the cover, the title and the progress text into the views.
 * The dirty flags are the shared state, and every write to them and the read-and-clear happen
 * under the object's lock. The constructor maps the four views and calls invalidateAll, so one
 * pass runs even if no item is ever set.
 */
package com.kt.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * item_playlet_history: slot 1 cover (setRoundUrl item.coverImage, 8f), slot 2 item.title,
 * slot 3 "看到第" + item.index + "集".
 * Dirty bits: 0x1 item, 0x2 full invalidation.
 */
public class ItemPlayletHistoryBindingImpl extends ItemPlayletHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPlayletHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills four slots, 0 for the root up to 3, which
        // the private constructor casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlayletHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-invalidation bit, which the 0x3 mask
                // in executeBindings accepts, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit still set means a change has not yet reached the views.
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
            setItem((com.bytedance.sdk.dp.DPDrama) variable);
        }
        else {
            // Unknown ids return false, so a generic caller can tell this layout lacks the
            // variable; a value for id 1 that is not a DPDrama makes the cast throw
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bytedance.sdk.dp.DPDrama Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable item property (id 1); the rebind request after it
        // schedules executeBindings.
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
            // Reading and clearing in one locked step means a setItem during the pass sets a fresh
            // bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.sdk.dp.DPDrama item = mItem;
        java.lang.String itemCoverImage = null;
        java.lang.String itemTitle = null;
        int itemIndex = 0;
        java.lang.String itemIndexText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the defaults: null cover and title and index 0, so the
                // progress line reads 看到第0集.
                if (item != null) {
                    // read item.coverImage / item.title (public fields of DPDrama)
                    itemCoverImage = item.coverImage;
                    itemTitle = item.title;
                    // For example, an item with index 3 gives 看到第3集.
                    itemIndex = item.index;
                }
                // read ("看到第") + (item.index) + ("集")
                itemIndexText = ("看到第") + (itemIndex) + ("集");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The 8 is in dp; setRoundUrl converts it to pixels before rounding the corners.
            com.kt.playlet.utils.DatabingUtilsKt.setRoundUrl(this.mboundView1, itemCoverImage, 8f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemIndexText);
        }
    }
}
