/*
 * Fills one concrete settlement report row from a ContractBillReportModel. Six TextViews receive
 * the project name, the check status, the customer, and labelled cube, trip and money strings.
 * Changes are tracked in the mDirtyFlags bit set: setM raises 0x1 and invalidateAll sets 0x2, and
 * both then ask for a rebind. executeBindings takes and clears the flags under the lock before it
 * writes the views. The constructor ends with invalidateAll, so a bind is pending even before
 * setM. The model is read only through its getters and nothing inside it is observed, so edits to
 * it appear only after setM or invalidateAll is called again.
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

import com.alrivel.zhst.BR;
import com.alrivel.zhst.bean.ContractBillReportModel;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Binds one ContractBillReportModel (variable m): project, check status, customer, cube, trips and
 * money.
 */
public class ItemConcreteSettlementReportBindingImpl extends ItemConcreteSettlementReportBinding {

    /**
     * There are no included layouts and no views bound by id alone, so both tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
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

    public ItemConcreteSettlementReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views: the root LinearLayoutCompat at index 0 and the six
        // TextViews at 1 to 6. mapBindings fills the array in that order from the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemConcreteSettlementReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes nothing inside the model, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view, which leaves
        // the view's tag free.
        this.item.setTag(null);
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
        // Tags the root with this binding, so a later bind on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so it also replaces the all-ones start value;
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the invalidate bit or a new model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.m, so a caller that sets variables generically
        // can tell this layout has no such variable.
        if (BR.m == variableId) {
            setM((ContractBillReportModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ContractBillReportModel M) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on m are told first, and then a rebind is scheduled instead of binding at
        // once, so repeated calls before it runs bind only the last model.
        notifyPropertyChanged(BR.m);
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
            // Taking and zeroing the flags in one locked step means a setM that races with this
            // pass raises the flag again and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractBillReportModel m = mM;
        String bsName = null;
        String checkStatus = null;
        String customName = null;
        String cube = null;
        String carOrder = null;
        String money = null;
        // This is true after setM (0x1) or invalidateAll (0x2); with neither, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null, so all six TextViews are emptied rather
            // than left showing an earlier row.
            if (m != null) {
                bsName = m.getBsName();
                checkStatus = m.getCheckStatusStr();
                customName = m.getCustomName();
                // The cube and money values go through ValueUtils.formatDecimal before their label
                // literal is prepended, while the trip count is appended as it is.
                cube = "方量：" + ValueUtils.formatDecimal(m.getSaleCube());
                carOrder = "车次：" + m.getCarOrder();
                money = "金额：￥" + ValueUtils.formatDecimal(m.getSaleMoney());
            }
            TextViewBindingAdapter.setText(this.mboundView1, bsName);
            TextViewBindingAdapter.setText(this.mboundView2, checkStatus);
            TextViewBindingAdapter.setText(this.mboundView3, customName);
            TextViewBindingAdapter.setText(this.mboundView4, cube);
            TextViewBindingAdapter.setText(this.mboundView5, carOrder);
            TextViewBindingAdapter.setText(this.mboundView6, money);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
