/*
 * Fills tv with a DispatchCarVo's selfNum, a space, and its carBrand. setM and setVariable(12, …)
 * store the model and set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and
 * clears those bits under the object lock, and when either bit is set it rebuilds the text and
 * writes it. No other view is bound.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemScheduleAllSearchBindingImpl extends ItemScheduleAllSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemScheduleAllSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is tv, passed in from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemScheduleAllSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings write tv even when no model has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.DispatchCarVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alrivel.zhst.bean.DispatchCarVo M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a setM made during this pass sets new
            // bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.DispatchCarVo mM = this.mM;
        java.lang.String mDispatchCarVoCarBrand = null;
        java.lang.String mDispatchCarVoSelfNum = null;
        java.lang.String mMDispatchCarVoSelfNumJavaLangStringMboundView0AndroidStringMDispatchCarVoCarBrand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read m.carBrand
                    mDispatchCarVoCarBrand = mM.carBrand;
                    // read m.selfNum
                    mDispatchCarVoSelfNum = mM.selfNum;
                }

                // read (m.selfNum) + (" ")
                mMDispatchCarVoSelfNumJavaLangStringMboundView0AndroidStringMDispatchCarVoCarBrand = (mDispatchCarVoSelfNum) + (" ");
                // read ((m.selfNum) + (" ")) + (m.carBrand)
                mMDispatchCarVoSelfNumJavaLangStringMboundView0AndroidStringMDispatchCarVoCarBrand = ((mMDispatchCarVoSelfNumJavaLangStringMboundView0AndroidStringMDispatchCarVoCarBrand) + (mDispatchCarVoCarBrand));
        }
        // tv is rewritten whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, mMDispatchCarVoSelfNumJavaLangStringMboundView0AndroidStringMDispatchCarVoCarBrand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
