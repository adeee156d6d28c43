/*
 * Binds one layout's views to typed fields, with no data variables. The public constructor has
 * mapBindings walk the view tree and fill a 15-slot array. The private constructor hands fourteen
 * of those views to the parent constructor and keeps the root LinearLayout here. Rebinding is
 * tracked by one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it, since there is nothing else for it to apply.
 */
package com.alrivel.zhst.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityAddModifyProjectInfoBindingImpl extends ActivityAddModifyProjectInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.llt_info, 2);
        sViewsWithIds.put(R.id.tr_client_info, 3);
        sViewsWithIds.put(R.id.tv_client_info, 4);
        sViewsWithIds.put(R.id.et_build_set_name, 5);
        sViewsWithIds.put(R.id.et_contact_name, 6);
        sViewsWithIds.put(R.id.et_contact_tel, 7);
        sViewsWithIds.put(R.id.et_receiver, 8);
        sViewsWithIds.put(R.id.et_receiver_tel, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.btn_get_address, 11);
        sViewsWithIds.put(R.id.et_distance, 12);
        sViewsWithIds.put(R.id.et_search, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddModifyProjectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 15 sizes the array for the root plus the fourteen id-mapped views, so it must
        // stay above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddModifyProjectInfoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts run in alphabetical order of the view ids, not in slot order. Each index must
        // match the slot sViewsWithIds gives that id, or a view would be cast to the wrong widget
        // type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id and sits in slot 0. Clearing its tag removes the layout marker that
        // mapBindings matched, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag drops from all ones to 0x1 and the
        // first rebind is scheduled.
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
        // Stores nothing and reports every variable id as accepted.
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
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
