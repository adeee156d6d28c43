/*
 * Fills one production task order row from a ProduceTaskOrderInfo and from a Boolean isShowStatus
 * that only turns the status view on or off. Each setter records its own dirty bit (0x1 for item,
 * 0x2 for isShowStatus) and requests a rebind, and invalidateAll sets 0x4. executeBindings takes
 * the bits under the lock, builds every line from the item and writes the eight text views in one
 * pass. The two return table rows are only handed to the base class, and nothing here changes
 * them.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Binds one ProduceTaskOrderInfo (variable item) with its status label shown when isShowStatus is
 * true: number, customer, site and part, grade and pouring, cube and date, and the return reason
 * and time.
 */
public class ItemTaskOrderBindingImpl extends ItemTaskOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The return-result and return-time rows are found by view id into slots 9 and 10 of the
        // eleven-slot bindings array; slots 0 to 8 come from binding tags.
        sViewsWithIds.put(R.id.view_return_result, 9);
        sViewsWithIds.put(R.id.view_return_time, 10);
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
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ItemTaskOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemTaskOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two table rows go to the base class; the root and the eight text views stay
        // private to this class.
        super(bindingComponent, root, 0
            , (TableRow) bindings[9]
            , (TableRow) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full bind; the 0x7 mask in executeBindings covers it along with
                // both variable bits.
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
        if (BR.item == variableId) {
            setItem((ProduceTaskOrderInfo) variable);
        }
        else if (BR.isShowStatus == variableId) {
            // A value that is not a Boolean throws ClassCastException; null is allowed and counts
            // as false when bound.
            setIsShowStatus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProduceTaskOrderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsShowStatus(@Nullable Boolean IsShowStatus) {
        this.mIsShowStatus = IsShowStatus;
        synchronized(this) {
            // Changing only isShowStatus still rebuilds and rewrites every text, because
            // executeBindings tests all three bits together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowStatus);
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
        ProduceTaskOrderInfo item = mItem;
        // safeUnbox turns a null isShowStatus into false, so the status view stays hidden until
        // true is set.
        boolean showStatus = safeUnbox(mIsShowStatus);
        String orderId = null;
        String status = null;
        String custom = null;
        String site = null;
        String tech = null;
        String cube = null;
        String checkResult = null;
        String checkTime = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // Each line is a fixed label followed by the value, and text shows null fields as
                // empty; for example, a null bsName with BuildPlaceName B1 gives the site label
                // with nothing after it, two spaces, then the part label and B1.
                orderId = "订单编号：" + text(item.TaskOrderID);
                status = item.getOrderStatusStr();
                custom = "客户：" + text(item.CustomName);
                site = "工地：" + text(item.bsName) + "  施工部位：" + text(item.BuildPlaceName);
                tech = "强度等级：" + text(item.TechParam) + "  浇筑方式：" + text(item.PouringMethod);
                // The cube value goes through ValueUtils.formatDecimal rather than text, so that
                // method decides how a null cube is handled.
                cube = "方量：" + ValueUtils.formatDecimal(item.CurrentCube) + "方  工作日期：" + text(item.ScheduleTime);
                // The return reason and return time are passed on as they are, without the
                // empty-string fallback.
                checkResult = item.OrderCheckResult;
                checkTime = item.OrderCheckTime;
            }
            // Visibility follows showStatus even when the item is null, and a hidden status view
            // still receives its text.
            this.mboundView2.setVisibility(showStatus ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mboundView1, orderId);
            TextViewBindingAdapter.setText(this.mboundView2, status);
            TextViewBindingAdapter.setText(this.mboundView3, custom);
            TextViewBindingAdapter.setText(this.mboundView4, site);
            TextViewBindingAdapter.setText(this.mboundView5, tech);
            TextViewBindingAdapter.setText(this.mboundView6, cube);
            TextViewBindingAdapter.setText(this.mboundView7, checkResult);
            TextViewBindingAdapter.setText(this.mboundView8, checkTime);
        }
    }

    /**
     * Maps null to the empty string so a missing field adds no text after its label; any other
     * value is returned unchanged.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isShowStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
