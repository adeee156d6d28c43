package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * A non-thread-safe proxy for the binding of the activity_report_time_settings.xml
 * layout resource.
 */
public abstract class ActivityReportTimeSettingsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, since the field is final.
     */
    @NonNull
    public final android.widget.TextView tvDailyTime;
    @NonNull
    public final android.widget.TextView tvMonthlyReportTime;

    /**
     * Inflates the binding of the layout with a non-thread-safe proxy
     * and attaches it to the parent view. If true is passed for the
     * boolean parameter, the inflated view is automatically attached to the
     * parent. This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param parent       The view group to which to attach the binding's view.
     *                     This value may be null.
     * @param attachToRoot Whether the inflated view should be automatically
     *                     attached to the parent. If false, the parent is used only to
     *                     generate the correct LayoutParams in the view hierarchy.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static ActivityReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The component comes from DataBindingUtil's default at call time. Changing that default
        // afterwards does not affect bindings already made.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the binding of the layout with a non-thread-safe proxy
     * and attaches it to the parent view. If true is passed for the
     * boolean parameter, the inflated view is automatically attached to the
     * parent. This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param parent       The view group to which to attach the binding's view.
     *                     This value may be null.
     * @param attachToRoot Whether the inflated view should be automatically
     *                     attached to the parent. If false, the parent is used only to
     *                     generate the correct LayoutParams in the view hierarchy.
     * @param bindingComponent The DataBindingComponent to use if bindings are supported
     * @return The binding for the inflated view.
     *
     * @Deprecated This version is deprecated in favor of the three-parameter inflate method.
     */
    @Deprecated
    @NonNull
    public static ActivityReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on activity_report_time_settings resolving to this binding type.
        // inflateInternal is handed only the layout id.
        return (ActivityReportTimeSettingsBinding)ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_report_time_settings,
            parent,
            attachToRoot,
            bindingComponent
        );
    }
    /**
     * Inflates the binding of the layout with a non-thread-safe proxy .
     * This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static ActivityReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the current default component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the binding of the layout with a non-thread-safe proxy .
     * This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent to use if bindings are supported
     * @return The binding for the inflated view.
     *
     * @Deprecated This version is deprecated in favor of the two-parameter inflate method.
     */
    @Deprecated
    @NonNull
    public static ActivityReportTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root receives no LayoutParams from one. They must be set when
        // it is added to a container.
        return (ActivityReportTimeSettingsBinding)ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_report_time_settings,
            null,
            false,
            bindingComponent
        );
    }
    /**
     * Binds the given root view and returns a non-thread-safe proxy for the
     * variables and views within the layout.
     * <p>
     * This version of the bind method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param view The root view of the layout to bind - this often
     *             has been processed so that a data-binding  with view-data-binding
     *             and its variables and views are created.
     * @return The binding for the given view.
     */
    @NonNull
    public static ActivityReportTimeSettingsBinding bind(@NonNull View view) {
        // The default component is read at call time, as in the inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view and returns a non-thread-safe proxy for the
     * variables and views within the layout.
     * <p>
     * This version of the bind method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param view The root view of the layout to bind - this often
     *             has been processed so that a data-binding  with view-data-binding
     *             and its variables and views are created.
     * @param bindingComponent The DataBindingComponent to use if bindings are supported
     * @return The binding for the given view - this must be of type {@link ActivityReportTimeSettingsBinding}
     *
     * @Deprecated This version is deprecated in favor of the one-parameter bind method.
     */
    @Deprecated
    @NonNull
    public static ActivityReportTimeSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is built. The cast holds only for views from
        // activity_report_time_settings.
        return (ActivityReportTimeSettingsBinding)bind(bindingComponent, view, R.layout.activity_report_time_settings);
    }

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
     * two views are taken by position, daily first, then monthly.
     */
    protected ActivityReportTimeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDailyTime
        , android.widget.TextView tvMonthlyReportTime
    ) {
        // Java requires this call first; both view fields are still null until the lines below
        // run.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDailyTime = tvDailyTime;
        this.tvMonthlyReportTime = tvMonthlyReportTime;
    }

}
