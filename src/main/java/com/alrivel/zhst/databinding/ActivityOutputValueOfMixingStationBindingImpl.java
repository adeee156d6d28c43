/*
 * Writes an EntMoneyTj into the output-value layout by formatting DayMoney and MonthMoney with
 * ValueUtils.formatDecimal into two text views that have no public field. The constructor maps the
 * view tree into an array, keeps the views and marks everything dirty. setData stores the value
 * and sets a dirty bit, and requestRebind later runs executeBindings, which takes and clears the
 * bits. mDirtyFlags is the shared state, and it is changed and read inside synchronized(this)
 * blocks.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityOutputValueOfMixingStationBindingImpl extends ActivityOutputValueOfMixingStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 of the bindings array are found by view id. Slots 0 to 2, the root and the
        // two money text views, are not listed here and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.tv_yesterday, 4);
        sViewsWithIds.put(R.id.tv_today, 5);
        sViewsWithIds.put(R.id.tv_tomorrow, 6);
        sViewsWithIds.put(R.id.bar_chart, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityOutputValueOfMixingStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOutputValueOfMixingStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: today is slot
        // 5, tomorrow is 6 and yesterday is 4, so reordering either side swaps the labels.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate bit, and on its own it passes the
                // 0x3 test, so a full pass runs even before any setData.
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
        // 4 is the same id that setData announces through notifyPropertyChanged; any other id
        // leaves the state untouched and returns false.
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.EntMoneyTj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alrivel.zhst.bean.EntMoneyTj Data) {
        this.mData = Data;
        // The bit is set before requestRebind so that the scheduled pass sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside an EntMoneyTj never triggers a
        // rebind; only setData or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setData that arrives
        // mid-pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.EntMoneyTj data = mData;
        java.lang.String dataMonthMoneyFormatDecimalDataMonthMoney = null;
        double dataMonthMoney = 0.0;
        double dataDayMoney = 0.0;
        java.lang.String dataDayMoneyFormatDecimalDataDayMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, both amounts stay 0.0, so the views show formatDecimal(0.0)
                // rather than empty text.
                if (data != null) {
                    // read data.MonthMoney
                    dataMonthMoney = data.MonthMoney;
                    // read data.DayMoney
                    dataDayMoney = data.DayMoney;
                }


                // read ValueUtils.formatDecimal(data.DayMoney)
                dataDayMoneyFormatDecimalDataDayMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(dataDayMoney);
                // read ValueUtils.formatDecimal(data.MonthMoney)
                dataMonthMoneyFormatDecimalDataMonthMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(dataMonthMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDayMoneyFormatDecimalDataDayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMonthMoneyFormatDecimalDataMonthMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
