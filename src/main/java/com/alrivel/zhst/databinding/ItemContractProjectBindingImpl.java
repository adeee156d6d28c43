/*
 * Fills one contract project row from a ContractBuildSetModel. setM or setVariable stores the
 * model, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the model's name,
 * contact, phone, build area and status into seven views. The same dirty mask, guarded by the
 * instance lock, carries bit 0x2 from invalidateAll, which the constructor calls so a first pass
 * always runs. The three buttons are located by id and handed to the base class, but no value is
 * bound to them here.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class ItemContractProjectBindingImpl extends ItemContractProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_start, 7);
        sViewsWithIds.put(R.id.btn_pause, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemContractProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 to 6 are views tagged for binding, and 7 to 9 are the id-mapped
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemContractProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button slots run in reverse against the constructor's parameters: slot 9 is btnDone,
        // 8 is btnPause and 7 is btnStart.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContactName.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Guarantees an initial bind, which draws empty values if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than OR-ing, which is enough because any bit under
                // 0x3 triggers a full pass over every view.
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
        // Accepts variable id 12 only and casts the value to ContractBuildSetModel; a non-null
        // value of another type throws ClassCastException.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.ContractBuildSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.ContractBuildSetModel M) {
        // There is a single model bit, so every call rebinds every view regardless of which model
        // fields differ.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a model set during this pass leaves bit 0x1
            // behind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.ContractBuildSetModel m = mM;
        int mContractStatusColor = 0;
        java.lang.Integer mBuildArea = null;
        java.lang.String mContactTel = null;
        java.lang.String mContactName = null;
        java.lang.String mName = null;
        java.lang.String mContractStatusStr = null;
        java.lang.String mAreaStr = null;
        boolean mAreaEqualsE = false;
        int areaStrEZERO = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the color at 0, buildArea null and all strings null.
                if (m != null) {
                    // read m.contractStatusColor
                    mContractStatusColor = m.getContractStatusColor();
                    // read m.buildArea
                    mBuildArea = m.getBuildArea();
                    // read m.contactTel
                    mContactTel = m.getContactTel();
                    // read m.contactName
                    mContactName = m.getContactName();
                    // read m.name
                    mName = m.getName();
                    // read m.contractStatusStr
                    mContractStatusStr = m.getContractStatusStr();
                }


                // read safeUnbox(m.buildArea)
                areaStrEZERO = androidx.databinding.ViewDataBinding.safeUnbox(mBuildArea);
                // read safeUnbox(m.buildArea) == 0
                mAreaEqualsE = areaStrEZERO == 0;
            // safeUnbox turns a null buildArea into 0, so null and 0 both show an empty area,
            // while 150 shows "150". Bits 0x4 and 0x8 only record the branch, in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(mAreaEqualsE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(m.buildArea) == 0 ? "" : String.valueOf(safeUnbox(m.buildArea))
                mAreaStr = mAreaEqualsE ? ("") : (String.valueOf(areaStrEZERO));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists from API 21, so the status color tints mboundView1 only
            // there; mboundView6 takes the same color as its text color at every API level.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mContractStatusColor));
            }
            // mboundView4 shows the contact phone, mboundView5 the area string and mboundView6 the
            // status text; the two public TextViews get the contact name and project name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mContactTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mAreaStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mContractStatusStr);
            this.mboundView6.setTextColor(mContractStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, mContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(m.buildArea) == 0 ? "" : String.valueOf(safeUnbox(m.buildArea))
        flag 3 (0x8L): safeUnbox(m.buildArea) == 0 ? "" : String.valueOf(safeUnbox(m.buildArea))
    flag mapping end*/
}
