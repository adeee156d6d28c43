/*
 * Fills the tractor task detail screen from one ProduceTask_Info. setData stores the object and
 * sets a dirty bit, requestRebind schedules a pass, and executeBindings copies the task's fields
 * into the eight text slots. Views with ids but no expressions (the car label, list, button row
 * and three buttons) are located through sViewsWithIds and handed to the superclass. Dirty bits
 * are read and cleared under the object's lock, so a bit set while a pass runs is kept for the
 * next pass.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTask_Info;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Shows the task's number, company, project, place, time, planned and sent amounts (in the task's
 * unit) and remark in slots 1 to 8.
 */
public class ActivityTractorTaskDetailBindingImpl extends ActivityTractorTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 8 hold the root and
        // the eight bound text views, so these slots start at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cars, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tr_button, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
        sViewsWithIds.put(R.id.btn_modify, 13);
        sViewsWithIds.put(R.id.btn_commit, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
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

    public ActivityTractorTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, eight text views and six id-only views, numbered 0 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTractorTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match sViewsWithIds. The 0 tells the superclass there are no
        // observable fields to watch, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[14]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (RecyclerView) bindings[10]
            , (TableRow) bindings[11]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag served only to find this view during mapBindings, and it is cleared once the
        // view is held.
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
        // Tags the root with this binding, so a later lookup of the binding on the same view
        // returns this instance.
        setRootTag(root);
        // Marks a full rebind, so the first pass writes every text even if setData is never
        // called, leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2 and replaces any pending bits, since a full
                // pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable exists. Other ids return false, so the caller knows the layout
        // lacks them. A value of another type throws ClassCastException.
        if (BR.data == variableId) {
            setData((ProduceTask_Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProduceTask_Info Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed rather than assigned, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind merges repeated calls into one pending pass, so setting data twice before
        // a frame binds once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the bits under the lock, so bits set during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass works from one object even if setData
        // runs meanwhile.
        ProduceTask_Info data = mData;
        String taskID = null;
        String companyName = null;
        String bsName = null;
        String buildPlaceName = null;
        String workTime = null;
        String currentCube = null;
        String yfCube = null;
        String remark = null;

        // Either bit (0x1 for data, 0x2 for a full rebind) recomputes all eight fields. No field
        // is bound on its own.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data every text is cleared.
                if (data != null) {
                    // A missing unit name becomes empty, so the amounts show as a bare number
                    // instead of having "null" appended.
                    String unit = data.GoodUnitName == null ? "" : data.GoodUnitName;
                    taskID = data.TaskID;
                    companyName = data.CompanyName;
                    bsName = data.BsName;
                    buildPlaceName = data.BuildPlaceName;
                    workTime = data.WorkTime;
                    // e.g. CurrentCube 12.5 with unit 环 gives "12.5环"
                    currentCube = ValueUtils.formatDecimal(data.CurrentCube) + unit;
                    // The second amount uses the same number format and the same unit as the
                    // first.
                    yfCube = ValueUtils.formatDecimal(data.YfCube) + unit;
                    remark = data.Remark;
                }
        }
        // Same mask as above, so texts are written only in a pass that also recomputed them. Null
        // values clear the views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, taskID);
            TextViewBindingAdapter.setText(this.mboundView2, companyName);
            TextViewBindingAdapter.setText(this.mboundView3, bsName);
            TextViewBindingAdapter.setText(this.mboundView4, buildPlaceName);
            TextViewBindingAdapter.setText(this.mboundView5, workTime);
            TextViewBindingAdapter.setText(this.mboundView6, currentCube);
            TextViewBindingAdapter.setText(this.mboundView7, yfCube);
            TextViewBindingAdapter.setText(this.mboundView8, remark);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
