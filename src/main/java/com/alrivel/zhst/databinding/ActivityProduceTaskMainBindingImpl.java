/*
 * Binds a root LinearLayout and its child views to one BaseJsonInfo variable and writes three
 * summary texts from it. The constructor maps the inflated hierarchy into an 11-slot array, hands
 * slots 4 to 10 to the parent's view fields and keeps slots 0 to 3 itself, then calls
 * invalidateAll so the first binding pass fills the texts. setData and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, and when either bit is set reads the data's fields and updates the
 * three TextViews.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityProduceTaskMainBindingImpl extends ActivityProduceTaskMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slots 0 to 3 have no entry here and are
        // held only by this class's own fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_yesterday, 4);
        sViewsWithIds.put(R.id.btn_date, 5);
        sViewsWithIds.put(R.id.tv_tomorrow, 6);
        sViewsWithIds.put(R.id.tv_pump_type, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.fab, 10);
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

    public ActivityProduceTaskMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the highest slot used (10) plus one, so every index below is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProduceTaskMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 5 goes
        // first and slot 4 goes last. The local field count is 0 because nothing observable is
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once its reference is stored, so the tag no
        // longer carries binding information.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the texts are written on the first pass even if
        // setData is never called; with no data they show zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, so any pending data bit is replaced.
                // executeBindings tests the mask 0x3L, which covers both bits, so mData is still
                // read.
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
        // Id 4 is the data variable, the same id that setData passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable was not taken.
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.BaseJsonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alrivel.zhst.bean.BaseJsonInfo Data) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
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
        // The flags are read and cleared under the lock, so a setData call that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dataSumValue = 0;
        int dataSumCount = 0;
        java.lang.String stringFormatDataSumValue = null;
        int dataTotal = 0;
        double dataDSum = 0;
        java.lang.String androidStringFormatTextViewAndroidTex = null;
        java.lang.String stringFormatDataSumCountDataTotal = null;
        java.lang.String dataTotalJavaLangStringInteger = null;
        com.alrivel.zhst.bean.BaseJsonInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every number keeps its default of 0. For example, a total of 0
                // gives "小计：0个任务", and a total of 12 gives "小计：12个任务".
                if (data != null) {
                    // read data.SumValue
                    dataSumValue = data.SumValue;
                    // read data.SumCount
                    dataSumCount = data.SumCount;
                    // read data.total
                    dataTotal = data.total;
                    // read data.dSum
                    dataDSum = data.dSum;
                }


                // read ("小计：") + (data.total)
                stringFormatDataSumCountDataTotal = ("小计：") + (dataTotal);
                // read ("小计：") + (data.total) + ("个任务")
                dataTotalJavaLangStringInteger = stringFormatDataSumCountDataTotal + ("个任务");
                // read context.getString(R.string.format_square_count, data.SumValue)
                stringFormatDataSumValue = mboundView2.getResources().getString(R.string.format_square_count, dataSumValue);
                // read context.getString(R.string.format_task_count, data.dSum, data.SumCount)
                androidStringFormatTextViewAndroidTex = mboundView3.getResources().getString(R.string.format_task_count, dataDSum, dataSumCount);
        }
        // This uses the same 0x3L mask as the read step, so the views are written only when those
        // strings have been computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTotalJavaLangStringInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatDataSumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringFormatTextViewAndroidTex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
