/*
 * Shows an AlarmItem's name in the layout's only bound view, a TextView that is also the root.
 * setM or invalidateAll sets a dirty bit and requests a rebind. executeBindings then clears the
 * bits under the lock and writes getAlarmItemName() to tv, or null text when m is null.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageAlarmItemBindingImpl extends ItemMessageAlarmItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views.
        sViewsWithIds = null;
    }

    public ItemMessageAlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMessageAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is passed on as tv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        // First pass with m null leaves tv with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the variable id of m. Other ids return false, and a value that is not an AlarmItem
        // throws ClassCastException.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.AlarmItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alrivel.zhst.bean.AlarmItem M) {
        this.mM = M;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Taking and clearing together means a setM during the write schedules another pass.
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.AlarmItem m = mM;
        java.lang.String mAlarmItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null m leaves the name null.
                if (m != null) {
                    // read M.alarmItemName
                    mAlarmItemName = m.getAlarmItemName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either a new m or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, mAlarmItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
