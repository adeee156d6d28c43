/*
 * Binds a CompanyListInfo held in data to nine text rows, one field each. setData sets dirty flag
 * 0x1 and invalidateAll sets 0x2, and both ask for a rebind. executeBindings takes and clears the
 * flags under the lock. If either is set, it copies nine fields into text1 to text9 and writes
 * each into the row of the same number. The photo and banner views are only found and passed to
 * the superclass.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CompanyListInfo;

/**
 * Shows one company (CompanyListInfo): name, certification state, attribute, address, manager and
 * service person. The logo is loaded by CompanyDetailInfoActivity.
 */
public class ActivityCompanyDetailInfoBindingImpl extends ActivityCompanyDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // The photo and banner take slots 10 and 11, after the nine tagged rows; the constructor
        // casts them to ImageView and TextView.
        sViewsWithIds.put(R.id.iv_company_photo, 10);
        sViewsWithIds.put(R.id.view_update_banner, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Rows 1 to 9 receive text1 to text9, for example text4 from Address into mboundView4.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityCompanyDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, nine rows and the two views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag once the view is found frees it for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Keeps this binding on the root view for later lookup from it.
        setRootTag(root);
        // Sets the full-rebind flag so the rows are filled on the first pass even with no data
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x2, replacing the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((CompanyListInfo) variable);
        }
        else {
            // Other IDs are refused with false and leave the binding as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompanyListInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2, so the flags can read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports the new data to property-change listeners under BR.data.
        notifyPropertyChanged(BR.data);
        // Schedules a pass; the rows change then, not here.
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
            // Taking and zeroing the flags in one locked step lets a setData made during this pass
            // flag the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyListInfo v = mData;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;

        // Mask 0x3: dirtyFlags of 0x1 after setData or 0x2 after invalidateAll both lead to all
        // nine rows being rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null data every text is cleared.
            if (v != null) {
                text1 = v.CompanyName;
                text2 = v.AuditStatusStr;
                text3 = v.CompanyAttribName;
                text4 = v.Address;
                text5 = v.EntName;
                text6 = v.EntJobName;
                text7 = v.EntPhone;
                text8 = v.ServiceName;
                text9 = v.ServicePhone;
            }
        }
        // The writes use the same mask, so a pass with neither flag set leaves every row
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
            TextViewBindingAdapter.setText(this.mboundView4, text4);
            TextViewBindingAdapter.setText(this.mboundView5, text5);
            TextViewBindingAdapter.setText(this.mboundView6, text6);
            TextViewBindingAdapter.setText(this.mboundView7, text7);
            TextViewBindingAdapter.setText(this.mboundView8, text8);
            TextViewBindingAdapter.setText(this.mboundView9, text9);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
