/*
 * Sets carTV's text from the CarCellModel's DispatchCarVo: its selfNum when that is non-null and
 * non-empty, and otherwise its carBrand. setM and setVariable(12, …) store the model and set dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears these bits under the
 * object lock before it reads the model. The intermediate bits 0x4 to 0x20 exist only inside
 * executeBindings; they gate each read, so carBrand is fetched only when it will be shown.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemScheduleAllCarsBindingImpl extends ItemScheduleAllCarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills slots only for the tagged views.
        sViewsWithIds = null;
    }

    public ItemScheduleAllCarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout, passed as cl, and slot 1 is carTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScheduleAllCarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.carTV.setTag(null);
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; executeBindings treats it the same as a model
                // change.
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
        // Only id 12 is handled. Other ids return false, and a model of the wrong type fails the
        // cast.
        if (12 == variableId) {
            setM((com.alrivel.zhst.ui.schedule.ScheduleAllFragment.CarCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alrivel.zhst.ui.schedule.ScheduleAllFragment.CarCellModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock lets a setM made during this pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.ui.schedule.ScheduleAllFragment.CarCellModel mM = this.mM;
        com.alrivel.zhst.bean.DispatchCarVo mMDispatchCarVo = null;
        boolean javaLangStringLengthInt0 = false;
        boolean mDispatchCarVoSelfNumJavaLangObjectNullMDispatchCarVoSelfNumIsEmpty = false;
        java.lang.String mDispatchCarVoSelfNumIsEmptyMDispatchCarVoCarBrandMDispatchCarVoSelfNum = null;
        java.lang.String mDispatchCarVoSelfNum = null;
        boolean mDispatchCarVoSelfNumJavaLangObjectNull = false;
        java.lang.String mDispatchCarVoCarBrand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null dispatchCarVo leaves selfNum null, which later falls
                // through to carBrand. With no dispatchCarVo, carBrand is null too, so carTV gets
                // null text.
                if (mM != null) {
                    // read m.dispatchCarVo
                    mMDispatchCarVo = mM.getDispatchCarVo();
                }


                if (mMDispatchCarVo != null) {
                    // read m.dispatchCarVo.selfNum
                    mDispatchCarVoSelfNum = mMDispatchCarVo.selfNum;
                }


                // read m.dispatchCarVo.selfNum == null
                mDispatchCarVoSelfNumJavaLangObjectNull = (mDispatchCarVoSelfNum) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 means selfNum is null; 0x4 means it is non-null and its emptiness must still
                // be checked.
                if(mDispatchCarVoSelfNumJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                // This runs only under 0x4, so isEmpty is never called on null.
                if (mDispatchCarVoSelfNum != null) {
                    // read m.dispatchCarVo.selfNum.isEmpty()
                    javaLangStringLengthInt0 = mDispatchCarVoSelfNum.isEmpty();
                }
        }


        if ((dirtyFlags & 0x3L) != 0) {

                // read m.dispatchCarVo.selfNum == null || m.dispatchCarVo.selfNum.isEmpty()
                mDispatchCarVoSelfNumJavaLangObjectNullMDispatchCarVoSelfNumIsEmpty = mDispatchCarVoSelfNumJavaLangObjectNull || javaLangStringLengthInt0;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 selects carBrand and 0x10 selects selfNum. For example, an empty selfNum is
                // non-null, so 0x4 is set; isEmpty then returns true, 0x20 is set and carBrand
                // becomes the text. A non-empty selfNum sets 0x10 and is shown itself.
                if(mDispatchCarVoSelfNumJavaLangObjectNullMDispatchCarVoSelfNumIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // carBrand is read only when it is the value that will be displayed.
        if ((dirtyFlags & 0x20L) != 0) {

                if (mMDispatchCarVo != null) {
                    // read m.dispatchCarVo.carBrand
                    mDispatchCarVoCarBrand = mMDispatchCarVo.carBrand;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read m.dispatchCarVo.selfNum == null || m.dispatchCarVo.selfNum.isEmpty() ? m.dispatchCarVo.carBrand : m.dispatchCarVo.selfNum
                mDispatchCarVoSelfNumIsEmptyMDispatchCarVoCarBrandMDispatchCarVoSelfNum = ((mDispatchCarVoSelfNumJavaLangObjectNullMDispatchCarVoSelfNumIsEmpty) ? (mDispatchCarVoCarBrand) : (mDispatchCarVoSelfNum));
        }
        // carTV is rewritten whenever bit 0x1 or 0x2 was set, even if the resulting text has not
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTV, mDispatchCarVoSelfNumIsEmptyMDispatchCarVoCarBrandMDispatchCarVoSelfNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
