/*
 * Binds a TaskMatchInfo and a status Integer to the views of the activity_ratio_detail layout, and
 * switches between two panels from a CheckBox. Setters and the CheckBox listener OR a bit into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * those bits and refreshes only the views whose bit group is set. Bit 0x2 tracks the status, 0x4
 * the TaskMatchInfo, 0x8 the CheckBox and 0x10 a full invalidate, which also installs the CheckBox
 * listener. The constructor must map every view before invalidateAll schedules the first pass.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityRatioDetailBindingImpl extends ActivityRatioDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 30 of the bindings array. Slots 0 to 15 hold the tagged
        // bound views, which is why the count passed to mapBindings is 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_task_info, 16);
        sViewsWithIds.put(R.id.rg_line, 17);
        sViewsWithIds.put(R.id.view_concrete_info, 18);
        sViewsWithIds.put(R.id.tv_stir_time, 19);
        sViewsWithIds.put(R.id.rg_ratio, 20);
        sViewsWithIds.put(R.id.view_ratio_info, 21);
        sViewsWithIds.put(R.id.tv_match_bill_no, 22);
        sViewsWithIds.put(R.id.tv_formula_name, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.tv_total_weight, 25);
        sViewsWithIds.put(R.id.cg_linked, 26);
        sViewsWithIds.put(R.id.view_buttons, 27);
        sViewsWithIds.put(R.id.btn_cancel, 28);
        sViewsWithIds.put(R.id.btn_save, 29);
        sViewsWithIds.put(R.id.btn_rematch, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    /**
     * The only TableRow driven by data: it is visible only when statusType is 1.
     */
    @NonNull
    private final android.widget.TableRow mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible when cbTaskInfo is checked, while mboundView1 is visible when it is not.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbTaskInfoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // cbTaskInfo.checked changed: rebind the views that depend on it
            synchronized(ActivityRatioDetailBindingImpl.this) {
                // Bit 0x8 on its own matches only mask 0x18, so the next pass re-reads isChecked
                // and swaps the two panels without re-reading TaskMatchInfo or the status.
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityRatioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 31 slots: 16 tagged views
        // plus the 15 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityRatioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match sViewsWithIds: slot 16 is cb_task_info, passed as the
        // CheckBox, and slot 28 is btn_cancel. The 0 means no observable fields are registered
        // with this binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.CheckBox) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView15 = (android.widget.TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it. Bit 0x10 falls inside every mask (0x12,
                // 0x14 and 0x18) and alone selects the listener setup, so this one bit rebuilds
                // all views.
                mDirtyFlags = 0x10L;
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
        // Ids 5, 19 and 16 go to the three setters. Any other id returns false, so the caller
        // learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setDetail((com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY) variable);
        }
        else if (19 == variableId) {
            setStatusType((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setSimple((com.alrivel.zhst.bean.TaskMatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY Detail) {
        this.mDetail = Detail;
    }
    public void setStatusType(@Nullable java.lang.Integer StatusType) {
        this.mStatusType = StatusType;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12, so only the visibility of mboundView15 is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 19, the same id setVariable routes to this setter, before
        // requesting the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setSimple(@Nullable com.alrivel.zhst.bean.TaskMatchInfo Simple) {
        this.mSimple = Simple;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so only the twelve text views are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer statusType = mStatusType;
        com.alrivel.zhst.bean.TaskMatchInfo simple = mSimple;
        // These defaults are written to a view only inside the same mask check that computes them,
        // so a group that is not dirty leaves its views untouched.
        boolean cbTaskInfoChecked = false;
        int cbTaskInfoCheckedViewGONEViewVISIBLE = 0;
        int cbTaskInfoCheckedViewVISIBLEViewGONE = 0;
        boolean statusTypeInt1 = false;
        int statusTypeInt1ViewVISIBLEViewGONE = 0;
        double simpleCurrentCube = 0.0;
        java.lang.String simpleRemark = null;
        java.lang.String simpleCurrentCubeFormatSquare = null;
        java.lang.String simpleWorkTime = null;
        java.lang.String simpleBsName = null;
        java.lang.String simpleBuildPlaceName = null;
        java.lang.String simpleTechParam = null;
        java.lang.String simpleTaskID = null;
        java.lang.String simpleSlumpParam = null;
        java.lang.String simplePouringMethod2 = null;

        // Mask 0x18 is set by a CheckBox change (0x8) or by a full invalidate (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                // read cbTaskInfo.checked
                cbTaskInfoChecked = this.cbTaskInfo.isChecked();
                if((dirtyFlags & 0x18L) != 0) {
                    if(cbTaskInfoChecked) {
                            // The branch bits go only into the local copy and record which side of
                            // the condition was taken.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                        // When checked, mboundView1 becomes GONE and mboundView5 VISIBLE; when
                        // unchecked the two are swapped, so exactly one panel shows.
                        cbTaskInfoCheckedViewGONEViewVISIBLE = ((cbTaskInfoChecked) ?
                            android.view.View.GONE :
                            android.view.View.VISIBLE
                        );
                        cbTaskInfoCheckedViewVISIBLEViewGONE = ((cbTaskInfoChecked) ?
                            android.view.View.VISIBLE :
                            android.view.View.GONE
                        );
        }
        // safeUnbox turns a null statusType into 0, so null hides the row like any value other
        // than 1. For example, setStatusType(1) gives VISIBLE, while setStatusType(2) or null
        // gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read statusType.intValue() == 1
                    statusTypeInt1 = (ViewDataBinding.safeUnbox(statusType)) == (1);
                if((dirtyFlags & 0x12L) != 0) {
                    if(statusTypeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        statusTypeInt1ViewVISIBLEViewGONE = ((statusTypeInt1) ?
                            android.view.View.VISIBLE :
                            android.view.View.GONE
                        );
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null TaskMatchInfo every string stays null and CurrentCube stays 0.0. The
                // text views then get null text, and mboundView12 shows format_square formatted
                // with 0.0.
                if (simple != null) {
                    // read simple.bsName
                    simpleBsName = simple.bsName;
                    // read simple.BuildPlaceName
                    simpleBuildPlaceName = simple.BuildPlaceName;
                    // read simple.TechParam
                    simpleTechParam = simple.TechParam;
                    // read simple.TaskID
                    simpleTaskID = simple.TaskID;
                    // read simple.Remark
                    simpleRemark = simple.Remark;
                    // read simple.WorkTime
                    simpleWorkTime = simple.WorkTime;
                    // read simple.SlumpParam
                    simpleSlumpParam = simple.SlumpParam;
                    // read simple.PouringMethod2
                    simplePouringMethod2 = simple.PouringMethod2;
                    // read simple.CurrentCube
                    simpleCurrentCube = simple.CurrentCube;
                }

                    // read @string/format_square
                    simpleCurrentCubeFormatSquare = mboundView12.getResources().getString(R.string.format_square, java.lang.Double.valueOf(simpleCurrentCube));
        }

        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView15.setVisibility(statusTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(cbTaskInfoCheckedViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(cbTaskInfoCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Some fields appear twice: mboundView4 and mboundView10 both show PouringMethod2,
            // mboundView2 and mboundView8 show BuildPlaceName, and mboundView3 and mboundView9
            // show TechParam.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, simplePouringMethod2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, simpleSlumpParam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, simpleCurrentCubeFormatSquare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, simpleWorkTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, simpleRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, simpleBuildPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, simpleTechParam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, simplePouringMethod2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, simpleTaskID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, simpleBsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, simpleBuildPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, simpleTechParam);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, so the listener is attached on a full invalidate and
            // not on every change. It passes no plain check listener, only the inverse listener
            // that sets bit 0x8 on each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTaskInfo, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTaskInfoandroidCheckedAttrChanged);
        }
    }
}
