/*
 * Concrete binding for activity_system_settings that finds its views once and binds no data. A
 * static table gives each view id a slot in an 11-entry array, with slot 0 holding the root
 * LinearLayout. mapBindings fills that array from the view tree, and the private constructor hands
 * the slots to the parent in its parameter order. Because setVariable stores nothing and
 * onFieldChange reports no change, executeBindings only clears the dirty flag.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivitySystemSettingsBindingImpl extends ActivitySystemSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 must stay unique. The 11 passed to mapBindings counts these ten plus the
        // root in slot 0, so adding a view means raising that count.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tg_map_refresh_interval, 1);
        sViewsWithIds.put(R.id.btn_map_refresh_interval_30s, 2);
        sViewsWithIds.put(R.id.btn_map_refresh_interval_45s, 3);
        sViewsWithIds.put(R.id.btn_map_refresh_interval_60s, 4);
        sViewsWithIds.put(R.id.btn_map_refresh_interval_90s, 5);
        sViewsWithIds.put(R.id.tg_dispatch_refresh_interval, 6);
        sViewsWithIds.put(R.id.btn_dispatch_refresh_interval_30s, 7);
        sViewsWithIds.put(R.id.btn_dispatch_refresh_interval_45s, 8);
        sViewsWithIds.put(R.id.btn_dispatch_refresh_interval_60s, 9);
        sViewsWithIds.put(R.id.btn_dispatch_refresh_interval_90s, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySystemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here. For example, the parent's first Button parameter is
        // dispatch 30s, which the table put in slot 7, and its last parameter, the map toggle
        // group, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so one binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
