/*
 * Declares the row binding for the item_message_new layout. It holds the five exposed views (icon,
 * card, car number, date and title) and the CarAlarmVo item. Static factories inflate that layout
 * or bind to an existing view of it. The overloads without a component pass DataBindingUtil's
 * default component to deprecated twins, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_message_new; setM, which writes the views, is left to the subclass.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarAlarmVo;

public abstract class ItemMessageNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MaterialCardView mc;
    @NonNull
    public final TextView tvCarNumber;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CarAlarmVo mM;

    protected ItemMessageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, MaterialCardView mc, TextView tvCarNumber, TextView tvDate,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.mc = mc;
        this.tvCarNumber = tvCarNumber;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public abstract void setM(@Nullable CarAlarmVo m);

    @Nullable
    public CarAlarmVo getM() {
        return mM;
    }

    @NonNull
    public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root is the layout parent, and when attachToRoot is true it also receives the inflated
        // row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageNewBinding>inflateInternal(inflater, R.layout.item_message_new, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent and not attached, so no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMessageNewBinding>inflateInternal(inflater, R.layout.item_message_new, null, false, component);
    }
    @NonNull
    public static ItemMessageNewBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_message_new.
        return (ItemMessageNewBinding)bind(component, view, R.layout.item_message_new);
    }
}
