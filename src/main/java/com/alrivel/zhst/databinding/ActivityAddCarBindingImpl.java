/*
 * Concrete binding for activity_add_car that shows carType in tvCarType, switches four table rows
 * on that value, and writes user edits of tvCarType back into carType. setCarType and
 * invalidateAll set separate dirty bits: 0x1 for a changed value and 0x2 for a full refresh. Both
 * request a rebind. executeBindings then takes and clears the flags under the object lock and does
 * only the work those bits call for. The inverse listener is installed only on a full refresh and
 * closes the loop by calling setCarType with the current text.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrivel.zhst.R;

public class ActivityAddCarBindingImpl extends ActivityAddCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids are listed. Slots 1 to 5, the car-type text and four rows, come from
        // binding tags, and mapBindings is given 26 slots so that slot 25 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tg_car_flag, 6);
        sViewsWithIds.put(R.id.btn_car_company, 7);
        sViewsWithIds.put(R.id.btn_car_out, 8);
        sViewsWithIds.put(R.id.tv_company, 9);
        sViewsWithIds.put(R.id.view_user_info, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.et_car_number, 13);
        sViewsWithIds.put(R.id.et_frame_number, 14);
        sViewsWithIds.put(R.id.tv_load_capacity, 15);
        sViewsWithIds.put(R.id.et_load_capacity, 16);
        sViewsWithIds.put(R.id.tv_default_cube, 17);
        sViewsWithIds.put(R.id.et_default_cube, 18);
        sViewsWithIds.put(R.id.tv_pumping_height, 19);
        sViewsWithIds.put(R.id.et_pumping_height, 20);
        sViewsWithIds.put(R.id.tv_pump_amount, 21);
        sViewsWithIds.put(R.id.et_pump_amount, 22);
        sViewsWithIds.put(R.id.et_tare_cube, 23);
        sViewsWithIds.put(R.id.tv_brand_type, 24);
        sViewsWithIds.put(R.id.btn_save, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TableRow mboundView2;
    @NonNull
    private final TableRow mboundView3;
    @NonNull
    private final TableRow mboundView4;
    @NonNull
    private final TableRow mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvCarTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text typed into tvCarType back into CarType
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCarType);
            // This triggers a rebind that sets the same text again; TextViewBindingAdapter.setText
            // skips an unchanged value, so the write-back does not loop.
            setCarType(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (AppCompatButton) bindings[25]
            , (EditText) bindings[13]
            , (EditText) bindings[18]
            , (EditText) bindings[14]
            , (EditText) bindings[16]
            , (EditText) bindings[12]
            , (EditText) bindings[11]
            , (EditText) bindings[22]
            , (EditText) bindings[20]
            , (EditText) bindings[23]
            , (MaterialButtonToggleGroup) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCarType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // also covers the carType work and additionally installs the text watcher.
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
        // Id 2 is the only variable this binding handles, and it matches the id passed to
        // notifyPropertyChanged in setCarType. A non-String value fails at the cast, and any other
        // id returns false with no effect.
        if (2 == variableId) {
            setCarType((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarType(@Nullable String CarType) {
        this.mCarType = CarType;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear of the new value at once; the views update when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setCarType arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String carType = mCarType;
        int pumpTruckHiddenVisibility = 0;
        int pumpTruckOnlyVisibility = 0;

        // Example: after construction the flags are 0x2 and carType is null. The null check makes
        // the comparison false, so rows 2 and 3 get VISIBLE and rows 4 and 5 get GONE. When
        // carType equals the fixed literal, the four rows swap.
        if ((dirtyFlags & 0x3L) != 0) {
            // rows 2 and 3 are hidden for pump trucks, rows 4 and 5 shown only for them
            boolean isPumpTruck = carType != null && carType.equals("\u6df7\u51dd\u571f\u6cf5\u8f66");
            if (isPumpTruck) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            pumpTruckHiddenVisibility = isPumpTruck ? View.GONE : View.VISIBLE;
            pumpTruckOnlyVisibility = isPumpTruck ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(pumpTruckHiddenVisibility);
            this.mboundView3.setVisibility(pumpTruckHiddenVisibility);
            this.mboundView4.setVisibility(pumpTruckOnlyVisibility);
            this.mboundView5.setVisibility(pumpTruckOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvCarType, carType);
        }
        // Only a full refresh installs the watcher, so later setCarType calls change the text
        // without replacing the listener. The three null callbacks leave the inverse listener as
        // the only thing the watcher calls.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvCarType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCarTypeandroidTextAttrChanged);
        }
    }
}
