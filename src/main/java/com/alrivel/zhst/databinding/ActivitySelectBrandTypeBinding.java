/*
 * Abstract binding for the activity_select_brand_type layout, exposing only its RecyclerView. Its
 * factories inflate the layout or bind an existing view, always naming
 * R.layout.activity_select_brand_type. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), then delegate to the deprecated variants that call into
 * ViewDataBinding.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

public abstract class ActivitySelectBrandTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A concrete subclass supplies the already-resolved RecyclerView; the field is final and set
     * once here.
     */
    protected ActivitySelectBrandTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only takes its layout
     * parameters; root may be null when not attaching.
     */
    @NonNull
    public static ActivitySelectBrandTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectBrandTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySelectBrandTypeBinding)inflateInternal(inflater, R.layout.activity_select_brand_type, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the returned root view detached.
     */
    @NonNull
    public static ActivitySelectBrandTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectBrandTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Null parent and false attach mean layout parameters from the parent are not applied.
        return (ActivitySelectBrandTypeBinding)inflateInternal(inflater, R.layout.activity_select_brand_type, null, false, component);
    }

    /**
     * Binds an existing tree inflated from this layout rather than creating views.
     */
    public static ActivitySelectBrandTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectBrandTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout maps to this binding type.
        return (ActivitySelectBrandTypeBinding)bind(component, view, R.layout.activity_select_brand_type);
    }
}
