/*
 * Shows one driver card. setItem or setVariable stores a DriverList, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then copies the item's public fields into six TextViews under
 * a MaterialCardView root. Two of those views also get a visibility derived from the item: the
 * driver type view is hidden when its text is empty, and the certificate status view is shown only
 * when DriverCertStatus is 0. All pending work lives in one mask guarded by the instance lock. The
 * constructor calls invalidateAll, so the first pass runs whether or not an item was set.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDriverManagerBindingImpl extends ItemDriverManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDriverManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all holding views tagged for binding; no views are mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDriverManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and the item is not observed, so later changes to its fields
        // show only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings call does its work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; earlier bits need not be kept, because the whole
                // card is rebound either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false and change nothing.
        if (11 == variableId) {
            setItem((com.alrivel.zhst.bean.DriverList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alrivel.zhst.bean.DriverList Item) {
        // The item is stored outside the lock, then bit 0x1 marks the change.
        // notifyPropertyChanged(11) informs property listeners before the rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means an item set during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemDriverTypeStr = null;
        com.alrivel.zhst.bean.DriverList item = mItem;
        int mItemDriverCertStatus = 0;
        java.lang.String mItemCompanyName = null;
        java.lang.String mItemName = null;
        java.lang.String mItemDriverCertStatusStr = null;
        boolean mItemDriverCertStatusIsZero = false;
        java.lang.String mItemStateStr = null;
        java.lang.String mItemPhone1 = null;
        boolean mItemDriverTypeStrIsEmpty = false;

        int certStatusVisibility = 0;
        int driverTypeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null and DriverCertStatus stays 0.
                if (item != null) {
                    // read item.CompanyName
                    mItemCompanyName = item.CompanyName;
                    // read item.DriverTypeStr
                    mItemDriverTypeStr = item.DriverTypeStr;
                    // read item.DriverCertStatus
                    mItemDriverCertStatus = item.DriverCertStatus;
                    // read item.Name
                    mItemName = item.Name;
                    // read item.StateStr
                    mItemStateStr = item.StateStr;
                    // read item.Phone1
                    mItemPhone1 = item.Phone1;
                    // read item.DriverCertStatusStr
                    mItemDriverCertStatusStr = item.DriverCertStatusStr;
                }


                // read TextUtils.isEmpty(item.DriverTypeStr)
                mItemDriverTypeStrIsEmpty = android.text.TextUtils.isEmpty(mItemDriverTypeStr);
            // TextUtils.isEmpty is true for both null and "". Bits 0x4/0x8 here and 0x10/0x20
            // below only mark the branch taken, in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemDriverTypeStrIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.DriverCertStatus == 0
                mItemDriverCertStatusIsZero = (mItemDriverCertStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemDriverCertStatusIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(item.DriverTypeStr) ? View.GONE : View.VISIBLE
                driverTypeVisibility = mItemDriverTypeStrIsEmpty ? View.GONE : View.VISIBLE;
                // read item.DriverCertStatus == 0 ? View.VISIBLE : View.GONE
                certStatusVisibility = mItemDriverCertStatusIsZero ? View.VISIBLE : View.GONE;
        }
        // Worked case: DriverTypeStr "" with DriverCertStatus 1 leaves both mboundView3 and
        // mboundView6 GONE. A null item gives mboundView3 GONE but mboundView6 VISIBLE with null
        // text, since the status defaults to 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text mapping: Name goes to view 1, Phone1 to 2, DriverTypeStr to 3, StateStr to 4,
            // CompanyName to 5 and DriverCertStatusStr to 6. Views 3 and 6 get their text and
            // visibility in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemDriverTypeStr);
            this.mboundView3.setVisibility(driverTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemStateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mItemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mItemDriverCertStatusStr);
            this.mboundView6.setVisibility(certStatusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.DriverTypeStr) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.DriverTypeStr) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.DriverCertStatus == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.DriverCertStatus == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
