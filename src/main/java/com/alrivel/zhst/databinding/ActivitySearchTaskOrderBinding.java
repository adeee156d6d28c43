/*
 * Abstract binding for the activity_search_task_order layout. It holds final references to two
 * text inputs, two time labels, a list and its refresh container. The static factories either
 * inflate that layout or attach to an existing view tree, and all of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search_task_order. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take a component. The result is cast to this type, so the layout must resolve to a subclass
 * of it.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class ActivitySearchTaskOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText etProjectName;

    @NonNull
    public final EditText etTechParam;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Views arrive already resolved by a concrete subclass, in alphabetical order of field name;
     * they are only stored here and never looked up again.
     */
    protected ActivitySearchTaskOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etProjectName, EditText etTechParam,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvEndTime,
        TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etProjectName = etProjectName;
        this.etTechParam = etTechParam;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static ActivitySearchTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchTaskOrderBinding)inflateInternal(inflater, R.layout.activity_search_task_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ActivitySearchTaskOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchTaskOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (ActivitySearchTaskOrderBinding)inflateInternal(inflater, R.layout.activity_search_task_order, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_search_task_order instead of inflating a
     * new one.
     */
    public static ActivitySearchTaskOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchTaskOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was inflated from a layout whose binding is not this type.
        return (ActivitySearchTaskOrderBinding)bind(component, view, R.layout.activity_search_task_order);
    }
}
