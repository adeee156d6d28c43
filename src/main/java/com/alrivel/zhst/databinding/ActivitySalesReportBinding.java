package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * A non-thread-safe proxy for the binding of the activity_sales_report.xml
 * layout resource.
 */
public abstract class ActivitySalesReportBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor, so a binding cannot be pointed at
     * different views later.
     */
    @NonNull
    public final android.widget.Button btnCurrentMonth;
    @NonNull
    public final android.widget.Button btnLastMonth;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tgDate;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView viewConcreteSaleReport;
    @NonNull
    public final android.widget.TextView viewConcreteSettlementReport;
    @NonNull
    public final android.widget.TextView viewReceiptStatistics;
    @NonNull
    public final android.widget.TextView viewSaleRank;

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
    public static ActivitySalesReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes DataBindingUtil's default component as it is at the moment of the call.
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
    public static ActivitySalesReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Only the layout id reaches inflateInternal. The cast holds only when
        // activity_sales_report maps to this binding type.
        return (ActivitySalesReportBinding)ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_sales_report,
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
    public static ActivitySalesReportBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivitySalesReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no LayoutParams from a parent.
        // Callers adding it elsewhere must provide them.
        return (ActivitySalesReportBinding)ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_sales_report,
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
    public static ActivitySalesReportBinding bind(@NonNull View view) {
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
     * @return The binding for the given view - this must be of type {@link ActivitySalesReportBinding}
     *
     * @Deprecated This version is deprecated in favor of the one-parameter bind method.
     */
    @Deprecated
    @NonNull
    public static ActivitySalesReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding. A view from another layout will not yield this class,
        // and the cast then fails.
        return (ActivitySalesReportBinding)bind(bindingComponent, view, R.layout.activity_sales_report);
    }

    /**
     * The view arguments are matched by position to the fields below. Keep their order in step
     * with any subclass that calls this.
     */
    protected ActivitySalesReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCurrentMonth
        , android.widget.Button btnLastMonth
        , android.widget.TextView text
        , com.google.android.material.button.MaterialButtonToggleGroup tgDate
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView viewConcreteSaleReport
        , android.widget.TextView viewConcreteSettlementReport
        , android.widget.TextView viewReceiptStatistics
        , android.widget.TextView viewSaleRank
    ) {
        // Java requires super first, so the view fields are still null during the superclass
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCurrentMonth = btnCurrentMonth;
        this.btnLastMonth = btnLastMonth;
        this.text = text;
        this.tgDate = tgDate;
        this.toolbar = toolbar;
        this.viewConcreteSaleReport = viewConcreteSaleReport;
        this.viewConcreteSettlementReport = viewConcreteSettlementReport;
        this.viewReceiptStatistics = viewReceiptStatistics;
        this.viewSaleRank = viewSaleRank;
    }

    /**
     * Abstract, so only the subclass decides whether setting it marks dirty bits or schedules a
     * rebind.
     */
    public abstract void setM(@Nullable com.alrivel.zhst.bean.SaleInfo M);

    /**
     * Returns the stored field as it is, without copying. It is null until something assigns it.
     */
    @Nullable
    public com.alrivel.zhst.bean.SaleInfo getM() {
        return mM;
    }

    /**
     * Protected, so a subclass's setM can write it directly.
     */
    @Bindable
    @Nullable
    protected com.alrivel.zhst.bean.SaleInfo mM;
}
