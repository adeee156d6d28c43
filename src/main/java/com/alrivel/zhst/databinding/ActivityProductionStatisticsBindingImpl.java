/*
 * Binds the production statistics layout, which declares no variables, so its only work is
 * capturing views. The constructor maps the hierarchy into 11 slots using sViewsWithIds, passes
 * slots 1 to 10 to the parent's fields and keeps slot 0, the root LinearLayout. The single dirty
 * bit is set by invalidateAll and cleared by executeBindings without touching any view, so
 * hasPendingBindings reports true only until the first pass runs.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityProductionStatisticsBindingImpl extends ActivityProductionStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no id entry; it is the root and is held only by mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tg_time, 1);
        sViewsWithIds.put(R.id.btn_time_day, 2);
        sViewsWithIds.put(R.id.btn_time_month, 3);
        sViewsWithIds.put(R.id.btn_start_time, 4);
        sViewsWithIds.put(R.id.btn_end_time, 5);
        sViewsWithIds.put(R.id.tg_group, 6);
        sViewsWithIds.put(R.id.btn_group_by_project_name, 7);
        sViewsWithIds.put(R.id.btn_group_by_power_level, 8);
        sViewsWithIds.put(R.id.et_build_set_name, 9);
        sViewsWithIds.put(R.id.btn_query, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductionStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductionStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 5 (end time) comes
        // first and slot 1 (time toggle group) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the pending bit, so the first pass runs once and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined for this binding.
                mDirtyFlags = 0x1L;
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
        // Any id is accepted without storing anything, because this binding has no variables to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views change here; the flags are only reset, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
