/*
 * Concrete binding for activity_cars_manager that locates the views, tracks which inputs changed
 * in a bit mask, and writes three counts from a CarLists into three TextViews. setData stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under a lock and updates the text only when a bit is set. The constructor calls invalidateAll,
 * so the texts are written on the first pass even if setData is never called.
 */
package com.alrivel.zhst.databinding;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityCarsManagerBindingImpl extends ActivityCarsManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 13-entry bindings array; slots 0 to 3 are not
        // listed because they hold views reached without an id, namely the root and the three
        // count TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view_tabs, 6);
        sViewsWithIds.put(R.id.view_all_car, 7);
        sViewsWithIds.put(R.id.view_company_car, 8);
        sViewsWithIds.put(R.id.view_out_car, 9);
        sViewsWithIds.put(R.id.view_search, 10);
        sViewsWithIds.put(R.id.view_filter, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCarsManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 views, one for each slot named in sViewsWithIds plus
        // slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCarsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (TableRow) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and requests a rebind, so the first executeBindings run writes the
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending data bit, but 0x2 on its own still passes the
                // 0x3 check in executeBindings.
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
        // 4 is the id used for the data variable, the same one setData passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.CarLists) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alrivel.zhst.bean.CarLists Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data variable dirty; the lock is the same one executeBindings
            // holds while it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step, so a setData that arrives during
            // the view updates sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int dataCarWXCount = 0;
        java.lang.String dataCarWXCountJavaLangString = null;
        int dataCarComCount = 0;
        java.lang.String dataCarComCountJavaLangString = null;
        int dataCarAllCount = 0;
        java.lang.String dataCarAllCountJavaLangString = null;
        com.alrivel.zhst.bean.CarLists data = mData;

        // Either bit triggers the reads; with a null data object the three counts stay 0, so every
        // TextView shows "0".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.CarWXCount
                    dataCarWXCount = data.CarWXCount;
                    // read data.CarComCount
                    dataCarComCount = data.CarComCount;
                    // read data.CarAllCount
                    dataCarAllCount = data.CarAllCount;
                }


                // read String.valueOf(data.CarWXCount)
                dataCarWXCountJavaLangString = java.lang.String.valueOf(dataCarWXCount);
                // read String.valueOf(data.CarComCount)
                dataCarComCountJavaLangString = java.lang.String.valueOf(dataCarComCount);
                // read String.valueOf(data.CarAllCount)
                dataCarAllCountJavaLangString = java.lang.String.valueOf(dataCarAllCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: CarAllCount 12, CarComCount 5 and CarWXCount 7 give "12", "5" and "7" in
            // mboundView1, mboundView2 and mboundView3 in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCarAllCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCarComCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCarWXCountJavaLangString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
