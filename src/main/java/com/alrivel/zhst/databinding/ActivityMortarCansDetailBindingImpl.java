/*
 * Concrete binding for activity_mortar_cans_detail. A static table assigns each of the 22 view ids
 * a slot in the array mapBindings fills, and the constructor casts those slots into the typed
 * fields of ActivityMortarCansDetailBinding. Rebinding state is the single mDirtyFlags field:
 * invalidateAll sets it and calls requestRebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is non-zero. No observable fields or variables are
 * tracked, so executeBindings writes nothing to the views.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityMortarCansDetailBindingImpl extends ActivityMortarCansDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 follow the order of entries here, not the field order; slot 0 is kept for
        // the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mortar, 1);
        sViewsWithIds.put(R.id.tv_weight, 2);
        sViewsWithIds.put(R.id.tr_number, 3);
        sViewsWithIds.put(R.id.tv_mortar_number, 4);
        sViewsWithIds.put(R.id.tr_margin, 5);
        sViewsWithIds.put(R.id.tv_margin, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.tv_client_info, 9);
        sViewsWithIds.put(R.id.tv_bs_name, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
        sViewsWithIds.put(R.id.tv_max, 12);
        sViewsWithIds.put(R.id.tv_model, 13);
        sViewsWithIds.put(R.id.tv_charge, 14);
        sViewsWithIds.put(R.id.tv_terminal_device, 15);
        sViewsWithIds.put(R.id.tv_update_time, 16);
        sViewsWithIds.put(R.id.fl, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.btn_info_change, 19);
        sViewsWithIds.put(R.id.btn_remote, 20);
        sViewsWithIds.put(R.id.btn_graph, 21);
        sViewsWithIds.put(R.id.btn_navi, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMortarCansDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the 22 mapped ids plus slot 0. mapBindings has to finish before
        // the private constructor, since its array supplies every super argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMortarCansDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots to match the base parameter order. For example, btnGraph is the first
        // parameter and takes bindings[21], the slot of R.id.btn_graph, while the last parameter,
        // tvWeight, takes bindings[2], the slot of R.id.tv_weight.
        super(bindingComponent, root, 0
            , (Button) bindings[21]
            , (Button) bindings[19]
            , (Button) bindings[22]
            , (Button) bindings[20]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[1]
            , (TableRow) bindings[5]
            , (TableRow) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root LinearLayout, which has no id entry and so gets no public field.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag then stores this binding on root so
        // a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows them to 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so readers never
        // see a half-updated flag value.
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
        // Keeps no variables and answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that happens here; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
