/*
 * Fills the site-info binding's view fields from the inflated tree. mapBindings collects ten
 * views, nine are passed upward in the parent's parameter order, and the root LinearLayout is kept
 * locally. One long field records whether a rebind is pending: construction and invalidateAll set
 * it, and executeBindings clears it without touching any view.
 */
package com.alrivel.zhst.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityAddModifySiteInfoBindingImpl extends ActivityAddModifySiteInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the views' order in the tree. tv_factory gets slot 1 yet is the last
        // view argument in the super call.
        sViewsWithIds.put(R.id.tv_factory, 1);
        sViewsWithIds.put(R.id.et_build_set_name, 2);
        sViewsWithIds.put(R.id.et_weight, 3);
        sViewsWithIds.put(R.id.et_distance, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.btn_get_address, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddModifySiteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots cover the root in slot 0 plus the nine ids mapped above, up to recyclerView in
        // slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddModifySiteInfoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The indices are listed in the parent's alphabetical field order. For example,
        // bindings[6] comes first because btnGetAddress sorts first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones starting value with 0x1 and schedules the first pass.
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
        // No variable is stored, yet every id is reported as set.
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
