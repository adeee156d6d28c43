/*
 * Fills a table row with a task car's order, bus number, driver, cube with unit, a status text
 * from ValueHelper.getTaskCarStatus, and an icon. Dirty bit 0x1 means the item changed, 0x2 the
 * unit changed and 0x4 a full invalidation. An item change rewrites every view, while a unit
 * change rewrites only the cube text. The icon is hidden when SOID is 0, when the item is not a
 * service, or when Completed is 1, and each later test runs only if the earlier ones were false.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.utils.ValueHelper;

public class ItemTaskDetailCarBindingImpl extends ItemTaskDetailCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all seven come from mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final TableRow rowView;
    @NonNull
    private final TextView carOrderView;
    @NonNull
    private final TextView busNumberView;
    @NonNull
    private final TextView driverView;
    @NonNull
    private final TextView cubeView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final ImageView iconView;

    /**
     * Bits 0x1 to 0x4 come from the setters and invalidateAll. Bits 0x8 to 0x100 are only set on
     * the local copy, to steer which conditions get evaluated.
     */
    private long mDirtyFlags = -1L;
    public ItemTaskDetailCarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskDetailCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rowView = (TableRow) bindings[0];
        this.rowView.setTag(null);
        this.carOrderView = (TextView) bindings[1];
        this.carOrderView.setTag(null);
        this.busNumberView = (TextView) bindings[2];
        this.busNumberView.setTag(null);
        this.driverView = (TextView) bindings[3];
        this.driverView.setTag(null);
        this.cubeView = (TextView) bindings[4];
        this.cubeView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x5 masks, so every view is written.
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
        // variable ids: 11 = item, 21 = unit
        if (11 == variableId) {
            setItem((DispatchTaskForRealTime) variable);
        }
        else if (21 == variableId) {
            // Throws ClassCastException for a value that is not a String.
            setUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DispatchTaskForRealTime Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable String Unit) {
        // Sets bit 0x2, which only the 0x7 mask checks, so just the cube text is refreshed.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter call made during this pass from being lost.
            mDirtyFlags = 0;
        }
        int itemSOID = 0;
        boolean itemSOIDInt0 = false;
        boolean itemIsServiceNot = false;
        boolean itemSOIDInt0ItemIsServiceNot = false;
        boolean iconHidden = false;
        int iconVisibility = 0;
        String javalangStringValueOfItemCarOrder = null;
        String itemDriver = null;
        String itemBusNumber = null;
        String taskCarStatusItem = null;
        String itemCurrentCube = null;
        String unit = mUnit;
        int itemCarOrder = 0;
        DispatchTaskForRealTime item = mItem;

        // Any of the three bits applies. The cube text, built after the inner block, adds the unit
        // to the cube value, or to 0.0 when there is no item. For example, no item with unit m3
        // gives 0.0m3, and a null unit is appended as the text null.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means item or full invalidation, so a unit-only change skips this block.
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves SOID and CarOrder at 0, so the order shows 0 and the icon is
                // hidden.
                if (item != null) {
                    // read item.SOID
                    itemSOID = item.SOID;
                    // read item.Driver
                    itemDriver = item.Driver;
                    // read item.BusNumber
                    itemBusNumber = item.BusNumber;
                    // read item.CarOrder
                    itemCarOrder = item.CarOrder;
                }
                taskCarStatusItem = ValueHelper.getTaskCarStatus(item);
                // read item.SOID == 0
                itemSOIDInt0 = itemSOID == 0;
                // read String.valueOf(item.CarOrder)
                javalangStringValueOfItemCarOrder = String.valueOf(itemCarOrder);
                // 0x80 (SOID not 0) is the only case that lets isService be read below.
                if(itemSOIDInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (item != null ? item.CurrentCube : 0.0) + unit
                itemCurrentCube = ((item != null) ? (item.CurrentCube) : (0.0)) + unit;
        }
        // !item.isService() is only read when SOID is not 0
        if ((dirtyFlags & 0x80L) != 0) {
            itemIsServiceNot = !((item != null) ? (item.isService()) : (false));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            itemSOIDInt0ItemIsServiceNot = itemSOIDInt0 || itemIsServiceNot;
            // 0x20 is set only when both tests are false, which is the only case in which
            // Completed is read.
            if(itemSOIDInt0ItemIsServiceNot) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // item.Completed == 1 is only read when the earlier conditions are false
        if ((dirtyFlags & 0x20L) != 0) {
            iconHidden = ((item != null) ? (item.Completed) : (0)) == 1;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: SOID 5, a service, Completed 1 gives true (GONE). SOID 5, a service,
            // Completed 0 gives VISIBLE. SOID 0 gives GONE without calling isService.
            iconHidden = itemSOIDInt0ItemIsServiceNot || iconHidden;
            if(iconHidden) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            iconVisibility = iconHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These views depend only on the item, so they are written only under 0x5.
            TextViewBindingAdapter.setText(this.carOrderView, javalangStringValueOfItemCarOrder);
            TextViewBindingAdapter.setText(this.busNumberView, itemBusNumber);
            TextViewBindingAdapter.setText(this.driverView, itemDriver);
            TextViewBindingAdapter.setText(this.statusView, taskCarStatusItem);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a new unit still refreshes this view.
            TextViewBindingAdapter.setText(this.cubeView, itemCurrentCube);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, field changes never trigger a rebind.
        return false;
    }
}
