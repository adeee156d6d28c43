/*
 * Declares the typed handle for the site-info layout: nine public final fields expose its button,
 * edit texts, recycler view, relative layout and text views. A subclass constructor supplies these
 * views once, at construction. The static inflate methods inflate
 * R.layout.activity_add_modify_site_info through ViewDataBinding.inflateInternal, and the bind
 * methods attach to an already inflated view. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

public abstract class ActivityAddModifySiteInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetAddress;
    @NonNull
    public final EditText etBuildSetName;
    @NonNull
    public final EditText etDistance;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvFactory;
    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
     * arguments come in alphabetical order of field name, and a caller must pass them in exactly
     * this order because several share a type. For example, swapping etDistance and etSearch would
     * still compile.
     */
    protected ActivityAddModifySiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetAddress, EditText etBuildSetName,
            EditText etDistance, EditText etSearch, EditText etWeight, RecyclerView recyclerView,
            RelativeLayout rl, TextView tvAddress, TextView tvFactory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetAddress = btnGetAddress;
        this.etBuildSetName = etBuildSetName;
        this.etDistance = etDistance;
        this.etSearch = etSearch;
        this.etWeight = etWeight;
        this.recyclerView = recyclerView;
        this.rl = rl;
        this.tvAddress = tvAddress;
        this.tvFactory = tvFactory;
    }
    @NonNull
    public static ActivityAddModifySiteInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so any custom binding adapters registered
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddModifySiteInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityAddModifySiteInfoBinding)ViewDataBinding.<ActivityAddModifySiteInfoBinding>inflateInternal(inflater, R.layout.activity_add_modify_site_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddModifySiteInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddModifySiteInfoBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout attributes on the root element, so the
        // caller must give the view parameters when attaching it.
        return (ActivityAddModifySiteInfoBinding)ViewDataBinding.<ActivityAddModifySiteInfoBinding>inflateInternal(inflater, R.layout.activity_add_modify_site_info, null, false, component);
    }
    public static ActivityAddModifySiteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddModifySiteInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view already inflated from R.layout.activity_add_modify_site_info and returns
        // the binding for it, cast to this type.
        return (ActivityAddModifySiteInfoBinding)bind(component, view, R.layout.activity_add_modify_site_info);
    }
}
