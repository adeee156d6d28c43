/*
 * Abstract binding for the activity_switch_company layout, holding a RecyclerView and the
 * SmartRefreshLayout around it. Static factories route through ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_switch_company. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and return the result cast to this class.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class ActivitySwitchCompanyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views come already resolved, recyclerView then refreshLayout in alphabetical order, and are
     * assigned once to final fields.
     */
    protected ActivitySwitchCompanyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * With attachToRoot true the tree is added to root. With false, root may be null and only
     * gives layout parameters.
     */
    @NonNull
    public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySwitchCompanyBinding)inflateInternal(inflater, R.layout.activity_switch_company, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving attachment to the caller.
     */
    @NonNull
    public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent and false attach mean no parent layout parameters are applied during
        // inflation.
        return (ActivitySwitchCompanyBinding)inflateInternal(inflater, R.layout.activity_switch_company, null, false, component);
    }

    /**
     * Wraps an existing view tree inflated from activity_switch_company instead of inflating new
     * views.
     */
    public static ActivitySwitchCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySwitchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view's layout maps to another binding class.
        return (ActivitySwitchCompanyBinding)bind(component, view, R.layout.activity_switch_company);
    }
}
