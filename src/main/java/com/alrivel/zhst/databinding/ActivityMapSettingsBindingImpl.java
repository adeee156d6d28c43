/*
 * Binding for activity_map_settings that finds the layout's fifteen id-bearing views once and
 * passes them to the abstract parent. The layout binds no variables or expressions, so a rebind
 * only clears the dirty flag. The static table maps each view id to a slot in the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The constructor maps the views,
 * passes them up, clears the root's tag, sets the root tag and calls invalidateAll, which leaves
 * one pending pass.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityMapSettingsBindingImpl extends ActivityMapSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the index the private constructor reads. For example, tg_map_type
        // goes to slot 1 and bindings[1] becomes tgMapType. Slots follow layout order, not the
        // parent's alphabetical parameter order.
        sViewsWithIds.put(R.id.tg_map_type, 1);
        sViewsWithIds.put(R.id.btn_normal, 2);
        sViewsWithIds.put(R.id.btn_bus, 3);
        sViewsWithIds.put(R.id.btn_night, 4);
        sViewsWithIds.put(R.id.btn_satellite, 5);
        sViewsWithIds.put(R.id.tg_map_car_type, 6);
        sViewsWithIds.put(R.id.btn_car, 7);
        sViewsWithIds.put(R.id.btn_arrow, 8);
        sViewsWithIds.put(R.id.tg_marker_text_type, 9);
        sViewsWithIds.put(R.id.btn_car_number, 10);
        sViewsWithIds.put(R.id.btn_self_number, 11);
        sViewsWithIds.put(R.id.switch_car_monitor_show_factory, 12);
        sViewsWithIds.put(R.id.tg_factory_status, 13);
        sViewsWithIds.put(R.id.btn_factory_status_working, 14);
        sViewsWithIds.put(R.id.btn_factory_status_done, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMapSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus id slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMapSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump around. For example,
        // btnArrow comes first and reads slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, bit 0x1, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this turns false after executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
