/*
 * Fills an approval row from an XDriverList. The constructor maps eight views, clears the tags on
 * the card and its six text views, and asks for a full bind. setItem, or setVariable with BR.item,
 * stores the item, raises flag 0x1 and schedules a rebind. executeBindings then copies six public
 * fields of the item into text views 1 to 6. The item is never registered as an observable, so
 * editing its fields in place shows only after another setItem or invalidateAll.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.XDriverList;

/**
 * Shows one driver application: car, status, driver, phone, check type and company.
 */
public class ItemApprovalBindingImpl extends ItemApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only btn_check is found by id, at slot 7. The root and the six text views are located
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check, 7);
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
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card root at 0, the texts at 1 to 6 and the button at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this row is registered for change callbacks.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass writes all six texts. They stay empty if no item
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. 0x2 alone satisfies the 0x3 test, so any pending 0x1 is
                // covered.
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
        // Lets generic code bind the row by BR.item. Other ids return false, and a value that is
        // not an XDriverList throws a ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((XDriverList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable XDriverList Item) {
        // The item is stored before the flag is raised, so the scheduled pass sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is deferred. executePendingBindings applies it at once when the row must show
        // the new item immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setItem that arrives during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XDriverList item = mItem;
        String carBrand = null;
        String checkStatusStr = null;
        String driverName = null;
        String driverPhone = null;
        String checkTypeText = null;
        String companyName = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so the fields
        // are read. With flags at 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every text is cleared.
                if (item != null) {
                    carBrand = item.CarBrand;
                    checkStatusStr = item.CheckStatusStr;
                    driverName = item.DriverName;
                    driverPhone = item.DriverPhone;
                    checkTypeText = item.CheckTypeText;
                    companyName = item.CompanyName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1 to 6 receive, in order, the car brand, status, driver name, phone, check
            // type and company. TextViewBindingAdapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, carBrand);
            TextViewBindingAdapter.setText(this.mboundView2, checkStatusStr);
            TextViewBindingAdapter.setText(this.mboundView3, driverName);
            TextViewBindingAdapter.setText(this.mboundView4, driverPhone);
            TextViewBindingAdapter.setText(this.mboundView5, checkTypeText);
            TextViewBindingAdapter.setText(this.mboundView6, companyName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
