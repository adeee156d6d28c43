/*
 * Binds the CarAlarmVo in m to six text views of the alarm detail layout. setM sets flag 0x1 and
 * invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and clears the flags
 * under the lock, reads m once and writes all six texts if either flag is set. The card, list and
 * handling texts are only found and passed to the superclass.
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

import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarAlarmVo;

/**
 * Shows one CarAlarmVo: times, content, speed, company and address. The map card and the
 * attachment list are filled by AlarmDetailActivity.
 */
public class ActivityAlarmDetailBindingImpl extends ActivityAlarmDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array: the card goes to index 7, which the
        // constructor casts to MaterialCardView.
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.tv_ai_handle, 8);
        sViewsWithIds.put(R.id.tv_manual_handle, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAlarmDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10: the root, six tagged text views and four views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings matched on leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvCleanTime.setTag(null);
        this.tvAlarmContent.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvDept.setTag(null);
        this.tvAddress.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Ensures the texts are written on the first pass even if m is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with only the
                // full-rebind flag.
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
        // An unknown ID leaves the binding alone and returns false, telling the caller that m is
        // the only variable here.
        if (BR.m == variableId) {
            setM((CarAlarmVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable CarAlarmVo M) {
        this.mM = M;
        synchronized(this) {
            // OR keeps a full-rebind flag that is still pending, giving 0x3 in that case.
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
            // Copying and zeroing together under the lock leaves a setM made during this pass
            // flagged for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarAlarmVo v = mM;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;

        // Mask 0x3 covers both flags: after setM alone dirtyFlags is 0x1, after invalidateAll it
        // is 0x2, and either way all six texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null m every text is cleared.
            if (v != null) {
                text1 = v.getStartTime();
                // "持续中" while the alarm has no end time
                text2 = v.continuingStr();
                text3 = v.getContent();
                // the record keeps the speed in 0.1 km/h
                text4 = v.speedStr() + "km/h";
                text5 = v.getDeptName();
                text6 = v.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlarmTime, text1);
            TextViewBindingAdapter.setText(this.tvCleanTime, text2);
            TextViewBindingAdapter.setText(this.tvAlarmContent, text3);
            TextViewBindingAdapter.setText(this.tvSpeed, text4);
            TextViewBindingAdapter.setText(this.tvDept, text5);
            TextViewBindingAdapter.setText(this.tvAddress, text6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
