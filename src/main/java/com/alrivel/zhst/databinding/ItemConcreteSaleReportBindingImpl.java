/*
 * Renders one sale report row from a ReceivablesSummaryReport. setM sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request; executeBindings then takes and clears
 * the bits under the lock, reads ObjectName and the Double amounts, unboxes each with null read as
 * 0, formats them through ValueUtils.formatDecimal and writes them into text views 1 to 7, 9 and
 * 10, putting ￥ before the two Money values. The inner layout in slot 8 is hidden only when
 * BQUnMoney and QMUnMoney both unbox to 0.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemConcreteSaleReportBindingImpl extends ItemConcreteSaleReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all eleven come from the mapped bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemConcreteSaleReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root exposed as item, 1 to 7 and 9 to 10 are text views, and 8 is
        // an inner LinearLayoutCompat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemConcreteSaleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The root from slot 0 lives in the superclass field, so its tag is cleared through item
        // rather than a separate field here.
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is written even before setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes every 0x3 test in executeBindings, so
                // all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the id setM notifies with, is handled; any other id changes nothing and
        // returns false.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.ReceivablesSummaryReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.ReceivablesSummaryReport M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of id 12 at once, but the views change only on the next executeBindings.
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
            // Snapshot and clear happen together under the lock, so a setM arriving while binding
            // marks a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mM once into a local, so every value in this pass comes from the same object even
        // if setM runs meanwhile.
        com.alrivel.zhst.bean.ReceivablesSummaryReport m = mM;
        java.lang.String mMObjectName = null;
        java.lang.Double mMQMUnMoney = null;
        java.lang.Double mMQMCube = null;
        java.lang.Double mMBQCube = null;
        java.lang.Double mMQMMoney = null;
        java.lang.Double mMBQInMoney = null;
        java.lang.Double mMQMInMoney = null;
        java.lang.Double mMBQMoney = null;
        java.lang.Double mMBQUnMoney = null;
        java.lang.Double mMBQUnMoney1 = null;
        double fmtDoubleMQMUnMoney = 0;
        double fmtDoubleMQMCube = 0;
        double fmtDoubleMBQCube = 0;
        double fmtDoubleMQMMoney = 0;
        double fmtDoubleMBQInMoney = 0;
        double fmtDoubleMQMInMoney = 0;
        double fmtDoubleMBQMoney = 0;
        double fmtDoubleMBQUnMoney = 0;
        double fmtDoubleMBQUnMoney1 = 0;
        java.lang.String moneyMQMUnMoney = null;
        java.lang.String mMoneyMQMCube = null;
        java.lang.String mMoneyMBQCube = null;
        java.lang.String mMoneyMQMMoney = null;
        java.lang.String mMoneyMBQInMoney = null;
        java.lang.String mMoneyMQMInMoney = null;
        java.lang.String mMoneyMBQMoney = null;
        java.lang.String moneyMBQUnMoney = null;
        java.lang.String concatStringMoneyMQMMoney = null;
        java.lang.String concatStringMoneyMBQMoney = null;
        boolean mBQUnMoneyEq0 = false;
        boolean mQMUnMoneyEq0 = false;
        boolean mBQUnMoneyEq0MQMUnMoneyEq0 = false;
        int mboundView8AndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Either 0x1 from setM or 0x2 from invalidateAll leads into the full recomputation; no
        // single field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With m null every Double and ObjectName stays null; safeUnbox then turns each
                // amount into 0, so slot 8 ends up hidden and the amount texts show the formatted
                // 0.
                if (m != null) {
                    // read m.QMUnMoney
                    mMQMUnMoney = m.getQMUnMoney();
                    // read m.QMCube
                    mMQMCube = m.getQMCube();
                    // read m.BQCube
                    mMBQCube = m.getBQCube();
                    // read m.ObjectName
                    mMObjectName = m.getObjectName();
                    // read m.QMMoney
                    mMQMMoney = m.getQMMoney();
                    // read m.BQInMoney
                    mMBQInMoney = m.getBQInMoney();
                    // read m.QMInMoney
                    mMQMInMoney = m.getQMInMoney();
                    // read m.BQMoney
                    mMBQMoney = m.getBQMoney();
                    // read m.BQUnMoney
                    mMBQUnMoney = m.getBQUnMoney();
                    // read m.BQUnMoney
                    mMBQUnMoney1 = m.getBQUnMoney();
                }


                // read safeUnbox(m.QMUnMoney)
                fmtDoubleMQMUnMoney = androidx.databinding.ViewDataBinding.safeUnbox(mMQMUnMoney);
                // read safeUnbox(m.QMCube)
                fmtDoubleMQMCube = androidx.databinding.ViewDataBinding.safeUnbox(mMQMCube);
                // read safeUnbox(m.BQCube)
                fmtDoubleMBQCube = androidx.databinding.ViewDataBinding.safeUnbox(mMBQCube);
                // read safeUnbox(m.QMMoney)
                fmtDoubleMQMMoney = androidx.databinding.ViewDataBinding.safeUnbox(mMQMMoney);
                // read safeUnbox(m.BQInMoney)
                fmtDoubleMBQInMoney = androidx.databinding.ViewDataBinding.safeUnbox(mMBQInMoney);
                // read safeUnbox(m.QMInMoney)
                fmtDoubleMQMInMoney = androidx.databinding.ViewDataBinding.safeUnbox(mMQMInMoney);
                // read safeUnbox(m.BQMoney)
                fmtDoubleMBQMoney = androidx.databinding.ViewDataBinding.safeUnbox(mMBQMoney);
                // read safeUnbox(m.BQUnMoney)
                fmtDoubleMBQUnMoney = androidx.databinding.ViewDataBinding.safeUnbox(mMBQUnMoney);
                // read safeUnbox(m.BQUnMoney)
                fmtDoubleMBQUnMoney1 = androidx.databinding.ViewDataBinding.safeUnbox(mMBQUnMoney1);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.QMUnMoney))
                moneyMQMUnMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMQMUnMoney);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.QMCube))
                mMoneyMQMCube = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMQMCube);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.BQCube))
                mMoneyMBQCube = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMBQCube);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.QMMoney))
                mMoneyMQMMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMQMMoney);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.BQInMoney))
                mMoneyMBQInMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMBQInMoney);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.QMInMoney))
                mMoneyMQMInMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMQMInMoney);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.BQMoney))
                mMoneyMBQMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMBQMoney);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.BQUnMoney))
                moneyMBQUnMoney = com.alrivel.zhst.utils.ValueUtils.formatDecimal(fmtDoubleMBQUnMoney);
                // read (m.BQUnMoney) == (0)
                mBQUnMoneyEq0 = (fmtDoubleMBQUnMoney1) == (0);
            // Records in the local copy which way the BQUnMoney test went, 0x20 when it is 0 and
            // 0x10 otherwise; only 0x20 is checked below, to decide whether QMUnMoney is compared
            // at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(mBQUnMoneyEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read "￥" + (com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.QMMoney)))
                concatStringMoneyMQMMoney = "￥" + (mMoneyMQMMoney);
                // read "￥" + (com.alrivel.zhst.utils.ValueUtils.formatDecimal(safeUnbox(m.BQMoney)))
                concatStringMoneyMBQMoney = "￥" + (mMoneyMBQMoney);
        }
        // QMUnMoney is compared only when BQUnMoney was 0; otherwise mQMUnMoneyEq0 keeps its false
        // default, which the ternary below never reads in that case.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (m.QMUnMoney) == (0)
                mQMUnMoneyEq0 = (fmtDoubleMQMUnMoney) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (m.BQUnMoney) == (0) ? (m.QMUnMoney) == (0) : false
                mBQUnMoneyEq0MQMUnMoneyEq0 = mBQUnMoneyEq0 ? mQMUnMoneyEq0 : false;
            // The 0x8 and 0x4 bits only note the chosen branch in the local copy; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(mBQUnMoneyEq0MQMUnMoneyEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ((m.BQUnMoney) == (0) && (m.QMUnMoney) == (0)) ? View.GONE : View.VISIBLE
                mboundView8AndroidViewViewGONEAndroidViewViewVISIBLE = mBQUnMoneyEq0MQMUnMoneyEq0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All view writes happen together whenever 0x1 or 0x2 was set; there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMObjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, moneyMQMUnMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMoneyMBQCube);
            // Slots 3 and 5 receive the formatted BQMoney and QMMoney with ￥ in front, so a null
            // amount shows as ￥ followed by the formatted 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, concatStringMoneyMBQMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMoneyMQMCube);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, concatStringMoneyMQMMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMoneyMBQInMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMoneyMQMInMoney);
            // Slots 9 and 10 still receive their BQUnMoney and QMUnMoney text even when slot 8 is
            // set to GONE.
            this.mboundView8.setVisibility(mboundView8AndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, moneyMBQUnMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): (m.BQUnMoney == 0 && m.QMUnMoney == 0) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (m.BQUnMoney == 0 && m.QMUnMoney == 0) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): m.BQUnMoney == 0 ? m.QMUnMoney == 0 : false
        flag 5 (0x20L): m.BQUnMoney == 0 ? m.QMUnMoney == 0 : false
    flag mapping end*/
}
