/*
 * Implements the output value binding by tracking which of the two bindable values changed in a
 * three-bit dirty mask and rewriting only the matching TextViews. Each setter stores its value,
 * sets its bit, notifies listeners under its variable id and requests a rebind. executeBindings
 * takes and clears the mask under the lock, then formats the four amounts and the update-time text
 * from the current fields. Five unnamed TextViews and the root are found by slot, and the named
 * views come from the id map.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class ActivityOperatingOutputValueBindingImpl extends ActivityOperatingOutputValueBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-carrying views take slots 6 through 13; slots 0 to 5 belong to the root and the five
        // TextViews that receive bound text.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tg_date, 7);
        sViewsWithIds.put(R.id.btn_yesterday, 8);
        sViewsWithIds.put(R.id.btn_month, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.view_output_value_of_mixing_station, 11);
        sViewsWithIds.put(R.id.view_vehicle_output_value, 12);
        sViewsWithIds.put(R.id.view_operating_expenses, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOperatingOutputValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOperatingOutputValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order; for example, slot 9
        // (btn_month) comes first and slot 12 (view_vehicle_output_value) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass fills every TextView even before either
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mask bit for all; together with the masks in executeBindings, it
                // selects both the amount group and the time group.
                mDirtyFlags = 0x4L;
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
        // Ids 24 and 23 match the ids these setters pass to notifyPropertyChanged; any other id
        // leaves variableSet false.
        if (24 == variableId) {
            setYyMoneyTj((com.alrivel.zhst.bean.YYMoneyTj) variable);
        }
        else if (23 == variableId) {
            setUpdateTime((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false only when the id matched neither variable.
            return variableSet;
    }

    public void setYyMoneyTj(@Nullable com.alrivel.zhst.bean.YYMoneyTj YyMoneyTj) {
        this.mYyMoneyTj = YyMoneyTj;
        synchronized(this) {
            // Bit 0x1 marks the money summary as changed; it is set under the same lock that
            // executeBindings reads the mask under.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners before the rebind is requested, using the same id that setVariable
        // matches.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setUpdateTime(@Nullable java.lang.CharSequence UpdateTime) {
        this.mUpdateTime = UpdateTime;
        synchronized(this) {
            // Bit 0x2 marks the update time as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // The mask is copied and reset atomically, so a setter called during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.YYMoneyTj yyMoneyTj = mYyMoneyTj;
        java.lang.CharSequence updateTime = mUpdateTime;
        double yyMoneyTjBanCMoney = 0;
        double yyMoneyTjQianCMoney = 0;
        double yyMoneyTjYYMoney = 0;
        double yyMoneyTjBengCMoney = 0;
        java.lang.String yuanYyMoneyTjBanCMoney = null;
        java.lang.String yuanYyMoneyTjQianCMoney = null;
        java.lang.String yuanYyMoneyTjYYMoney = null;
        java.lang.String updateTimeText = null;
        java.lang.String yuanYyMoneyTjBengCMoney = null;

        // 0x5 is the money bit or the all bit; after setUpdateTime alone the mask is 0x2, and 0x2
        // & 0x5 is 0, so the amounts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // When the summary is null, all four amounts stay 0 and each view shows the prefix
                // with a formatted zero.
                if (yyMoneyTj != null) {
                    // read YyMoneyTj.BanCMoney
                    yyMoneyTjBanCMoney = yyMoneyTj.BanCMoney;
                    // read YyMoneyTj.QianCMoney
                    yyMoneyTjQianCMoney = yyMoneyTj.QianCMoney;
                    // read YyMoneyTj.YYMoney
                    yyMoneyTjYYMoney = yyMoneyTj.YYMoney;
                    // read YyMoneyTj.BengCMoney
                    yyMoneyTjBengCMoney = yyMoneyTj.BengCMoney;
                }

                // amounts with grouping separators and two decimals, prefixed by the yuan sign
                yuanYyMoneyTjBanCMoney = "\uffe5" + com.blankj.utilcode.util.NumberUtils.format(yyMoneyTjBanCMoney, true, 2);
                yuanYyMoneyTjQianCMoney = "\uffe5" + com.blankj.utilcode.util.NumberUtils.format(yyMoneyTjQianCMoney, true, 2);
                yuanYyMoneyTjYYMoney = "\uffe5" + com.blankj.utilcode.util.NumberUtils.format(yyMoneyTjYYMoney, true, 2);
                yuanYyMoneyTjBengCMoney = "\uffe5" + com.blankj.utilcode.util.NumberUtils.format(yyMoneyTjBengCMoney, true, 2);
        }
        // 0x6 is the time bit or the all bit; a mask of 0x1 from setYyMoneyTj alone gives 0x1 &
        // 0x6 = 0, so the time text is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // String concatenation turns a null update time into the text "null" after the
                // prefix.
                updateTimeText = "\u66f4\u65b0\u65f6\u95f4\uff1a" + updateTime;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateTimeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The slots map to amounts in this order: slot 2 gets YYMoney, slot 3 BengCMoney, slot
            // 4 BanCMoney and slot 5 QianCMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, yuanYyMoneyTjYYMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, yuanYyMoneyTjBengCMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, yuanYyMoneyTjBanCMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, yuanYyMoneyTjQianCMoney);
        }
    }
    /* flag mapping
        flag 0 (0x1L): YyMoneyTj
        flag 1 (0x2L): UpdateTime
        flag 2 (0x4L): null
    flag mapping end*/
}
