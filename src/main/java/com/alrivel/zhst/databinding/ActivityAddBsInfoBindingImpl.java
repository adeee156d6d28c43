/*
 * Concrete binding for activity_add_bs_info that only locates views: it binds no variables and
 * sets no view properties. The constructor asks mapBindings to fill a nineteen-slot array. It
 * hands slots 1 to 18 to the parent constructor as the public view fields and keeps slot 0, the
 * root LinearLayout, for itself. invalidateAll and executeBindings still run the usual dirty-flag
 * cycle, but executeBindings only clears the flags, so a rebind changes nothing on screen.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.alrivel.zhst.R;

public class ActivityAddBsInfoBindingImpl extends ActivityAddBsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its array slot. Slot 0 is left for the root, which is found through its
        // binding tag rather than an id. The array size 19 given to mapBindings must exceed the
        // largest slot, 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.llt_info, 2);
        sViewsWithIds.put(R.id.view_company, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
        sViewsWithIds.put(R.id.tv_factory, 5);
        sViewsWithIds.put(R.id.view_select_custom, 6);
        sViewsWithIds.put(R.id.tv_client_info, 7);
        sViewsWithIds.put(R.id.et_build_set_name, 8);
        sViewsWithIds.put(R.id.switch_project_type, 9);
        sViewsWithIds.put(R.id.et_contact_name, 10);
        sViewsWithIds.put(R.id.et_contact_tel, 11);
        sViewsWithIds.put(R.id.et_receiver, 12);
        sViewsWithIds.put(R.id.et_receiver_tel, 13);
        sViewsWithIds.put(R.id.et_distance, 14);
        sViewsWithIds.put(R.id.btn_get_address, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.et_search, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddBsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddBsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not slot order. For example,
        // R.id.btn_get_address maps to slot 15, so bindings[15] is cast to Button and becomes
        // btnGetAddress, the first view argument.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[14]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[17]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[1]
            , (SwitchMaterial) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TableRow) bindings[3]
            , (TableRow) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings reports
        // true until that pass runs.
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
