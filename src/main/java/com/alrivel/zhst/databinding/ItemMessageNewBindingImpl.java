/*
 * Binds a CarAlarmVo to the item_message_new row. setM stores the item and sets dirty bit 0x1, and
 * executeBindings later copies its icon, car brand, car number, alarm time and content into the
 * views. Nothing is derived here: each getter result goes straight to one view. The lock-guarded
 * dirty word decides whether executeBindings writes anything.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.view.BindingKt;

public class ItemMessageNewBindingImpl extends ItemMessageNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The content view is held only here, because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMessageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, one per bound view; with sViewsWithIds null, no id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card comes from slot 0, and the title view from slot 2, which receives the car
        // brand; slot 5 goes to mboundView5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mc.setTag(null);
        this.tvCarNumber.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with no item set, so it writes icon 0 and null texts.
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
        // 12 is the m variable's id; other ids return false, and a value that is not a CarAlarmVo
        // fails the cast.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.CarAlarmVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.CarAlarmVo M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are taken and cleared in one locked step, so a setM that arrives during this
        // pass sets its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mIvIconAlarmIcon = 0;
        java.lang.String mMContent = null;
        java.lang.String mMAlarmTime = null;
        java.lang.String mMCarBrand = null;
        com.alrivel.zhst.bean.CarAlarmVo m = mM;
        java.lang.String mMCarNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves icon 0 and all four strings null.
                if (m != null) {
                    // read m.alarmIcon
                    mIvIconAlarmIcon = m.getAlarmIcon();
                    // read m.carBrand
                    mMCarBrand = m.getCarBrand();
                    // read m.content
                    mMContent = m.getContent();
                    // read m.carNumber
                    mMCarNumber = m.getCarNumber();
                    // read m.alarmTime
                    mMAlarmTime = m.getAlarmTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item passes resource 0 to imageResource.
            BindingKt.imageResource(this.ivIcon, mIvIconAlarmIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNumber, mMCarNumber);
            // tvDate shows the raw alarm-time string with no formatting step, unlike the
            // alarm-list row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, mMAlarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMCarBrand);
        }
    }
    // 0x1L: m changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
