/*
 * Binds an ErpCarInfo to a one-line search result: setM stores the item and sets dirty bit 0x1,
 * and executeBindings writes the item's CarBrand field into the single text view. The dirty word
 * is guarded by the instance lock; executeBindings reads and clears it in one step and touches the
 * view only when bit 0x1 or 0x2 was set.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageSearchCarBindingImpl extends ItemMessageSearchCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMessageSearchCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot for the one bound text view; sViewsWithIds is null, so no id-only
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMessageSearchCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        // The first pass runs before any item is set and writes a null text.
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
        // 12 is the id of the m variable; other ids return false, and a value that is not an
        // ErpCarInfo fails the cast.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.ErpCarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.ErpCarInfo M) {
        this.mM = M;
        synchronized(this) {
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
        // The flags are snapshotted and cleared under the lock, so an update arriving mid-pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCarBrand = null;
        com.alrivel.zhst.bean.ErpCarInfo m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the brand null, which clears the text.
                if (m != null) {
                    // read m.CarBrand
                    mMCarBrand = m.CarBrand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, mMCarBrand);
        }
    }
    // 0x1L: m changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
