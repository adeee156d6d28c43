/*
 * Binds the add-task-order screen to two beans and to the checked state of two of its own radio
 * buttons. A basic-info object fills five text views. A task-order object fills the edit fields,
 * the two price radio buttons and the visibility of the select prompt. The rbConcrete and rbMortar
 * check states show or hide four table rows. Setters and the two inverse listeners set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the views whose bits are set.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.R;

public class ActivityAddTaskOrderBindingImpl extends ActivityAddTaskOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the map below is the only extra lookup table. It gives views
        // that have an id but no binding expression their slots 24–36 in the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_task_type, 24);
        sViewsWithIds.put(R.id.rb_concrete, 25);
        sViewsWithIds.put(R.id.rb_mortar, 26);
        sViewsWithIds.put(R.id.view_add_build_place, 27);
        sViewsWithIds.put(R.id.tv_select_tech_param, 28);
        sViewsWithIds.put(R.id.tv_slump_param_max, 29);
        sViewsWithIds.put(R.id.tv_slump_param_min, 30);
        sViewsWithIds.put(R.id.rg_pouring_method, 31);
        sViewsWithIds.put(R.id.rb_non_pump, 32);
        sViewsWithIds.put(R.id.rb_pump, 33);
        sViewsWithIds.put(R.id.tv_select_pouring_method, 34);
        sViewsWithIds.put(R.id.rg_price, 35);
        sViewsWithIds.put(R.id.btn_commit, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TableRow mboundView11;
    @NonNull
    private final android.widget.TableRow mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TableRow mboundView8;
    // listeners
    private InverseBindingListener rbConcreteandroidCheckedAttrChanged = new InverseBindingListener() {
        // Sets bit 0x8, which the rbConcrete section of executeBindings (mask 0x18) tests. That
        // section re-reads isChecked() and then shows or hides rows 8 and 15.
        @Override
        public void onChange() {
            // checked state of rbConcrete drives the visibility of the concrete rows
            synchronized (ActivityAddTaskOrderBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    /**
     * Listens for rbMortar check changes. Bit 0x4 falls under mask 0x14, so the next pass re-reads
     * rbMortar and updates rows 10 and 11.
     */
    private InverseBindingListener rbMortarandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // checked state of rbMortar drives the visibility of the mortar rows
            synchronized (ActivityAddTaskOrderBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    /**
     * Bit meanings: 0x1 data, 0x2 taskOrderInfo, 0x4 rbMortar, 0x8 rbConcrete, 0x10 full rebind.
     * It starts as all ones until the constructor's invalidateAll resets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddTaskOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 37 views. Indices come from the
        // layout's binding tags or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAddTaskOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reacting. Each cast index must
        // match the view type the layout puts at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            );
        // Clears the tags the layout used to find bound views, so these views carry no leftover
        // tag.
        this.etOverTimeFee.setTag(null);
        this.etPouringMethod.setTag(null);
        this.etPriceValue.setTag(null);
        this.etRemark.setTag(null);
        this.etScheduleCube.setTag(null);
        this.etTechParam.setTag(null);
        this.etTransFee.setTag(null);
        this.etTransportDistance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TableRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.rbContractPrice.setTag(null);
        this.rbSelfPrice.setTag(null);
        this.tvBuildPlace.setTag(null);
        this.tvSelectBsInfo.setTag(null);
        this.tvSpecialMaterial.setTag(null);
        this.tvTime.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass, which also installs the two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every section mask (0x11, 0x12, 0x14, 0x18, 0x10)
                // contains 0x10, so this one bit makes every section run and older bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has been flagged that executeBindings has not yet consumed.
            // There are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 4 and 20 are the same ids the setters pass to notifyPropertyChanged. An unknown
            // id returns false, and a value of the wrong type throws ClassCastException at the
            // cast.
            if (4 == variableId) {
                setData((com.alrivel.zhst.bean.FacBSBasicInfo) variable);
            }
            else if (20 == variableId) {
                setTaskOrderInfo((com.alrivel.zhst.bean.ProduceTaskOrderInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alrivel.zhst.bean.FacBSBasicInfo Data) {
        // Null is accepted. The five strings then stay null and are written as-is, which blanks
        // the five info text views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTaskOrderInfo(@Nullable com.alrivel.zhst.bean.ProduceTaskOrderInfo TaskOrderInfo) {
        // With null, every numeric field shows "0.0" (0.0 through String.valueOf) and PriceMethod
        // counts as 0. That checks rbContractPrice, unchecks rbSelfPrice and makes tvSelectBsInfo
        // VISIBLE.
        this.mTaskOrderInfo = TaskOrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter or listener that fires while
        // views are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean fields are read once into locals, so one pass uses a single consistent pair
        // even if a setter runs meanwhile.
        com.alrivel.zhst.bean.FacBSBasicInfo data = mData;
        com.alrivel.zhst.bean.ProduceTaskOrderInfo taskOrderInfo = mTaskOrderInfo;
        java.lang.String dataContactName = null;
        java.lang.String dataContactTel = null;
        java.lang.String dataCustomName = null;
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;
        double taskOrderInfoCurrentCube = 0.0;
        double taskOrderInfoOverTimeFee = 0.0;
        double taskOrderInfoTransFee = 0.0;
        double taskOrderInfoTransportDistance = 0.0;
        double taskOrderInfoPriceValue = 0.0;
        int taskOrderInfoPriceMethod = 0;
        java.lang.String taskOrderInfoPouringMethod = null;
        java.lang.String taskOrderInfoRemark = null;
        java.lang.String taskOrderInfoBuildPlaceName = null;
        java.lang.String taskOrderInfoScheduleTime = null;
        java.lang.String taskOrderInfoSpecialMaterial = null;
        java.lang.String taskOrderInfoTechParamNew = null;
        java.lang.String taskOrderInfoCurrentCube_1 = null;
        java.lang.String taskOrderInfoOverTimeFee_1 = null;
        java.lang.String taskOrderInfoTransFee_1 = null;
        java.lang.String taskOrderInfoTransportDistance_1 = null;
        java.lang.String taskOrderInfoPriceValue_1 = null;
        boolean taskOrderInfoPriceMethod0 = false;
        boolean taskOrderInfoPriceMethod1 = false;
        boolean taskOrderInfoIsInfoNull = false;
        int taskOrderInfoIsInfoNullViewVISIBLEViewGONE = 0;
        boolean rbMortarChecked = false;
        int rbMortarCheckedViewVISIBLEViewGONE = 0;
        boolean rbConcreteChecked = false;
        int rbConcreteCheckedViewVISIBLEViewGONE = 0;

        // Runs when data changed or on a full rebind. If data is null, the locals stay null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (data != null) {
                    // read data.ContactTel
                    dataContactTel = data.ContactTel;
                    // read data.CustomName
                    dataCustomName = data.CustomName;
                    // read data.ContactName
                    dataContactName = data.ContactName;
                    // read data.strName
                    dataName = data.strName;
                    // read data.Address
                    dataAddress = data.Address;
                }
        }
        // Runs on a taskOrderInfo change or a full rebind. The derived values below are computed
        // even when taskOrderInfo is null, giving the defaults traced in setTaskOrderInfo.
        if ((dirtyFlags & 0x12L) != 0) {



                if (taskOrderInfo != null) {
                    // read taskOrderInfo.CurrentCube
                    taskOrderInfoCurrentCube = taskOrderInfo.CurrentCube;
                    // read taskOrderInfo.OverTimeFee
                    taskOrderInfoOverTimeFee = taskOrderInfo.OverTimeFee;
                    // read taskOrderInfo.TransFee
                    taskOrderInfoTransFee = taskOrderInfo.TransFee;
                    // read taskOrderInfo.PriceMethod
                    taskOrderInfoPriceMethod = taskOrderInfo.PriceMethod;
                    // read taskOrderInfo.PouringMethod
                    taskOrderInfoPouringMethod = taskOrderInfo.PouringMethod;
                    // read taskOrderInfo.Remark
                    taskOrderInfoRemark = taskOrderInfo.Remark;
                    // read taskOrderInfo.BuildPlaceName
                    taskOrderInfoBuildPlaceName = taskOrderInfo.BuildPlaceName;
                    // read taskOrderInfo.ScheduleTime
                    taskOrderInfoScheduleTime = taskOrderInfo.ScheduleTime;
                    // read taskOrderInfo.SpecialMaterial
                    taskOrderInfoSpecialMaterial = taskOrderInfo.SpecialMaterial;
                    // read taskOrderInfo.TransportDistance
                    taskOrderInfoTransportDistance = taskOrderInfo.TransportDistance;
                    // read taskOrderInfo.TechParamNew
                    taskOrderInfoTechParamNew = taskOrderInfo.TechParamNew;
                    // read taskOrderInfo.PriceValue
                    taskOrderInfoPriceValue = taskOrderInfo.PriceValue;
                }


            // read taskOrderInfo.PriceMethod == 0
            taskOrderInfoPriceMethod0 = taskOrderInfoPriceMethod == 0;
            // read taskOrderInfo.PriceMethod == 1
            taskOrderInfoPriceMethod1 = taskOrderInfoPriceMethod == 1;
            // read taskOrderInfo == null
            taskOrderInfoIsInfoNull = (taskOrderInfo) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(taskOrderInfoIsInfoNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read taskOrderInfo == null ? View.VISIBLE : View.GONE
            taskOrderInfoIsInfoNullViewVISIBLEViewGONE = ((taskOrderInfoIsInfoNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read String.valueOf(taskOrderInfo.CurrentCube)
            taskOrderInfoCurrentCube_1 = java.lang.String.valueOf(taskOrderInfoCurrentCube);
            // read String.valueOf(taskOrderInfo.OverTimeFee)
            taskOrderInfoOverTimeFee_1 = java.lang.String.valueOf(taskOrderInfoOverTimeFee);
            // read String.valueOf(taskOrderInfo.TransFee)
            taskOrderInfoTransFee_1 = java.lang.String.valueOf(taskOrderInfoTransFee);
            // read String.valueOf(taskOrderInfo.TransportDistance)
            taskOrderInfoTransportDistance_1 = java.lang.String.valueOf(taskOrderInfoTransportDistance);
            // read String.valueOf(taskOrderInfo.PriceValue)
            taskOrderInfoPriceValue_1 = java.lang.String.valueOf(taskOrderInfoPriceValue);
        }
        // Reads the live view state rather than a bean field. Checking rbMortar shows rows 10 and
        // 11, and unchecking hides them (GONE, not INVISIBLE, so no space is kept).
        if ((dirtyFlags & 0x14L) != 0) {



            // read rbMortar.isChecked()
            rbMortarChecked = rbMortar.isChecked();
            // read rbMortar.isChecked() ? View.VISIBLE : View.GONE
            rbMortarCheckedViewVISIBLEViewGONE = ((rbMortarChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x14L) != 0) {
                if(rbMortarChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The same pattern for rbConcrete, which drives rows 8 and 15.
        if ((dirtyFlags & 0x18L) != 0) {



            // read rbConcrete.isChecked()
            rbConcreteChecked = rbConcrete.isChecked();
            // read rbConcrete.isChecked() ? View.VISIBLE : View.GONE
            rbConcreteCheckedViewVISIBLEViewGONE = ((rbConcreteChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(rbConcreteChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Example: with PriceMethod 1, rbContractPrice is unchecked and rbSelfPrice is checked.
        // Any value other than 0 or 1, such as 2, leaves both unchecked.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.etOverTimeFee, taskOrderInfoOverTimeFee_1);
            TextViewBindingAdapter.setText(this.etPouringMethod, taskOrderInfoPouringMethod);
            TextViewBindingAdapter.setText(this.etPriceValue, taskOrderInfoPriceValue_1);
            TextViewBindingAdapter.setText(this.etRemark, taskOrderInfoRemark);
            TextViewBindingAdapter.setText(this.etScheduleCube, taskOrderInfoCurrentCube_1);
            TextViewBindingAdapter.setText(this.etTechParam, taskOrderInfoTechParamNew);
            TextViewBindingAdapter.setText(this.etTransFee, taskOrderInfoTransFee_1);
            TextViewBindingAdapter.setText(this.etTransportDistance, taskOrderInfoTransportDistance_1);
            CompoundButtonBindingAdapter.setChecked(this.rbContractPrice, taskOrderInfoPriceMethod0);
            CompoundButtonBindingAdapter.setChecked(this.rbSelfPrice, taskOrderInfoPriceMethod1);
            TextViewBindingAdapter.setText(this.tvBuildPlace, taskOrderInfoBuildPlaceName);
            // The select prompt is shown only while no task order is set, and is gone once one is.
            this.tvSelectBsInfo.setVisibility(taskOrderInfoIsInfoNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSpecialMaterial, taskOrderInfoSpecialMaterial);
            TextViewBindingAdapter.setText(this.tvTime, taskOrderInfoScheduleTime);
        }
        // Field order on screen: strName, ContactName, ContactTel, Address, CustomName go to views
        // 1, 3, 4, 5, 6.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataContactName);
            TextViewBindingAdapter.setText(this.mboundView4, dataContactTel);
            TextViewBindingAdapter.setText(this.mboundView5, dataAddress);
            TextViewBindingAdapter.setText(this.mboundView6, dataCustomName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView10.setVisibility(rbMortarCheckedViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(rbMortarCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView15.setVisibility(rbConcreteCheckedViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(rbConcreteCheckedViewVISIBLEViewGONE);
        }
        // Only a full rebind installs the listeners. With a null check listener, each button's
        // change only calls its inverse listener, which flags the matching visibility section.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.rbConcrete, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbConcreteandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbMortar, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbMortarandroidCheckedAttrChanged);
        }
    }
}
