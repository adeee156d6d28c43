/*
 * Declares the view fields and the bound MaterialInfo for a ratio-editing layout: two buttons, two
 * edit fields and three text views, plus mData, which getData exposes. setData is abstract, so a
 * subclass decides how a MaterialInfo reaches the views. The static inflate and bind overloads
 * create the tree from, or attach to, R.layout.activity_edit_ratio_info and cast the result to
 * this type. When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.MaterialInfo;

public abstract class ActivityEditRatioInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final EditText etMoistureContent;
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final TextView tvDimension;
    @NonNull
    public final TextView tvMaterialKind;
    @NonNull
    public final TextView tvMaterialName;
    /**
     * Returned by getData; nothing in this class assigns it, so it stays null until setData in a
     * subclass stores an object.
     */
    @Bindable
    protected MaterialInfo mData;

    protected ActivityEditRatioInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCancel
        , androidx.appcompat.widget.AppCompatButton btnSave
        , EditText etMoistureContent
        , EditText etWeight
        , TextView tvDimension
        , TextView tvMaterialKind
        , TextView tvMaterialName
    ) {
        // The field count passed up tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etMoistureContent = etMoistureContent;
        this.etWeight = etWeight;
        this.tvDimension = tvDimension;
        this.tvMaterialKind = tvMaterialKind;
        this.tvMaterialName = tvMaterialName;
    }
    public abstract void setData(@Nullable MaterialInfo Data);
    @Nullable
    public MaterialInfo getData() {
        return mData;
    }

    @NonNull
    public static ActivityEditRatioInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditRatioInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditRatioInfoBinding)inflateInternal(inflater, R.layout.activity_edit_ratio_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditRatioInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditRatioInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditRatioInfoBinding)inflateInternal(inflater, R.layout.activity_edit_ratio_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityEditRatioInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditRatioInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEditRatioInfoBinding)bind(bindingComponent, view, R.layout.activity_edit_ratio_info);
    }
}
