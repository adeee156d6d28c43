/*
 * Turns one OnlineCarList into six lines of text on a list row. A caller hands over the item
 * through setItem or setVariable, which sets dirty bit 0 and asks for a rebind. The framework
 * later runs executeBindings, which takes and clears the flags under the lock, builds every string
 * from the item and writes all six TextViews in one pass. mDirtyFlags is the only shared state and
 * is always touched inside synchronized(this). The constructor's invalidateAll makes sure the row
 * is bound once even before any item arrives.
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
import com.alrivel.zhst.bean.OnlineCarList;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Binds one OnlineCarList (variable item): number and brand with status, kind and capacity,
 * company, driver, current site and service start.
 */
public class ItemOnlineCarBindingImpl extends ItemOnlineCarBinding {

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
    @NonNull
    private final TextView mboundView6;

    public ItemOnlineCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array from the views that
        // carry binding tags. The two null tables mean there are no included layouts and no views
        // kept only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOnlineCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag held the binding marker that mapBindings used to find the view. Once the view is
        // stored in a field, the marker is cleared.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding, so a later bind() on the same view finds this
        // object instead of building another.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit, so the first
        // executeBindings passes its 0x3 test and writes every view even while the item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped here; executeBindings
                // treats both bits the same, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask.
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
            setItem((OnlineCarList) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // the value was not kept.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OnlineCarList Item) {
        // The field is stored before the flag is raised, so the executeBindings pass that the flag
        // triggers reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.item are told first; the rebind request then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setItem that arrives during this
        // pass raises a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps all six strings built from the same object.
        OnlineCarList item = mItem;
        String car = null;
        String status = null;
        String kind = null;
        String company = null;
        String driver = null;
        String site = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null, so each TextView is set to null text and
            // shows empty instead of keeping an earlier row's text.
            if (item != null) {
                // Example: SelfNum "A12" with a null CarBrand gives "A12  ", because text() turns
                // null into an empty string instead of the word null.
                car = text(item.SelfNum) + "  " + text(item.CarBrand);
                // The status does not go through text(), so a null status reaches setText as null
                // and the view shows empty.
                status = item.CarStatusStr;
                // Both capacities go through ValueUtils.formatDecimal. The flag and type strings
                // are guarded against null, and the label prefixes always appear.
                kind = text(item.CarFlagStr) + " " + text(item.CarTypeStr)
                        + "  核载：" + ValueUtils.formatDecimal(item.LoadCapacity)
                        + "  槽容：" + ValueUtils.formatDecimal(item.DefaultCube);
                company = "所属企业：" + text(item.CompanyName);
                driver = "司机：" + text(item.DriverName) + "  " + text(item.DriverPhone);
                site = "工地：" + text(item.BsName) + "  服务开始：" + text(item.StartDateStr);
            }
            TextViewBindingAdapter.setText(this.mboundView1, car);
            TextViewBindingAdapter.setText(this.mboundView2, status);
            TextViewBindingAdapter.setText(this.mboundView3, kind);
            TextViewBindingAdapter.setText(this.mboundView4, company);
            TextViewBindingAdapter.setText(this.mboundView5, driver);
            TextViewBindingAdapter.setText(this.mboundView6, site);
        }
    }

    /**
     * The null-to-empty guard used for every string concatenated into the row. A non-null value is
     * returned unchanged.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
