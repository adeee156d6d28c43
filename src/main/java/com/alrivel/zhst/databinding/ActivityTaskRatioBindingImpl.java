/*
 * Binds a task-ratio screen: it fills the views in slots 0–14 with fields of a TaskMatchInfo and
 * switches two info blocks on a checkbox, while the id-bearing views in slots 15–30 are handed to
 * the ActivityTaskRatioBinding base. setSimple, the checkbox listener and invalidateAll each set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and redoes only the work they select. Bit 0x8 means a full rebind, 0x2 a
 * new TaskMatchInfo and 0x4 a checkbox change.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityTaskRatioBindingImpl extends ActivityTaskRatioBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 15–30 hold the views that have ids; mapBindings puts each one at the index given
        // here, and the private constructor casts those slots into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_task_info, 15);
        sViewsWithIds.put(R.id.rg_line, 16);
        sViewsWithIds.put(R.id.view_return_info, 17);
        sViewsWithIds.put(R.id.tv_checker, 18);
        sViewsWithIds.put(R.id.tv_checked_remark, 19);
        sViewsWithIds.put(R.id.view_concrete_info, 20);
        sViewsWithIds.put(R.id.tv_stir_time, 21);
        sViewsWithIds.put(R.id.rg_ratio, 22);
        sViewsWithIds.put(R.id.view_ratio_info, 23);
        sViewsWithIds.put(R.id.tv_formula_name, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.tv_total_weight, 26);
        sViewsWithIds.put(R.id.iv_add, 27);
        sViewsWithIds.put(R.id.btn_favorite, 28);
        sViewsWithIds.put(R.id.cg_linked, 29);
        sViewsWithIds.put(R.id.btn_save, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Block shown while cbTaskInfo is unchecked and gone while it is checked.
     */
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Has the opposite visibility of mboundView1: visible only while cbTaskInfo is checked.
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
    // listeners
    private InverseBindingListener cbTaskInfoandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the checkbox state drives the visibility of the two info blocks
            synchronized(ActivityTaskRatioBindingImpl.this) {
                // Bit 0x4 is tested only through the 0xc mask in executeBindings, so a checkbox
                // change recomputes visibility but leaves the texts untouched.
                mDirtyFlags |= 0x4L;
            }
            // The rebind is only scheduled here; executeBindings reads isChecked() at that later
            // point.
            ActivityTaskRatioBindingImpl.this.requestRebind();
        }
    };


    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll narrows it to
     * 0x8; it is read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 31-slot array (indices 0–30), which the private
     * constructor then unpacks.
     */
    public ActivityTaskRatioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTaskRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.CheckBox) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TableRow) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from each view once the view is
        // held in a field.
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
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; without it no text or visibility is applied until a
        // variable is set or the checkbox changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches both masks 0xa and 0xc, so a full
                // invalidation redoes the texts, the visibility and the listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 and 16 go to setDetail and setSimple; any other id changes nothing and
        // returns false, telling the caller it was not accepted.
        if (5 == variableId) {
            setDetail((com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY) variable);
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
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mDetail.
        this.mDetail = Detail;
    }
    public void setSimple(@Nullable com.alrivel.zhst.bean.TaskMatchInfo Simple) {
        this.mSimple = Simple;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread every TaskMatchInfo field and reset
            // all the texts.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 16, the same id setVariable uses for this variable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that flags set while the views are being
            // updated stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String simpleWorkTime = null;
        java.lang.String simpleRemark = null;
        java.lang.String simpleBSName = null;
        // Visibility for mboundView1 here and for mboundView5 two lines below; both start at 0 and
        // are assigned only when the 0xc bits are set.
        int cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityGONE = 0;
        com.alrivel.zhst.bean.TaskMatchInfo simple = mSimple;
        int cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityVISIBLE = 0;
        java.lang.String simpleSlumpParam = null;
        java.lang.String simplePouringMethod2 = null;
        java.lang.String simpleTaskID = null;
        boolean cbTaskInfoAndroidChecked = false;
        double simpleCurrentCube = 0.0;
        java.lang.String simpleTechParam = null;
        java.lang.String simpleBuildPlaceName = null;

        // Runs on 0x2 (a new TaskMatchInfo) or 0x8 (a full rebind).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null TaskMatchInfo the strings stay null and CurrentCube stays 0.0, so
                // the views below are cleared rather than left showing old values.
                if (simple != null) {
                    // read simple.WorkTime
                    simpleWorkTime = simple.WorkTime;
                    // read simple.Remark
                    simpleRemark = simple.Remark;
                    // read simple.bsName
                    simpleBSName = simple.bsName;
                    // read simple.SlumpParam
                    simpleSlumpParam = simple.SlumpParam;
                    // read simple.PouringMethod2
                    simplePouringMethod2 = simple.PouringMethod2;
                    // read simple.TaskID
                    simpleTaskID = simple.TaskID;
                    // read simple.BuildPlaceName
                    simpleBuildPlaceName = simple.BuildPlaceName;
                    // read simple.CurrentCube
                    simpleCurrentCube = simple.CurrentCube;
                    // read simple.TechParam
                    simpleTechParam = simple.TechParam;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full rebind: attaches the inverse listener with no extra
            // OnCheckedChangeListener, so the listener is set once rather than on every checkbox
            // change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTaskInfo, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTaskInfoandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Visibility comes from the live widget state, not from a bound variable.
                cbTaskInfoAndroidChecked = this.cbTaskInfo.isChecked();

                if (androidx.databinding.DynamicUtil.safeUnbox(cbTaskInfoAndroidChecked)) {
                        // Checked: mboundView1 gets 8 (View.GONE) and mboundView5 gets 0
                        // (View.VISIBLE).
                        cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityGONE = 8;
                        cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityVISIBLE = 0;
                    }
                    else {
                        // Unchecked: the reverse, so mboundView1 is visible and mboundView5 is
                        // gone.
                        cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityGONE = 0;
                        cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityVISIBLE = 8;
                    }
        }
        // Example: after a tick, dirtyFlags is 0x4; 0x4 & 0xc is nonzero, so the two visibilities
        // are applied, while 0x4 & 0xa is 0, so the text block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityGONE);
            this.mboundView5.setVisibility(cbTaskInfoAndroidBooleanFalseMboundView1AndroidBooleanFalseMboundView5AndroidBooleanTrueAndroidVisibilityGONEMboundView5AndroidBooleanTrueMboundView1AndroidBooleanFalseAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, simplePouringMethod2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, simpleSlumpParam);
            // CurrentCube is formatted through the format_square string resource; with no
            // TaskMatchInfo it is formatted as 0.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12.getResources().getString(R.string.format_square, simpleCurrentCube));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, simpleWorkTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, simpleRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, simpleBuildPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, simpleTechParam);
            // PouringMethod2, BuildPlaceName and TechParam each appear in two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, simplePouringMethod2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, simpleTaskID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, simpleBSName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, simpleBuildPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, simpleTechParam);
        }
    }
}
