/*
 * Shows a CarMessage in a card with four texts. The constructor collects five views through their
 * binding tags, clears those tags and requests a full bind. setItem stores the message, raises
 * flag 0x1 and schedules a pass. executeBindings then copies four public fields into the texts.
 * The message is not observed, so later edits to its fields need another setItem to appear.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.BR;
import com.alrivel.zhst.bean.CarMessage;

/**
 * Shows one car message: type, time, content and address.
 */
public class ItemCarDynamicBindingImpl extends ItemCarDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. All five slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemCarDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card at 0 and the texts at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCarDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked for this row.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts from flag 0x2, so the first pass clears or fills every text even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already forces a full rewrite.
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
        // Any other id returns false. A value that is not a CarMessage throws at the cast.
        if (BR.item == variableId) {
            setItem((CarMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CarMessage Item) {
        // The field is set before the flag, so the pending pass reads the new message.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Scheduling only. The views keep their old texts until the pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies the flags, then zeroes them, under the lock, so updates made during the pass
            // trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CarMessage item = mItem;
        String messageTypeStr = null;
        String fbTimeStr = null;
        String content = null;
        String address = null;

        // For example, with flags 0x2 from the constructor, 0x2 & 0x3 is non-zero, so the item is
        // read. If it is still null, all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every text is cleared.
                if (item != null) {
                    messageTypeStr = item.MessageTypeStr;
                    fbTimeStr = item.FBTimeStr;
                    content = item.Content;
                    address = item.Address;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1 to 4 get the message type, the time, the content and the address. Null
            // values leave the text empty.
            TextViewBindingAdapter.setText(this.mboundView1, messageTypeStr);
            TextViewBindingAdapter.setText(this.mboundView2, fbTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, content);
            TextViewBindingAdapter.setText(this.mboundView4, address);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
