/*
 * Binds one SaleInfo object to four text views of an inflated layout, and passes nine other views
 * to the superclass. setM or setVariable stores the object and sets a dirty bit, and requestRebind
 * schedules executeBindings. That method reads four doubles from the object, formats them with
 * ValueUtils and writes the strings to the views. mDirtyFlags is the shared state: setters and
 * invalidateAll set bits under the instance lock, executeBindings copies and clears it, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.SaleInfo;

public class ActivitySalesReportBindingImpl extends ActivitySalesReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so the include table stays null and mapBindings only collects
        // views found by tag or by the ids below.
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 5 to 13 come from this
        // table, while slots 0 to 4 hold the root and the four text views that carry bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tg_date, 6);
        sViewsWithIds.put(R.id.btn_current_month, 7);
        sViewsWithIds.put(R.id.btn_last_month, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.view_concrete_settlement_report, 10);
        sViewsWithIds.put(R.id.view_concrete_sale_report, 11);
        sViewsWithIds.put(R.id.view_sale_rank, 12);
        sViewsWithIds.put(R.id.view_receipt_statistics, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView currMonthSaleMoneyText;
    @NonNull
    private final android.widget.TextView currMonthSaleCubeText;
    @NonNull
    private final android.widget.TextView currMonthInMoneyText;
    @NonNull
    private final android.widget.TextView oweMoneyText;

    public ActivitySalesReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slot 0 for the root, 1 to 4 for the bound text
        // views and 5 to 13 for the ids above. Adding a view means raising this count and
        // extending the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySalesReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, so onFieldChange has
        // nothing to handle. Each cast must match the view type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views during
        // mapping.
        this.rootLayout.setTag(null);
        this.currMonthSaleMoneyText = (android.widget.TextView) bindings[1];
        this.currMonthSaleMoneyText.setTag(null);
        this.currMonthSaleCubeText = (android.widget.TextView) bindings[2];
        this.currMonthSaleCubeText.setTag(null);
        this.currMonthInMoneyText = (android.widget.TextView) bindings[3];
        this.currMonthInMoneyText.setTag(null);
        this.oweMoneyText = (android.widget.TextView) bindings[4];
        this.oweMoneyText.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first pass that
        // fills the four texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 marks everything stale, and
                // executeBindings treats it like a changed object because it tests the mask 0x3.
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
        // Only variable id 12 is accepted; any other id returns false. A value that is not a
        // SaleInfo makes the cast throw ClassCastException.
        if (12 == variableId) {
            setM((SaleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable SaleInfo M) {
        // The field is written outside the lock; executeBindings later copies mM into a local
        // after taking its own snapshot of the flags.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setM calls before the scheduled pass collapse into one update, because each call
        // only ORs the same 0x1 bit again.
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
            // Copying and clearing inside one lock means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cubeNum = null;
        java.lang.String currMonthSaleMoneyString = null;
        java.lang.String currMonthInMoneyString = null;
        double oweMoneyDouble = 0;
        java.lang.String currMonthSaleCubeString = null;
        double currMonthSaleCubeDouble = 0;
        java.lang.String currMonthInMoney = null;
        double currMonthInMoneyDouble = 0;
        java.lang.String currMonthSaleMoney = null;
        java.lang.String oweMoneyNum = null;
        double currMonthSaleMoneyDouble = 0;
        java.lang.String oweMoneyString = null;
        // Reading the object once into a local makes all four values come from the same instance
        // even if setM runs meanwhile.
        com.alrivel.zhst.bean.SaleInfo m = mM;

        // The mask 0x3 covers both the object bit and the invalidate-all bit. For example, after
        // setM the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are rebuilt; at 0 the views keep
        // their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.currMonthSaleCube
                    currMonthSaleCubeDouble = m.getCurrMonthSaleCube();
                    // read m.oweMoney
                    oweMoneyDouble = m.getOweMoney();
                    // read m.currMonthSaleMoney
                    currMonthSaleMoneyDouble = m.getCurrMonthSaleMoney();
                    // read m.currMonthInMoney
                    currMonthInMoneyDouble = m.getCurrMonthInMoney();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // a missing SaleInfo is shown as zero values
                cubeNum = com.alrivel.zhst.utils.ValueUtils.formatDecimal(currMonthSaleCubeDouble);
                oweMoneyNum = com.alrivel.zhst.utils.ValueUtils.formatPrice(oweMoneyDouble);
                currMonthSaleMoney = com.alrivel.zhst.utils.ValueUtils.formatPrice(currMonthSaleMoneyDouble);
                currMonthInMoney = com.alrivel.zhst.utils.ValueUtils.formatPrice(currMonthInMoneyDouble);


                currMonthSaleCubeString = (cubeNum);
                oweMoneyString = ("\uffe5"+oweMoneyNum);
                currMonthSaleMoneyString = ("\uffe5"+currMonthSaleMoney);
                currMonthInMoneyString = ("\uffe5"+currMonthInMoney);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written in the same pass, so they always reflect one SaleInfo
            // snapshot.
            TextViewBindingAdapter.setText(this.currMonthSaleMoneyText, currMonthSaleMoneyString);
            TextViewBindingAdapter.setText(this.currMonthSaleCubeText, currMonthSaleCubeString);
            TextViewBindingAdapter.setText(this.currMonthInMoneyText, currMonthInMoneyString);
            TextViewBindingAdapter.setText(this.oweMoneyText, oweMoneyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
