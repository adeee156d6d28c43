/*
 * Fills the delivery info fragment from a DispatchTaskInfo and an optional unit string. Each
 * setter stores its value, sets its own dirty bit (unit 0x1, data 0x2) and requests a rebind, and
 * executeBindings then recomputes and writes all ten text slots. Only the address view is located
 * by id, through sViewsWithIds, and it is passed to the superclass unfilled. The unit affects only
 * the load text, yet a unit change rewrites every slot because the pass tests one combined mask.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchTaskInfo;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Shows one dispatch task in slots 1 to 10; the load is given in unit, or in 方 while unit is unset.
 * The address view is filled by the fragment.
 */
public class FragmentDeliveryInfoBindingImpl extends FragmentDeliveryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 11 follows the root (slot 0) and the ten bound texts (slots 1 to 10).
        sViewsWithIds.put(R.id.tv_address, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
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
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;

    public FragmentDeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, numbered 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the address view goes to the superclass. The ten text views stay private to this
        // class.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ScrollView) bindings[0];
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces pending unit and data bits, because a
                // full pass recomputes both.
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted, unit and data. Unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.unit == variableId) {
            setUnit((String) variable);
        }
        else if (BR.data == variableId) {
            setData((DispatchTaskInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // While data is null, setting unit still marks a pass, but every slot stays empty
            // because the load text is built only from data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable DispatchTaskInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending unit bit or full-rebind bit, so neither change is lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // Bits set after this snapshot stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the load text pairs the data and the unit seen at the
        // same moment.
        String unit = mUnit;
        DispatchTaskInfo data = mData;
        String transID = null;
        String bsName = null;
        String buildPlaceName = null;
        String techParam = null;
        String pouringMethod = null;
        String currentCube = null;
        String busNumber = null;
        String driver = null;
        String productionTime = null;
        String distance = null;

        // The load depends on both variables, so either change (or a full rebind) rereads all.
        if ((dirtyFlags & 0x7L) != 0) {
                // Null data leaves all ten locals null, which clears every text when they are
                // written below.
                if (data != null) {
                    transID = data.TransID;
                    bsName = data.bsName;
                    buildPlaceName = data.BuildPlaceName;
                    techParam = data.TechParam;
                    pouringMethod = data.PouringMethod;
                    // e.g. 8.0 with unit 环 gives "8环"
                    currentCube = ValueUtils.formatDecimal(data.CurrentCube) + (unit == null ? "方" : unit);
                    busNumber = data.BusNumber;
                    // driver and phone, either may be missing
                    driver = (data.Driver == null ? "" : data.Driver)
                            + (data.DriverTel == null ? "" : " " + data.DriverTel);
                    productionTime = data.ProductionTime;
                    // Unlike the other slots, the distance comes from a method on DispatchTaskInfo
                    // rather than a field, so its format is decided there.
                    distance = data.getDistance();
                }
        }
        // Writes happen only in a pass that recomputed the values. For example, Driver set and
        // DriverTel null shows just the name with no trailing space, and both null shows an empty
        // string rather than "null".
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, transID);
            TextViewBindingAdapter.setText(this.mboundView2, bsName);
            TextViewBindingAdapter.setText(this.mboundView3, buildPlaceName);
            TextViewBindingAdapter.setText(this.mboundView4, techParam);
            TextViewBindingAdapter.setText(this.mboundView5, pouringMethod);
            TextViewBindingAdapter.setText(this.mboundView6, currentCube);
            TextViewBindingAdapter.setText(this.mboundView7, busNumber);
            TextViewBindingAdapter.setText(this.mboundView8, driver);
            TextViewBindingAdapter.setText(this.mboundView9, productionTime);
            TextViewBindingAdapter.setText(this.mboundView10, distance);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
