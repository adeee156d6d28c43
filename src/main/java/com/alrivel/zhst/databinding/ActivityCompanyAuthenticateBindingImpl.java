/*
 * Fills the company authentication form from a CompanyEditInfo and enables or disables its inputs.
 * The constructor pulls ten slots from the inflated layout, gives eight of them to the superclass
 * and keeps the root LinearLayout and the company-name view. It then calls invalidateAll so that
 * the first pass runs. setData, reached directly or through setVariable with id 4, stores the
 * value and sets bit 0x1. executeBindings clears the flags and rewrites every view from a single
 * reading of the data, with AuditStatus equal to 1 switching the form to read-only.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class ActivityCompanyAuthenticateBindingImpl extends ActivityCompanyAuthenticateBinding {

    /**
     * Only recyclerView is held by id, in slot 9. It has no binding expression, so the constructor
     * does not clear its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings returns 10 slots, indices 0 to 9, which matches the highest slot read in the
     * constructor.
     */
    public ActivityCompanyAuthenticateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyAuthenticateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on every view that has a binding expression; after this, those views
        // are reached only through the fields.
        this.btnAddPhoto.setTag(null);
        this.btnCommit.setTag(null);
        this.etAddress.setTag(null);
        this.etIntroduction.setTag(null);
        this.etPhone.setTag(null);
        this.etProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompanyType.setTag(null);
        setRootTag(root);
        // Bit 0x2 falls inside the 0x3 mask, so the first pass writes every view even if setData
        // is never called.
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

    /**
     * Only id 4 is accepted. Any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.CompanyEditInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is written before the bit is set, so the pass scheduled by requestRebind sees the new
     * value.
     */
    @Override
    public void setData(@Nullable com.alrivel.zhst.bean.CompanyEditInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change is never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setData made during a pass
        // is not wiped out by that pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCompanyName = null;
        com.alrivel.zhst.bean.CompanyEditInfo data = mData;
        android.graphics.drawable.Drawable dataAuditStatusEquals1DrawableDividerDrawableIcArrowRight = null;
        int dataAuditStatusNotEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String dataIntroduction = null;
        int dataAuditStatus = 0;
        java.lang.String dataAuditStatusTxt = null;
        boolean dataAuditStatusNotEquals1 = false;
        boolean dataAuditStatusEquals1 = false;
        java.lang.String dataProducts = null;
        java.lang.String dataContact = null;
        java.lang.String dataAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null data every string stays null and dataAuditStatus stays 0. The form
                // then shows empty, enabled fields with the arrow drawable.
                if (data != null) {
                    // read data.Introduction
                    dataIntroduction = data.Introduction;
                    // read data.CompanyName
                    dataCompanyName = data.CompanyName;
                    // read data.Contact
                    dataContact = data.Contact;
                    // read data.Address
                    dataAddress = data.Address;
                    // read data.AuditStatus
                    dataAuditStatus = data.AuditStatus;
                    // read data.Products
                    dataProducts = data.Products;
                    // read data.AuditStatusTxt
                    dataAuditStatusTxt = data.AuditStatusTxt;
                }


                // read data.AuditStatus != 1
                dataAuditStatusNotEquals1 = ((dataAuditStatus) != (1));
                // read data.AuditStatus == 1
                dataAuditStatusEquals1 = ((dataAuditStatus) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAuditStatusNotEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAuditStatusEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.AuditStatus != 1) ? View.VISIBLE : View.GONE
                dataAuditStatusNotEquals1ViewVISIBLEViewGONE = ((dataAuditStatusNotEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.AuditStatus == 1) ? R.drawable.divider : R.drawable.ic_arrow_right
                dataAuditStatusEquals1DrawableDividerDrawableIcArrowRight = ((dataAuditStatusEquals1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCompanyType.getContext(), R.drawable.divider)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCompanyType.getContext(), R.drawable.ic_arrow_right)));
        }
        // Example: AuditStatus 1 makes dataAuditStatusNotEquals1 false, so btnAddPhoto is GONE,
        // btnCommit and the four EditTexts are disabled, and tvCompanyType ends with the divider
        // drawable. AuditStatus 2 gives VISIBLE, enabled fields and ic_arrow_right. The commit
        // button's text comes from AuditStatusTxt whatever the status is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAddPhoto.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(dataAuditStatusNotEquals1ViewVISIBLEViewGONE));
            this.btnCommit.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dataAuditStatusNotEquals1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommit, dataAuditStatusTxt);
            this.etAddress.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dataAuditStatusNotEquals1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, dataAddress);
            this.etIntroduction.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dataAuditStatusNotEquals1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduction, dataIntroduction);
            this.etPhone.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dataAuditStatusNotEquals1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataContact);
            this.etProduct.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dataAuditStatusNotEquals1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProduct, dataProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCompanyName);
            // The end drawable comes from AppCompatResources, using tvCompanyType's own context,
            // and each pass asks for it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvCompanyType, dataAuditStatusEquals1DrawableDividerDrawableIcArrowRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.AuditStatus != 1 (false)
        flag 3 (0x8L): data.AuditStatus != 1 (true)
        flag 4 (0x10L): data.AuditStatus == 1 (false)
        flag 5 (0x20L): data.AuditStatus == 1 (true)
    flag mapping end*/
}
