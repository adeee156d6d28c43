/*
 * Abstract base binding for the delivery-info layout. It exposes the tvAddress view and two
 * bindable variables, a unit string and a DispatchTaskInfo, whose setters a generated subclass
 * implements. The static inflate and bind factories create or attach the concrete binding through
 * the layout resource.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchTaskInfo;

public abstract class FragmentDeliveryInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    /**
     * Backing field for getUnit; subclasses assign it in their setUnit.
     */
    @Bindable
    protected String mUnit;
    @Bindable
    protected DispatchTaskInfo mData;

    /**
     * _localFieldCount tells the base ViewDataBinding how many observable slots the concrete
     * subclass uses.
     */
    protected FragmentDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
    }

    @Nullable
    public DispatchTaskInfo getData() {
        return mData;
    }

    public abstract void setData(@Nullable DispatchTaskInfo data);

    public String getUnit() {
        return mUnit;
    }

    public abstract void setUnit(@Nullable String unit);

    @NonNull
    public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns the binding created for it, attaching to root
        // only when attachToRoot is true.
        return (FragmentDeliveryInfoBinding)ViewDataBinding.<FragmentDeliveryInfoBinding>inflateInternal(inflater, R.layout.fragment_delivery_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return (FragmentDeliveryInfoBinding)ViewDataBinding.<FragmentDeliveryInfoBinding>inflateInternal(inflater, R.layout.fragment_delivery_info, null, false, component);
    }

    public static FragmentDeliveryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeliveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated view of this layout; the view must come from
        // the fragment_delivery_info layout.
        return (FragmentDeliveryInfoBinding)bind(component, view, R.layout.fragment_delivery_info);
    }
}
