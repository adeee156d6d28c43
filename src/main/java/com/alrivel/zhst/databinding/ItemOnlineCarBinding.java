/*
 * Declares the binding for the item_online_car layout. It holds one OnlineCarList item named item,
 * not m, and exposes no view fields. Static factories inflate the layout or bind to an existing
 * view; each overload without a component passes DataBindingUtil's default component to a
 * deprecated twin that calls inflateInternal or bind with R.layout.item_online_car.
 */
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
import com.alrivel.zhst.bean.OnlineCarList;

public abstract class ItemOnlineCarBinding extends ViewDataBinding {

    @Bindable
    protected OnlineCarList mItem;

    /**
     * Only the local field count is passed on, since the layout exposes no views as fields.
     */
    protected ItemOnlineCarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable OnlineCarList item);

    @Nullable
    public OnlineCarList getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOnlineCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnlineCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOnlineCarBinding>inflateInternal(inflater, R.layout.item_online_car, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOnlineCarBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnlineCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemOnlineCarBinding>inflateInternal(inflater, R.layout.item_online_car, null, false, component);
    }
    @NonNull
    public static ItemOnlineCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnlineCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_online_car.
        return (ItemOnlineCarBinding)bind(component, view, R.layout.item_online_car);
    }
}
