/*
 * Fills the customer header from one ReceivablesSummaryCustomDetail record. The constructor maps
 * six slots, keeps three text views plus rv and the StateLayout, and marks all dirty. setM sets
 * bit 0 of mDirtyFlags and schedules a pass. executeBindings takes and clears the bits under the
 * lock and writes name, manager and phone together.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ReceivablesSummaryCustomDetail;
import com.drake.statelayout.StateLayout;

/**
 * Shows one customer's receivables header (ReceivablesSummaryCustomDetail): name, manager and
 * phone. Its projects are listed in rv by ConcreteSaleReportCustomDetailActivity.
 */
public class ActivityConcreteSaleReportCustomDetailBindingImpl extends ActivityConcreteSaleReportCustomDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id. The StateLayout goes to slot 4 and the list
        // to slot 5, after the three text slots.
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.rv, 5);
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

    public ActivityConcreteSaleReportCustomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, texts 1 to 3, state 4 and rv 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConcreteSaleReportCustomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, rv then state, so slot 5 comes before
        // slot 4 here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (StateLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing any pending bits. Bit 1 still passes the 0x3
                // mask, so the first pass writes all three texts.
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
        // Any other id returns false, leaving the variable unset.
        if (BR.m == variableId) {
            setM((ReceivablesSummaryCustomDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ReceivablesSummaryCustomDetail M) {
        // The field is stored before the flag is set, so the scheduled pass reads the new header.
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
            // Snapshot and reset are atomic under the lock, so a later setM schedules a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceivablesSummaryCustomDetail v = mM;
        String text1 = null;
        String text2 = null;
        String text3 = null;

        // Bit 0 from setM or bit 1 from invalidateAll both rewrite all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null m every text is cleared.
            if (v != null) {
                // Passed through unformatted; a null value from any getter empties its view.
                text1 = v.getCustomName();
                text2 = v.getCustomManager();
                text3 = v.getLinkPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
