/*
 * Shows one EntMoneyTj as a five-column row: the object name, then four amounts passed through
 * ValueUtils.formatDecimal in the order day cube, day money, month cube, month money. setItem
 * records the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits and redraws all five text views whenever either bit is
 * set. The row therefore reflects mItem as it is at bind time, not as it was when set.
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
import com.alrivel.zhst.bean.EntMoneyTj;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Binds one EntMoneyTj (variable item) as a table row: name, day cube, day money, month cube,
 * month money.
 */
public class ItemVehicleTypeOutputValueBindingImpl extends ItemVehicleTypeOutputValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemVehicleTypeOutputValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: the root LinearLayout at 0 and the five text views at 1 to 5, located
        // through their binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVehicleTypeOutputValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags have served their purpose once the views are captured, so each one is
        // reset to null.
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
        setRootTag(root);
        // Schedules the first bind; a row without an item then has null set on all five text
        // views.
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
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((EntMoneyTj) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable EntMoneyTj Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that an invalidate already pending is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing BR.item hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.item);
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
        EntMoneyTj item = mItem;
        String name = null;
        String dayCube = null;
        String dayMoney = null;
        String monthCube = null;
        String monthMoney = null;
        // Mask 0x3 covers both the item bit and the invalidate bit; once these are cleared, a
        // further executeBindings with no new change writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // Values are read from the item only here. Edits to its fields made before the rebind
            // therefore show up, but later edits need another setItem or invalidateAll.
            if (item != null) {
                name = item.ObjectName;
                dayCube = ValueUtils.formatDecimal(item.DayCube);
                dayMoney = ValueUtils.formatDecimal(item.DayMoney);
                monthCube = ValueUtils.formatDecimal(item.MonthCube);
                monthMoney = ValueUtils.formatDecimal(item.MonthMoney);
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, dayCube);
            TextViewBindingAdapter.setText(this.mboundView3, dayMoney);
            TextViewBindingAdapter.setText(this.mboundView4, monthCube);
            TextViewBindingAdapter.setText(this.mboundView5, monthMoney);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
