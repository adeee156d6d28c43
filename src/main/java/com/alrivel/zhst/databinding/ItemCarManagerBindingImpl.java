/*
 * Fills a car row from a CarList and keeps it in step with later changes. setItem registers the
 * item in observable slot 0, stores it, raises flag 0x1 and schedules a rebind. When the item
 * reports a change, the library calls onFieldChange, which raises the same flag, so the next
 * executeBindings rereads all six values. Four values are plain fields and two come from getters.
 * The photo view is looked up but left untouched.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarList;

/**
 * Shows one car: plate, online state, number, type, company and drivers. The item is observed,
 * so its notifyChange (setCarTypeStr) rebinds the row.
 */
public class ItemCarManagerBindingImpl extends ItemCarManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_photo sits at slot 7 by id. The card and the six texts come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 7);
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

    public ItemCarManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card at 0, the texts at 1 to 6 and the photo at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCarManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the registered item, the slot that
        // onFieldChange receives.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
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
        // Flag 0x2 makes the first pass write all six texts, empty until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. 0x2 alone passes the 0x3 test, so nothing pending is lost.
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
        // Other ids return false. A value that is not a CarList throws at the cast.
        if (BR.item == variableId) {
            setItem((CarList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CarList Item) {
        // Registration comes first. It drops the listener on the previous item and adds one on the
        // new item, so a recycled row stops reacting to its old car. A null item only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // any change of the observed item (notifyChange sends BR._all) rebinds it
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the library that a rebind is needed. Together with flag
                // 0x1, this makes the next pass reread the whole item.
                return true;
        }
        // No other slot exists, so anything else reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock. A change notification that arrives
            // during the pass raises a fresh flag and causes another pass.
            mDirtyFlags = 0;
        }
        CarList item = mItem;
        String carBrand = null;
        String carStatusStr = null;
        String selfNum = null;
        String carTypeStr = null;
        String companyName = null;
        String allDriverStr = null;

        // For example, a change notification sets 0x1, and 0x1 & 0x3 is non-zero, so every value
        // is reread, including both getters. With flags at 0, the row is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every text is cleared.
                if (item != null) {
                    carBrand = item.CarBrand;
                    carStatusStr = item.CarStatusStr;
                    selfNum = item.SelfNum;
                    // Read through getters, so whatever CarList computes there is evaluated again
                    // on each pass.
                    carTypeStr = item.getCarTypeStr();
                    companyName = item.CompanyName;
                    allDriverStr = item.getAllDriverStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1 to 6 receive the plate, online state, number, type, company and drivers.
            // Unchanged text is not rewritten.
            TextViewBindingAdapter.setText(this.mboundView1, carBrand);
            TextViewBindingAdapter.setText(this.mboundView2, carStatusStr);
            TextViewBindingAdapter.setText(this.mboundView3, selfNum);
            TextViewBindingAdapter.setText(this.mboundView4, carTypeStr);
            TextViewBindingAdapter.setText(this.mboundView5, companyName);
            TextViewBindingAdapter.setText(this.mboundView6, allDriverStr);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
