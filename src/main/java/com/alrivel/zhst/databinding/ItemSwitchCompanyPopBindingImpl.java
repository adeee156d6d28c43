/*
 * Binds one CompanyInfo to a table row with a name and a status text. IsCurrentCom only switches
 * whether those two TextViews are enabled. Bit 0x1 in mDirtyFlags means the item changed and 0x2
 * means a full invalidation, and either one makes executeBindings rewrite both views. The flags
 * are read and cleared under the object lock before the views are touched.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CompanyInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSwitchCompanyPopBindingImpl extends ItemSwitchCompanyPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo view goes to index 3 and is handed to the base class as ivPhoto, since it
        // carries no binding expression.
        sViewsWithIds.put(R.id.iv_photo, 3);
    }
    @NonNull
    private final TableRow rowView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView statusView;

    /**
     * All bits are set at the start, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;
    public ItemSwitchCompanyPopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array for indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSwitchCompanyPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            );
        this.rowView = (TableRow) bindings[0];
        this.rowView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the views start from the item's values, or from the defaults
        // while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass writes both views.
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
        // variable id 11: item
        if (11 == variableId) {
            // Throws ClassCastException if the value is not a CompanyInfo. Other ids return false.
            setItem((CompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CompanyInfo Item) {
        // Only the dirty bit is guarded by the lock; mItem is written before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings instead of running it, so repeated sets collapse into one
        // pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem made during this pass set a new bit and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        boolean itemIsCurrentCom = false;
        String itemName = null;
        String itemAuditStatusStr = null;
        CompanyInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both views end up disabled and showing null text.
                if (item != null) {
                    // read item.IsCurrentCom
                    itemIsCurrentCom = item.IsCurrentCom;
                    // read item.Name
                    itemName = item.Name;
                    // read item.AuditStatusStr
                    itemAuditStatusStr = item.AuditStatusStr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If IsCurrentCom is true, both texts are enabled; if false, both are disabled.
            this.nameView.setEnabled(itemIsCurrentCom);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            this.statusView.setEnabled(itemIsCurrentCom);
            TextViewBindingAdapter.setText(this.statusView, itemAuditStatusStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
