/*
 * Binds one MaterialInfo to a table row of five text cells. Material kind and dimension are shown
 * as they are, while real composition degree, composition degree and moisture content go through
 * ValueUtils.formatDecimal first. setItem, or setVariable with id 11, stores the object, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the item once and writes every cell. No observable fields are tracked, so changing the
 * item's fields in place does not refresh the row until setItem or invalidateAll is called again.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class ItemMatchMaterialBindingImpl extends ItemMatchMaterialBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The composition-degree row has an id but no binding expression, so it is found by id and
        // placed at slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_composition_degree, 6);
    }
    // views
    @NonNull
    private final android.widget.TableRow mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMatchMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array: slots 0-4 are the tagged row and
        // cells, slot 5 the moisture text view and slot 6 the id-only row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMatchMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed. Slots 5 and 6 become the base
        // class's public tvMoistureContent and composition-degree row fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableRow) bindings[6]
            );
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMoistureContent.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no item is ever set. With a null item, kind and dimension
        // get null text and the numeric cells show formatDecimal(0.0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // "everything" bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from setItem (0x1) or invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of item. Any other id returns false so the caller knows the
        // variable is not in this layout. A value that is not a MaterialInfo throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setItem((com.alrivel.zhst.bean.MaterialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alrivel.zhst.bean.MaterialInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a full refresh is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock. A setItem that arrives while
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRealCompositionDegreeFormatDecimalItemRealCompositionDegree = null;
        java.lang.String itemMoistureContentFormatDecimalItemMoistureContent = null;
        java.lang.String itemCompositionDegreeFormatDecimalItemCompositionDegree = null;
        com.alrivel.zhst.bean.MaterialInfo item = mItem;
        double itemRealCompositionDegree = 0.0;
        double itemCompositionDegree = 0.0;
        java.lang.String itemMaterialKind = null;
        double itemMoistureContent = 0.0;
        java.lang.String itemDimension = null;

        // The 0x3 mask covers both the item bit and the full-refresh bit, so either case
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the strings stay null and the three numbers stay 0.0 before
                // formatting.
                if (item != null) {
                    // read item.RealCompositionDegree
                    itemRealCompositionDegree = item.RealCompositionDegree;
                    // read item.CompositionDegree
                    itemCompositionDegree = item.CompositionDegree;
                    // read item.MaterialKind
                    itemMaterialKind = item.MaterialKind;
                    // read item.MoistureContent
                    itemMoistureContent = item.MoistureContent;
                    // read item.Dimension
                    itemDimension = item.Dimension;
                }


                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(item.RealCompositionDegree)
                itemRealCompositionDegreeFormatDecimalItemRealCompositionDegree = com.alrivel.zhst.utils.ValueUtils.formatDecimal(itemRealCompositionDegree);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(item.CompositionDegree)
                itemCompositionDegreeFormatDecimalItemCompositionDegree = com.alrivel.zhst.utils.ValueUtils.formatDecimal(itemCompositionDegree);
                // read com.alrivel.zhst.utils.ValueUtils.formatDecimal(item.MoistureContent)
                itemMoistureContentFormatDecimalItemMoistureContent = com.alrivel.zhst.utils.ValueUtils.formatDecimal(itemMoistureContent);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the three numeric values are formatted. Moisture content goes to the base-class
            // tvMoistureContent field rather than a private cell.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMaterialKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDimension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRealCompositionDegreeFormatDecimalItemRealCompositionDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCompositionDegreeFormatDecimalItemCompositionDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoistureContent, itemMoistureContentFormatDecimalItemMoistureContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
