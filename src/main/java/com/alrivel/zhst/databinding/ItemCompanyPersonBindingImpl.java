/*
 * Fills one company person card from an EntPersonList: setItem stores the item and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and each then requests a rebind. When the rebind runs,
 * executeBindings takes and clears the bits under the object lock, reads Name, Phone, IsAudit,
 * IsMgrStr and IsMgr, writes the four strings into text views 1 to 4 and hides view 4 when IsMgr
 * is 0. The photo view is mapped by id but receives no value here.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class ItemCompanyPersonBindingImpl extends ItemCompanyPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the iv_photo id to slot 5 of the bindings array, so mapBindings can place that view
        // even though no expression writes to it.
        sViewsWithIds.put(R.id.iv_photo, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCompanyPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 to 4 are the text views, 5 is the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCompanyPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each view has its tag cleared once it has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view is written even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the same id setItem notifies with, is handled; any other id changes nothing
        // and returns false so the caller knows the variable was not set.
        if (11 == variableId) {
            setItem((com.alrivel.zhst.bean.EntPersonList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alrivel.zhst.bean.EntPersonList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of id 11 at once, while the views update only when executeBindings next
        // runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItem that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone = null;
        java.lang.String itemName = null;
        com.alrivel.zhst.bean.EntPersonList item = mItem;
        java.lang.String itemIsAudit = null;
        boolean itemIsMgrZesbHide = false;
        int itemIsMgrZesbHideViewGONEViewVISIBLE = 0;
        int itemIsMgr = 0;
        java.lang.String itemIsMgrStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and IsMgr stays 0, so the texts are
                // cleared and view 4 is hidden.
                if (item != null) {
                    // read item.Phone
                    itemPhone = item.Phone;
                    // read item.Name
                    itemName = item.Name;
                    // read item.IsAudit
                    itemIsAudit = item.IsAudit;
                    // read item.IsMgr
                    itemIsMgr = item.IsMgr;
                    // read item.IsMgrStr
                    itemIsMgrStr = item.IsMgrStr;
                }


                // read (item.IsMgr) == (0)
                itemIsMgrZesbHide = (itemIsMgr) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // These bits only record the chosen branch in the local copy; they are never
                // written back to mDirtyFlags.
                if(itemIsMgrZesbHide) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (item.IsMgr) == (0) ? View.GONE : View.VISIBLE
                itemIsMgrZesbHideViewGONEViewVISIBLE = itemIsMgrZesbHide ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemIsAudit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemIsMgrStr);
            // Example: IsMgr 0 gives View.GONE, while IsMgr 1 or any other nonzero value gives
            // View.VISIBLE; the text is written first either way.
            this.mboundView4.setVisibility(itemIsMgrZesbHideViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.IsMgr == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.IsMgr == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
