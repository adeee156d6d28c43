/*
 * Declares the binding for the item_message_search_car layout. It exposes one text view and holds
 * an ErpCarInfo item. Static factories inflate the layout or bind to an existing view; the
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins. Writing the item into the view is left to the subclass's setM.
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
import com.alrivel.zhst.bean.ErpCarInfo;

public abstract class ItemMessageSearchCarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    @Bindable
    protected ErpCarInfo mM;

    protected ItemMessageSearchCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setM(@Nullable ErpCarInfo m);

    @Nullable
    public ErpCarInfo getM() {
        return mM;
    }

    @NonNull
    public static ItemMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root is the parent used for layout params, and it receives the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageSearchCarBinding>inflateInternal(inflater, R.layout.item_message_search_car, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSearchCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMessageSearchCarBinding>inflateInternal(inflater, R.layout.item_message_search_car, null, false, component);
    }
    @NonNull
    public static ItemMessageSearchCarBinding bind(@NonNull View view) {
        // Binds to an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSearchCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_message_search_car.
        return (ItemMessageSearchCarBinding)bind(component, view, R.layout.item_message_search_car);
    }
}
