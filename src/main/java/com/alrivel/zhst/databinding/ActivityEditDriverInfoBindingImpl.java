/*
 * Fills the driver form's views from a DriverInfo object. setData stores the object and sets dirty
 * bit 0x1, requestRebind schedules executeBindings, and that pass copies eight values into text
 * views. The object is not observed: the local field count is 0 and onFieldChange always returns
 * false. As a result, edits inside a bound DriverInfo reach the views only after another setData
 * or invalidateAll. Nothing flows back from the views into the object.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditDriverInfoBindingImpl extends ActivityEditDriverInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bound value; mapBindings places them in slots 9 to 11
        // so the constructor can pass them to the base class.
        sViewsWithIds.put(com.alrivel.zhst.R.id.spinner_driver_type, 9);
        sViewsWithIds.put(com.alrivel.zhst.R.id.et_remark, 10);
        sViewsWithIds.put(com.alrivel.zhst.R.id.btn_save, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll sets 0x2. Bit
     * 0x1 means new data and bit 0x2 a full rebind; executeBindings acts on either through the 0x3
     * mask.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditDriverInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 12 views into an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.etAddress.setTag(null);
        this.etCardId.setTag(null);
        this.etName.setTag(null);
        this.etPhone1.setTag(null);
        this.etPhone2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDept.setTag(null);
        this.tvType.setTag(null);
        this.tvWorkTime.setTag(null);
        setRootTag(root);
        // Queues the first bind, which writes mData's values into the views, or null text while
        // mData is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 selects the data variable; any other id returns false and changes nothing.
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.DriverInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alrivel.zhst.bean.DriverInfo Data) {
        // There is no updateRegistration call here, so the new object is not observed for field
        // changes.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData during this pass queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.DriverInfo data = mData;
        java.lang.String dataSubTime = null;
        java.lang.String dataPhone2 = null;
        java.lang.String dataDeptName = null;
        java.lang.String dataName = null;
        java.lang.String dataCardID = null;
        java.lang.String dataPhone1 = null;
        java.lang.String dataDriverTypeStr = null;
        java.lang.String dataAddr = null;

        // Either bit triggers the read; with mData null, every local stays null and all eight
        // views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                // subTime and driverTypeStr are read through getters; the other values are read
                // directly as fields.
                if (data != null) {
                    // read data.driverTypeStr
                    dataDriverTypeStr = data.getDriverTypeStr();
                    // read data.subTime
                    dataSubTime = data.getSubTime();
                    // read data.DeptName
                    dataDeptName = data.DeptName;
                    // read data.Phone2
                    dataPhone2 = data.Phone2;
                    // read data.Phone1
                    dataPhone1 = data.Phone1;
                    // read data.Name
                    dataName = data.Name;
                    // read data.CardID
                    dataCardID = data.CardID;
                    // read data.Addr
                    dataAddr = data.Addr;
                }
        }
        // etRemark and spinnerDriverType receive no value here; only these eight views are
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, dataAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardId, dataCardID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone1, dataPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone2, dataPhone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, dataDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataDriverTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTime, dataSubTime);
        }
    }
}
