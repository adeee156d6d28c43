/*
 * Fills a detail report row from a ReportItem. Five TextViews receive the place name, then the
 * pouring method, technical and slump parameters joined into one line, and then labelled cube,
 * trip and money strings. The numeric getters go through safeUnbox, so a missing value shows as
 * zero instead of throwing during binding. Bit 0x1 of mDirtyFlags marks a new model and bit 0x2 a
 * full invalidate. executeBindings takes and clears both under the lock and rewrites every view
 * when either is set.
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
import com.alrivel.zhst.bean.ReportItem;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Binds one ReportItem (variable m): site, pouring part with technical and slump parameters, cube,
 * trips and money.
 */
public class ItemContractBillCheckDetailReportBindingImpl extends ItemContractBillCheckDetailReportBinding {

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

    public ItemContractBillCheckDetailReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at index 0 and the five TextViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemContractBillCheckDetailReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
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
        setRootTag(root);
        // Leaves a bind pending from the start, so even a row that is never given a model is
        // blanked once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with the single invalidate bit.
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
        // Only BR.m is accepted; other ids return false.
        if (BR.m == variableId) {
            setM((ReportItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ReportItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on m are told first, and then a rebind is scheduled, so several setM calls in
        // a row bind once.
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
            // Reading and zeroing under one lock keeps a concurrent setM from being lost, because
            // its flag is raised again after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportItem m = mM;
        String placeName = null;
        String params = null;
        String cube = null;
        String carOrder = null;
        String money = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                placeName = m.getPlaceName();
                // For example, pouring method "A", an empty tech parameter and slump "B" give "A /
                // B". If all three are null or empty, the result is an empty string.
                params = join(m.getPouringMethod(), m.getTechParam(), m.getSlumpParam());
                // safeUnbox turns a null boxed value into zero, so a missing cube prints the label
                // followed by formatDecimal of 0.
                cube = "方量：" + ValueUtils.formatDecimal(safeUnbox(m.getSaleCube()));
                carOrder = "车次：" + safeUnbox(m.getCarOrder());
                money = "金额：￥" + ValueUtils.formatDecimal(safeUnbox(m.getSaleMoney()));
            }
            TextViewBindingAdapter.setText(this.mboundView1, placeName);
            TextViewBindingAdapter.setText(this.mboundView2, params);
            TextViewBindingAdapter.setText(this.mboundView3, cube);
            TextViewBindingAdapter.setText(this.mboundView4, carOrder);
            TextViewBindingAdapter.setText(this.mboundView5, money);
        }
    }

    /** The non-empty parts joined with " / ". */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            // The separator is appended only when the buffer already holds a part, so skipped null
            // or empty parts never leave a leading or doubled " / ".
            if (sb.length() > 0) sb.append(" / ");
            sb.append(part);
        }
        // With no kept parts the builder is still empty, so the result is "" rather than null.
        return sb.toString();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
