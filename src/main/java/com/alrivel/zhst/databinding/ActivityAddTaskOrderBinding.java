/*
 * Declares the typed handle for the add-task-order layout. Public final fields expose its commit
 * button, edit texts, radio buttons and groups, text views and an image view. Two @Bindable fields
 * hold a FacBSBasicInfo and a ProduceTaskOrderInfo. The setters for these are abstract, so a
 * concrete subclass decides how a new value is stored and what it marks for rebinding, while the
 * getters here only read the protected fields. Every static inflate and bind method targets
 * R.layout.activity_add_task_order and uses the default component unless one is passed.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;

public abstract class ActivityAddTaskOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCommit;
    @NonNull
    public final EditText etOverTimeFee;
    @NonNull
    public final EditText etPouringMethod;
    @NonNull
    public final EditText etPriceValue;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etScheduleCube;
    @NonNull
    public final EditText etTechParam;
    @NonNull
    public final EditText etTransFee;
    @NonNull
    public final EditText etTransportDistance;
    @NonNull
    public final RadioButton rbConcrete;
    @NonNull
    public final RadioButton rbContractPrice;
    @NonNull
    public final RadioButton rbMortar;
    @NonNull
    public final RadioButton rbNonPump;
    @NonNull
    public final RadioButton rbPump;
    @NonNull
    public final RadioButton rbSelfPrice;
    @NonNull
    public final RadioGroup rgPouringMethod;
    @NonNull
    public final RadioGroup rgPrice;
    @NonNull
    public final RadioGroup rgTaskType;
    @NonNull
    public final TextView tvBuildPlace;
    @NonNull
    public final TextView tvSelectBsInfo;
    @NonNull
    public final TextView tvSelectPouringMethod;
    @NonNull
    public final TextView tvSelectTechParam;
    @NonNull
    public final TextView tvSlumpParamMax;
    @NonNull
    public final TextView tvSlumpParamMin;
    @NonNull
    public final TextView tvSpecialMaterial;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView viewAddBuildPlace;
    /**
     * Protected so the subclass setter can write it directly; it is null until assigned.
     */
    @Bindable
    protected FacBSBasicInfo mData;
    @Bindable
    protected ProduceTaskOrderInfo mTaskOrderInfo;
    /**
     * The twenty-seven views arrive in alphabetical order of field name, and this order must be
     * kept when calling. Many arguments share a type, so a misplaced EditText such as etTransFee
     * versus etTransportDistance would compile and silently bind the wrong widget.
     */
    protected ActivityAddTaskOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCommit,
            EditText etOverTimeFee, EditText etPouringMethod, EditText etPriceValue,
            EditText etRemark, EditText etScheduleCube, EditText etTechParam, EditText etTransFee,
            EditText etTransportDistance, RadioButton rbConcrete, RadioButton rbContractPrice,
            RadioButton rbMortar, RadioButton rbNonPump, RadioButton rbPump,
            RadioButton rbSelfPrice, RadioGroup rgPouringMethod, RadioGroup rgPrice,
            RadioGroup rgTaskType, TextView tvBuildPlace, TextView tvSelectBsInfo,
            TextView tvSelectPouringMethod, TextView tvSelectTechParam, TextView tvSlumpParamMax,
            TextView tvSlumpParamMin, TextView tvSpecialMaterial, TextView tvTime,
            ImageView viewAddBuildPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etOverTimeFee = etOverTimeFee;
        this.etPouringMethod = etPouringMethod;
        this.etPriceValue = etPriceValue;
        this.etRemark = etRemark;
        this.etScheduleCube = etScheduleCube;
        this.etTechParam = etTechParam;
        this.etTransFee = etTransFee;
        this.etTransportDistance = etTransportDistance;
        this.rbConcrete = rbConcrete;
        this.rbContractPrice = rbContractPrice;
        this.rbMortar = rbMortar;
        this.rbNonPump = rbNonPump;
        this.rbPump = rbPump;
        this.rbSelfPrice = rbSelfPrice;
        this.rgPouringMethod = rgPouringMethod;
        this.rgPrice = rgPrice;
        this.rgTaskType = rgTaskType;
        this.tvBuildPlace = tvBuildPlace;
        this.tvSelectBsInfo = tvSelectBsInfo;
        this.tvSelectPouringMethod = tvSelectPouringMethod;
        this.tvSelectTechParam = tvSelectTechParam;
        this.tvSlumpParamMax = tvSlumpParamMax;
        this.tvSlumpParamMin = tvSlumpParamMin;
        this.tvSpecialMaterial = tvSpecialMaterial;
        this.tvTime = tvTime;
        this.viewAddBuildPlace = viewAddBuildPlace;
    }
    /**
     * The subclass's implementation receives the value; null is allowed.
     */
    public abstract void setData(@Nullable FacBSBasicInfo data);
    @Nullable
    public FacBSBasicInfo getData() {
        // Returns whatever the subclass last stored in mData, or null before that.
        return mData;
    }

    /**
     * Abstract like setData, so the concrete binding decides how the ProduceTaskOrderInfo reaches
     * the layout.
     */
    public abstract void setTaskOrderInfo(@Nullable ProduceTaskOrderInfo taskOrderInfo);
    @Nullable
    public ProduceTaskOrderInfo getTaskOrderInfo() {
        // Reads the protected field without copying, so callers share the same
        // ProduceTaskOrderInfo instance.
        return mTaskOrderInfo;
    }

    @NonNull
    public static ActivityAddTaskOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddTaskOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and returns its binding. The cast
        // holds only because the layout id is the one this class is tied to.
        return (ActivityAddTaskOrderBinding)ViewDataBinding.<ActivityAddTaskOrderBinding>inflateInternal(inflater, R.layout.activity_add_task_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddTaskOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddTaskOrderBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose root layout
        // attributes are not applied.
        return (ActivityAddTaskOrderBinding)ViewDataBinding.<ActivityAddTaskOrderBinding>inflateInternal(inflater, R.layout.activity_add_task_order, null, false, component);
    }
    public static ActivityAddTaskOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddTaskOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The passed view must come from R.layout.activity_add_task_order, since bind looks it up
        // by that layout id.
        return (ActivityAddTaskOrderBinding)bind(component, view, R.layout.activity_add_task_order);
    }
}
