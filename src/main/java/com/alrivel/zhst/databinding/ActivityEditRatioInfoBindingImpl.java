/*
 * Shows one MaterialInfo ratio row on the edit screen: three read-only texts and two editable
 * fields. The constructor maps eight slots, passes the buttons, inputs and texts to the base,
 * clears their tags and marks everything dirty. setData sets bit 0 of mDirtyFlags and schedules a
 * pass. executeBindings then copies the row's fields into the five views. The save and cancel
 * buttons carry no expressions and are left to the caller.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.MaterialInfo;

/**
 * Shows one ratio row (MaterialInfo) for editing: material, kind, dimension, measured amount and
 * moisture content.
 */
public class ActivityEditRatioInfoBindingImpl extends ActivityEditRatioInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Both buttons have no binding expressions, so they are located by id into slots 6 and 7
        // after the five bound views.
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditRatioInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, the five bound views 1 to 5, and the cancel and save buttons 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditRatioInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: cancel, save, then the two inputs and three texts in
        // descending slot order. Material name is slot 1 and moisture is slot 5.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on each bound view once it is held, leaving only the root tag set
        // below.
        this.tvMaterialName.setTag(null);
        this.tvMaterialKind.setTag(null);
        this.tvDimension.setTag(null);
        this.etWeight.setTag(null);
        this.etMoistureContent.setTag(null);
        setRootTag(root);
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((MaterialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MaterialInfo Data) {
        // Stored before the flag so the scheduled pass reads this row.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        MaterialInfo v = mData;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null data every text is cleared.
            if (v != null) {
                // These fields are read directly rather than through getters. A null value clears
                // the matching text.
                text1 = v.MaterialName;
                text2 = v.MaterialKind;
                text3 = v.Dimension;
                // String.valueOf converts the value into a string before it goes into an editable
                // field.
                text4 = String.valueOf(v.RealCompositionDegree);
                text5 = String.valueOf(v.MoistureContent);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaterialName, text1);
            TextViewBindingAdapter.setText(this.tvMaterialKind, text2);
            TextViewBindingAdapter.setText(this.tvDimension, text3);
            // etWeight shows RealCompositionDegree. Each pass rewrites both inputs, so calling
            // setData again replaces whatever the user had typed.
            TextViewBindingAdapter.setText(this.etWeight, text4);
            TextViewBindingAdapter.setText(this.etMoistureContent, text5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
