/*
 * Supplies the concrete binding for the settlement report detail layout. It caches the root
 * LinearLayoutCompat and five TextViews found by mapBindings, and each executeBindings pass writes
 * text derived from the bound report into them. setM and invalidateAll set bits in mDirtyFlags
 * under this object's lock and then request a rebind; executeBindings takes and clears those bits
 * under the same lock. rv and state are located only for the superclass and are never written
 * here. Both bits are checked together, so a report change and a full invalidation lead to the
 * same refresh of all five texts.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ContractBillCheckDetailReport;
import com.alrivel.zhst.utils.ValueUtils;

public class ActivityConcreteSettlementReportDetailBindingImpl extends ActivityConcreteSettlementReportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots after the bound ones: state goes in
        // slot 6 and rv in slot 7. That is why mapBindings is asked for 8 slots and why the
        // constructor casts bindings[6] and bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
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

    public ActivityConcreteSettlementReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConcreteSettlementReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the report is not observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (StateLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
        // Stores this binding on the root view. invalidateAll then schedules the first pass that
        // fills the texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, but this call overwrites it with 0x2 before
                // any pass runs. Assigning instead of OR-ing drops bit 0, which is harmless
                // because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported whenever any dirty bit is set, including an invalidation
            // that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id for the m variable, matching the notification in setM. A value of another
        // type throws ClassCastException at the cast.
        if (12 == variableId) {
            setM((ContractBillCheckDetailReport) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable ContractBillCheckDetailReport M) {
        // The field is assigned before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new report.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 12 changed, then requests
        // the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setM that arrives during a pass sets a
            // fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mMTjBeginDate = null;
        ContractBillCheckDetailReport mM = this.mM;
        String mMBsName = null;
        Double mMSaleMoneyTotal = null;
        String mMTjEndDate = null;
        double mMSaleMoneyTotalUnboxed = 0;
        String mMSaleMoneyTotalText = null;
        String mMTjBeginDateWithSeparator = null;
        String mMDateRange = null;
        double mMSaleCubeTotalUnboxed = 0;
        String mMSaleCubeTotalText = null;
        Double mMSaleCubeTotal = null;
        String mMCustomName = null;
        String mMBsName1 = null;
        String mMCustomName1 = null;

        // Bit 0 (setM) and bit 1 (invalidateAll) both trigger the reads. With neither bit set, the
        // pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the report is null, all six read values stay null and both totals unbox to 0.
                if (mM != null) {
                    // read m.tjBeginDate
                    mMTjBeginDate = mM.getTjBeginDate();
                    // read m.bsName
                    mMBsName = mM.getBsName();
                    // read m.saleMoneyTotal
                    mMSaleMoneyTotal = mM.getSaleMoneyTotal();
                    // read m.saleCubeTotal
                    mMSaleCubeTotal = mM.getSaleCubeTotal();
                    // read m.tjEndDate
                    mMTjEndDate = mM.getTjEndDate();
                    // read m.customName
                    mMCustomName = mM.getCustomName();
                }


                // read (m.tjBeginDate) + (" 至 ")
                mMTjBeginDateWithSeparator = (mMTjBeginDate) + (" 至 ");
                // read m.saleMoneyTotal ?? 0
                mMSaleMoneyTotalUnboxed = safeUnbox(mMSaleMoneyTotal);
                // read m.saleCubeTotal ?? 0
                mMSaleCubeTotalUnboxed = safeUnbox(mMSaleCubeTotal);
                // read (m.tjBeginDate + " 至 ") + (m.tjEndDate)
                mMDateRange = (mMTjBeginDateWithSeparator) + (mMTjEndDate);


                // read ValueUtils.formatDecimal(m.saleMoneyTotal ?? 0)
                mMSaleMoneyTotalText = ValueUtils.formatDecimal(mMSaleMoneyTotalUnboxed);
                // read ValueUtils.formatDecimal(m.saleCubeTotal ?? 0)
                mMSaleCubeTotalText = ValueUtils.formatDecimal(mMSaleCubeTotalUnboxed);
                // read (ValueUtils.formatDecimal(m.saleMoneyTotal ?? 0)) + ("元")
                mMSaleMoneyTotalText = (mMSaleMoneyTotalText) + ("元");
                mMBsName1 = mMBsName;
                // read (ValueUtils.formatDecimal(m.saleCubeTotal ?? 0)) + ("方")
                mMSaleCubeTotalText = (mMSaleCubeTotalText) + ("方");
                mMCustomName1 = mMCustomName;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. A null
            // name shows as empty text.
            TextViewBindingAdapter.setText(this.mboundView1, mMBsName1);
            TextViewBindingAdapter.setText(this.mboundView2, mMCustomName1);
            // String concatenation writes a null date as the text null. For example, a report with
            // a begin date but a null end date shows the begin date, the separator, then null; a
            // null report shows null on both sides.
            TextViewBindingAdapter.setText(this.mboundView3, mMDateRange);
            // safeUnbox turns a null total into 0.0, so a missing total shows formatDecimal(0.0)
            // followed by the unit suffix instead of being blank.
            TextViewBindingAdapter.setText(this.mboundView4, mMSaleCubeTotalText);
            TextViewBindingAdapter.setText(this.mboundView5, mMSaleMoneyTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
