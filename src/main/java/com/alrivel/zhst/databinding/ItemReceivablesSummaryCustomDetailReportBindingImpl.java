/*
 * Turns one ReceivablesSummaryCustomDetailReport into nine text lines: the project and contract,
 * then the month cube, money and payments, then the running totals and the amount owed. setM or
 * setVariable stores the report, sets dirty bit 0 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, builds every labelled line and writes all nine views
 * together. Boxed amounts are unboxed with safeUnbox, so missing values are formatted as 0 instead
 * of failing.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.bean.ReceivablesSummaryCustomDetailReport;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Binds one ReceivablesSummaryCustomDetailReport (variable m): project and contract, the month
 * cube, money and payments, the totals and what is owed.
 */
public class ItemReceivablesSummaryCustomDetailReportBindingImpl extends ItemReceivablesSummaryCustomDetailReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemReceivablesSummaryCustomDetailReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine text views at 1 to 9, in the order they are filled
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemReceivablesSummaryCustomDetailReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding for later bind() lookups.
        setRootTag(root);
        // Binds once on construction, which leaves all nine views empty because no report is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces any pending bit 0; executeBindings handles both with
                // the same full rebind.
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
        // Only BR.m is accepted; any other id returns false, and the value is not stored.
        if (BR.m == variableId) {
            setM((ReceivablesSummaryCustomDetailReport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ReceivablesSummaryCustomDetailReport M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0 marks the report as changed. The lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        // The rebind is deferred, so several setM calls before the next frame lead to a single
        // binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setM during this pass is flagged again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all nine lines come from the same report object.
        ReceivablesSummaryCustomDetailReport m = mM;
        String bsName = null;
        String contractId = null;
        String monthCube = null;
        String monthMoney = null;
        String monthInMoney = null;
        String cubeTotal = null;
        String moneyTotal = null;
        String inMoneyTotal = null;
        String oweMoneyTotal = null;
        // Either bit triggers the same full rebind; there is no tracking per value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                // The project name is passed unguarded, so a null name leaves that view empty.
                bsName = m.getBsName();
                // getContractID is called twice, once for the null test and once for the value, so
                // a null id gives the bare label.
                contractId = "合同编号：" + (m.getContractID() == null ? "" : m.getContractID());
                // safeUnbox turns a null boxed value into 0 before formatting. For example, a null
                // getCurrentMonthCube passes 0 to ValueUtils.formatDecimal instead of throwing on
                // unboxing.
                monthCube = "本月方量：" + ValueUtils.formatDecimal(safeUnbox(m.getCurrentMonthCube()));
                // Money lines put a currency sign after the label; cube lines do not.
                monthMoney = "本月金额：￥" + ValueUtils.formatDecimal(safeUnbox(m.getCurrentMonthMoney()));
                monthInMoney = "本月回款：￥" + ValueUtils.formatDecimal(safeUnbox(m.getCurrentMonthInMoney()));
                cubeTotal = "累计方量：" + ValueUtils.formatDecimal(safeUnbox(m.getCubeTotal()));
                moneyTotal = "累计金额：￥" + ValueUtils.formatDecimal(safeUnbox(m.getMoneyTotal()));
                inMoneyTotal = "累计回款：￥" + ValueUtils.formatDecimal(safeUnbox(m.getInMoneyTotal()));
                // The owed total is read from the bean as given, not worked out here from the
                // money and payment totals.
                oweMoneyTotal = "累计欠款：￥" + ValueUtils.formatDecimal(safeUnbox(m.getOweMoneyTotal()));
            }
            // All nine setText calls run whenever either flag is set, including with a null
            // report, which empties every line.
            TextViewBindingAdapter.setText(this.mboundView1, bsName);
            TextViewBindingAdapter.setText(this.mboundView2, contractId);
            TextViewBindingAdapter.setText(this.mboundView3, monthCube);
            TextViewBindingAdapter.setText(this.mboundView4, monthMoney);
            TextViewBindingAdapter.setText(this.mboundView5, monthInMoney);
            TextViewBindingAdapter.setText(this.mboundView6, cubeTotal);
            TextViewBindingAdapter.setText(this.mboundView7, moneyTotal);
            TextViewBindingAdapter.setText(this.mboundView8, inMoneyTotal);
            TextViewBindingAdapter.setText(this.mboundView9, oweMoneyTotal);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
