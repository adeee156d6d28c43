/*
 * Shows one ProduceTaskInfo in the task detail layout. Fifteen text views receive the task's
 * fields, two formatted quantities and a progress text from ValueHelper.getTaskProgress, and
 * viewMark is shown or removed according to IsNeedCheckPosition. The constructor maps the tree
 * into a 19-slot array, keeps the views and marks everything dirty. setData stores the task and
 * sets bit 0x1, and requestRebind later runs executeBindings, which swaps out the dirty bits under
 * the lock, reads every field once and writes all the views. No observable fields are registered,
 * so only setData or invalidateAll starts a pass.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityProduceTaskDetailBindingImpl extends ActivityProduceTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_cars (slot 17) and recyclerView (slot 18) are found by id. Slots 0 to 16,
        // including viewMark at 16, come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cars, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityProduceTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 is the root LinearLayout, 1 to 15 are the bound text views, 16 is
        // viewMark, and 17 and 18 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityProduceTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: recycler from slot 18, tvCars from
        // 17, viewMark from 16.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // viewMark has its tag cleared as well, because executeBindings sets its visibility even
        // though it is also a public field.
        this.viewMark.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means the first pass, which also handles a null task, is
        // scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. 0x2 & 0x3 is nonzero, so the pass rewrites every
                // view even if setData is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after each setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the id setData passes to notifyPropertyChanged. A value under id 4 that is
        // not a ProduceTaskInfo fails the cast with ClassCastException, and any other id returns
        // false.
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.ProduceTaskInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setData(task) with IsNeedCheckPosition true ORs in 0x1, notifies id 4 and schedules
     * a pass. That pass sees that 0x1 & 0x3 is nonzero and makes viewMark VISIBLE.
     */
    public void setData(@Nullable com.alrivel.zhst.bean.ProduceTaskInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the task is not observed field by field; editing a ProduceTaskInfo
        // in place shows only after another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setData during this pass leaves its
        // own bit for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsNeedCheckPositionViewVISIBLEViewGONE = 0;
        com.alrivel.zhst.bean.ProduceTaskInfo data = mData;
        java.lang.String dataTechParam = null;
        java.lang.String dataBSAddress = null;
        java.lang.String dataBSContactName = null;
        java.lang.String dataConstructUnit = null;
        java.lang.String dataTaskID = null;
        java.lang.String dataBuildPlaceName = null;
        java.lang.String dataWorkTime = null;
        java.lang.String dataSlumpParam = null;
        java.lang.String dataPouringMethod = null;
        java.lang.String dataBSContactTel = null;
        java.lang.String mboundView12AndroidStringFormatTaskGrandTotalDataAccumulatedCubeDataAccumulatedTrans = null;
        boolean dataIsNeedCheckPosition = false;
        java.lang.String taskProgress = null;
        int dataAccumulatedTrans = 0;
        java.lang.String mboundView11AndroidStringFormatSquareDataScheduleCube = null;
        java.lang.String dataDistance = null;
        java.lang.String dataBsName = null;
        double dataAccumulatedCube = 0.0;
        double dataScheduleCube = 0.0;

        // A pass runs when either bit is set. With a null task every string stays null and every
        // number stays 0, and those values are what get formatted and shown.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each field is read once into a local, so every view write below uses the value
                // read here.
                if (data != null) {
                    // read data.IsNeedCheckPosition
                    dataIsNeedCheckPosition = data.IsNeedCheckPosition;
                    // read data.TechParam
                    dataTechParam = data.TechParam;
                    // read data.AccumulatedTrans
                    dataAccumulatedTrans = data.AccumulatedTrans;
                    // read data.BSAddress
                    dataBSAddress = data.BSAddress;
                    // read data.BSContactName
                    dataBSContactName = data.BSContactName;
                    // read data.ConstructUnit
                    dataConstructUnit = data.ConstructUnit;
                    // read data.TaskID
                    dataTaskID = data.TaskID;
                    // read data.getDistance()
                    dataDistance = data.getDistance();
                    // read data.BuildPlaceName
                    dataBuildPlaceName = data.BuildPlaceName;
                    // read data.WorkTime
                    dataWorkTime = data.WorkTime;
                    // read data.SlumpParam
                    dataSlumpParam = data.SlumpParam;
                    // read data.ScheduleCube
                    dataScheduleCube = data.ScheduleCube;
                    // read data.AccumulatedCube
                    dataAccumulatedCube = data.AccumulatedCube;
                    // read data.PouringMethod
                    dataPouringMethod = data.PouringMethod;
                    // read data.BSContactTel
                    dataBSContactTel = data.BSContactTel;
                    // read data.bsName
                    dataBsName = data.bsName;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsNeedCheckPosition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.IsNeedCheckPosition ? View.VISIBLE : View.GONE
                dataIsNeedCheckPositionViewVISIBLEViewGONE = ((dataIsNeedCheckPosition) ? (View.VISIBLE) : (View.GONE));
                // read @string/format_square with data.ScheduleCube
                mboundView11AndroidStringFormatSquareDataScheduleCube = mboundView11.getResources().getString(R.string.format_square, dataScheduleCube);
                // read @string/format_task_grand_total with data.AccumulatedCube and data.AccumulatedTrans
                mboundView12AndroidStringFormatTaskGrandTotalDataAccumulatedCubeDataAccumulatedTrans = mboundView12.getResources().getString(R.string.format_task_grand_total, dataAccumulatedCube, dataAccumulatedTrans);
                // read ValueHelper.getTaskProgress(data.AccumulatedCube, data.ScheduleCube)
                taskProgress = com.alrivel.zhst.utils.ValueHelper.getTaskProgress(dataAccumulatedCube, dataScheduleCube);
        }
        // Every pass rewrites all fifteen texts and the visibility, whichever bit triggered it.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot map: 1 progress, 2 TaskID, 3 WorkTime, 4 bsName, 5 ConstructUnit, 6
            // BuildPlaceName, 7 TechParam, 8 SlumpParam, 9 PouringMethod, 10 distance, 11
            // scheduled volume, 12 grand total, and 13 to 15 contact name, phone and address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringFormatSquareDataScheduleCube);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringFormatTaskGrandTotalDataAccumulatedCubeDataAccumulatedTrans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataBSContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataBSContactTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataBSAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTaskID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWorkTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataConstructUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataBuildPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTechParam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataSlumpParam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPouringMethod);
            this.viewMark.setVisibility(dataIsNeedCheckPositionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.IsNeedCheckPosition ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): data.IsNeedCheckPosition ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
