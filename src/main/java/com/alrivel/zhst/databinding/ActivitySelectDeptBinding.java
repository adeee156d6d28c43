/*
 * Abstract binding for the activity_select_dept layout. It holds a list, the refresh container
 * around it and a company label. The static factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_select_dept, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through the public final fields
 * after creation.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class ActivitySelectDeptBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCompany;

    /**
     * The views arrive already resolved from the tree, in alphabetical order of field name, and
     * are assigned once to final fields.
     */
    protected ActivitySelectDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCompany = tvCompany;
    }

    /**
     * attachToRoot true adds the tree to root. With false, root may be null and only provides
     * layout parameters.
     */
    @NonNull
    public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySelectDeptBinding)inflateInternal(inflater, R.layout.activity_select_dept, root, attachToRoot, component);
    }

    /**
     * Returns a binding whose root view has no parent yet.
     */
    @NonNull
    public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and false, so no parent layout parameters are applied.
        return (ActivitySelectDeptBinding)inflateInternal(inflater, R.layout.activity_select_dept, null, false, component);
    }

    /**
     * Wraps an existing tree inflated from activity_select_dept instead of inflating again.
     */
    public static ActivitySelectDeptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectDeptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view's layout maps to another binding class.
        return (ActivitySelectDeptBinding)bind(component, view, R.layout.activity_select_dept);
    }
}
