/*
 * Fills the six text views of a tractor task row from a ProduceTask_List. setItem stores the item,
 * raises a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the lock. If either the item bit or the invalidate bit is set, it rebuilds every label
 * from the current item. Cube amounts go through ValueUtils.formatDecimal, car counts are
 * concatenated as they are, and null text fields become empty strings through text.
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
import com.alrivel.zhst.bean.ProduceTask_List;
import com.alrivel.zhst.utils.ValueUtils;

/**
 * Binds one ProduceTask_List (variable item): site and task number, grade and special material,
 * cube and trips sent, what is still owed, and the work time.
 */
public class ItemTractorTaskBindingImpl extends ItemTractorTaskBinding {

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

    public ItemTractorTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout and 1 to 6 are the text views, all found
        // by their binding tags because no view ids are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTractorTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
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
        setRootTag(root);
        // Ensures the first frame is bound even if setItem is never called; with no item, every
        // text view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the invalidate bit.
                // executeBindings treats this like a changed item because it tests the mask 0x3.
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
        if (BR.item == variableId) {
            setItem((ProduceTask_List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProduceTask_List Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate bit, so a set that lands before the rebind runs
            // still refreshes everything.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the same lock means a setItem that arrives during binding
            // raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProduceTask_List item = mItem;
        String bsName = null;
        String taskId = null;
        String goods = null;
        String sent = null;
        String owed = null;
        String workTime = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                bsName = item.BsName;
                taskId = item.TaskID;
                // Example: GoodUnitName C30 with a null SpecialMaterialText gives the grade label,
                // then C30, two spaces, and the special material label with nothing after it.
                goods = "强度等级：" + text(item.GoodUnitName) + "  特殊材料：" + text(item.SpecialMaterialText);
                sent = "合同方量：" + ValueUtils.formatDecimal(item.CurrentCube) + "  已发：" + ValueUtils.formatDecimal(item.YfCube)
                        + "方/" + item.CarCount + "车";
                // Car counts are appended directly; for example, QsCarCount 2 and YsCarCount 5 end
                // the line with 方/2车  应送：5车.
                owed = "欠送：" + ValueUtils.formatDecimal(item.QsCube) + "方/" + item.QsCarCount + "车  应送：" + item.YsCarCount + "车";
                workTime = "施工时间：" + text(item.WorkTimeText);
            }
            TextViewBindingAdapter.setText(this.mboundView1, bsName);
            TextViewBindingAdapter.setText(this.mboundView2, taskId);
            TextViewBindingAdapter.setText(this.mboundView3, goods);
            TextViewBindingAdapter.setText(this.mboundView4, sent);
            TextViewBindingAdapter.setText(this.mboundView5, owed);
            TextViewBindingAdapter.setText(this.mboundView6, workTime);
        }
    }

    /**
     * Keeps null out of the concatenations above, where Java string concatenation would otherwise
     * print the word null.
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
