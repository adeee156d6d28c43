/*
 * Fills the project detail screen from one ReceivablesSummaryBsDetail record. The constructor maps
 * the layout into 23 slots, keeps the 21 text views and the StateLayout, and marks everything
 * dirty. setM stores the record and sets bit 0 of mDirtyFlags. executeBindings then takes and
 * clears those bits under the lock, builds 21 strings from the record, and writes them to the
 * views in slot order. mDirtyFlags is the only state shared between setters and the binding pass,
 * and it is always read or written inside synchronized(this).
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
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ReceivablesSummaryBsDetail;
import com.alrivel.zhst.utils.ValueUtils;
import com.drake.statelayout.StateLayout;

/**
 * Shows one project's receivables for a month (ReceivablesSummaryBsDetail): contract, this month's
 * and the running totals of volume, trips, money, payments and invoices.
 */
public class ActivityConcreteSaleReportBsDetailBindingImpl extends ActivityConcreteSaleReportBsDetailBinding {

    /**
     * This layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers for views that carry no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // The StateLayout has no expression, so it is found by id and placed in the last slot, 22.
        sViewsWithIds.put(R.id.state, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundViewN is filled from slot N and receives textN, so the slot, field and text numbers
     * stay aligned from 1 to 21.
     */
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
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;

    /**
     * 23 is the slot count: root 0, texts 1 to 21 and the StateLayout at 22. It must grow if a
     * slot is added.
     */
    public ActivityConcreteSaleReportBsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable fields are watched, which matches
     * onFieldChange always returning false.
     */
    private ActivityConcreteSaleReportBsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StateLayout) bindings[22]
            );
        // Clears the binding tag the view was located by once it is held in a field.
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
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every text even before setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces any pending bits, including the
                // all-ones starting value. Bit 1 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.m == variableId) {
            setM((ReceivablesSummaryBsDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ReceivablesSummaryBsDetail M) {
        // Stores the record before setting the flag, so a pass triggered by the flag always sees
        // the new value.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        // Schedules a pass of executeBindings rather than writing the views now, so several quick
        // setM calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them in one locked step. A setM that arrives during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceivablesSummaryBsDetail v = mM;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        String text10 = null;
        String text11 = null;
        String text12 = null;
        String text13 = null;
        String text14 = null;
        String text15 = null;
        String text16 = null;
        String text17 = null;
        String text18 = null;
        String text19 = null;
        String text20 = null;
        String text21 = null;

        // 0x3 covers both bit 0 (setM) and bit 1 (invalidateAll), so either one rebuilds all 21
        // texts; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null m every text is cleared.
            if (v != null) {
                // Plain strings are passed through as they are, so a null name, time or ID leaves
                // that view empty.
                text1 = v.getBsName();
                text2 = v.getCustomName();
                text3 = v.getContractID();
                // safeUnbox turns a null boxed number into 0, so a missing contract volume is
                // formatted as zero with the 方 suffix rather than throwing.
                text4 = ValueUtils.formatDecimal(safeUnbox(v.getContractCube())) + "方";
                text5 = v.getBeginTime();
                text6 = v.getEndTime();
                text7 = ValueUtils.formatDecimal(safeUnbox(v.getLastMonthOweMoney())) + "元";
                text8 = ValueUtils.formatDecimal(safeUnbox(v.getCurrentMonthCube())) + "方";
                // Counts skip formatDecimal and are appended as plain digits. For example, a null
                // trip count gives "0车" and 12 gives "12车".
                text9 = safeUnbox(v.getCurrentMonthCarOrder()) + "车";
                text10 = ValueUtils.formatDecimal(safeUnbox(v.getCurrentMonthMoney())) + "元";
                text11 = ValueUtils.formatDecimal(safeUnbox(v.getCurrentMonthInMoney())) + "元";
                text12 = ValueUtils.formatDecimal(safeUnbox(v.getCurrMonthBillMoney())) + "元";
                text13 = ValueUtils.formatDecimal(safeUnbox(v.getCubeTotal())) + "方";
                text14 = safeUnbox(v.getCarOrderTotal()) + "车";
                text15 = ValueUtils.formatDecimal(safeUnbox(v.getMoneyTotal())) + "元";
                text16 = ValueUtils.formatDecimal(safeUnbox(v.getInMoneyTotal())) + "元";
                text17 = ValueUtils.formatDecimal(safeUnbox(v.getCurrMonthBillMoneyTotal())) + "元";
                text18 = ValueUtils.formatDecimal(safeUnbox(v.getHXMoney())) + "元";
                text19 = ValueUtils.formatDecimal(safeUnbox(v.getOweMoneyTotal())) + "元";
                text20 = ValueUtils.formatDecimal(safeUnbox(v.getUnBillMoneyTotal())) + "元";
                text21 = ValueUtils.formatDecimal(safeUnbox(v.getInMoneyUnBillMoney())) + "元";
            }
        }
        // The same mask as the block above, so every view is written whenever the strings were
        // rebuilt, including with nulls when m is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter leaves a view alone when its text is unchanged, which avoids
            // needless relayouts on repeated setM calls.
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
            TextViewBindingAdapter.setText(this.mboundView4, text4);
            TextViewBindingAdapter.setText(this.mboundView5, text5);
            TextViewBindingAdapter.setText(this.mboundView6, text6);
            TextViewBindingAdapter.setText(this.mboundView7, text7);
            TextViewBindingAdapter.setText(this.mboundView8, text8);
            TextViewBindingAdapter.setText(this.mboundView9, text9);
            TextViewBindingAdapter.setText(this.mboundView10, text10);
            TextViewBindingAdapter.setText(this.mboundView11, text11);
            TextViewBindingAdapter.setText(this.mboundView12, text12);
            TextViewBindingAdapter.setText(this.mboundView13, text13);
            TextViewBindingAdapter.setText(this.mboundView14, text14);
            TextViewBindingAdapter.setText(this.mboundView15, text15);
            TextViewBindingAdapter.setText(this.mboundView16, text16);
            TextViewBindingAdapter.setText(this.mboundView17, text17);
            TextViewBindingAdapter.setText(this.mboundView18, text18);
            TextViewBindingAdapter.setText(this.mboundView19, text19);
            TextViewBindingAdapter.setText(this.mboundView20, text20);
            TextViewBindingAdapter.setText(this.mboundView21, text21);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
