/*
 * Shows a contract's HTDetail on the price tab as one of two rows: an extra fee row with name and
 * amount, or a down-float price row. The price type decides which. Type 1 hides the fee row and
 * shows the down-float row. Any other value does the reverse, including a null type, which
 * safeUnbox reads as 0. The other views listed in sViewsWithIds are handed up to
 * LayoutContractPriceInfoBinding, and this class touches only the two rows and their texts.
 * Changes flow as in the other bindings: setM flags bit 0x1, invalidateAll sets 0x2, and
 * executeBindings consumes both.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.HTDetail;
import com.alrivel.zhst.utils.ValueUtils;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binds the contract HTDetail (variable m) to the price tab: extra fees for price type 0, the
 * down-float price for type 1 (浇筑方式).
 */
public class LayoutContractPriceInfoBindingImpl extends LayoutContractPriceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and given slots 5 to 9, after the five
        // tagged views at 0 to 4; mapBindings therefore needs ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tg_record_type, 5);
        sViewsWithIds.put(R.id.view_basic_price, 6);
        sViewsWithIds.put(R.id.view_basic_puring, 7);
        sViewsWithIds.put(R.id.view_settlement_price, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final TableRow mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TableRow mboundView3;
    @NonNull
    private final TextView mboundView4;

    public LayoutContractPriceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutContractPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order: the list at 9
        // first, then the toggle group at 5, and the views at 6, 7 and 8.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (MaterialButtonToggleGroup) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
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
        if (BR.m == variableId) {
            setM((HTDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable HTDetail M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTDetail m = mM;
        String otherMoney = null;
        String downFloatPrice = null;
        int otherVisibility = View.VISIBLE;
        // Defaults used when m is null: fee row shown, down-float row hidden, and both texts null.
        int downFloatVisibility = View.GONE;
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                String name = m.getOtherMoneyInfoName();
                // Example: a name "Pump" gives "Pump ￥" followed by the formatted amount. A null
                // or empty name leaves just "￥" and the amount. A null getOtherMoney is unboxed to
                // 0 before formatting.
                otherMoney = (name == null || name.isEmpty() ? "" : name + " ")
                        + "￥" + ValueUtils.formatDecimal(safeUnbox(m.getOtherMoney()));
                downFloatPrice = ValueUtils.formatDecimal(m.getDownFloatPrice());
                // price type 1 (浇筑方式) has a down-float price instead of extra fees
                boolean pouring = safeUnbox(m.getPriceType()) == 1;
                otherVisibility = pouring ? View.GONE : View.VISIBLE;
                downFloatVisibility = pouring ? View.VISIBLE : View.GONE;
            }
            // Both visibilities are set on every pass, so switching an already bound contract
            // between price types flips the rows back as well.
            this.mboundView1.setVisibility(otherVisibility);
            this.mboundView3.setVisibility(downFloatVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, otherMoney);
            TextViewBindingAdapter.setText(this.mboundView4, downFloatPrice);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
