/*
 * Declares the row binding for the item_message layout. It holds the four views the layout exposes
 * and the Msg_UserMsgInfo item, and offers static factories that inflate that layout or bind to an
 * existing view of it. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.item_message. Writing the item into the views is left to the subclass's setM.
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
import com.alrivel.zhst.bean.Msg_UserMsgInfo;

public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MaterialCardView mc;
    @NonNull
    public final TextView tvMessageType;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected Msg_UserMsgInfo mM;

    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, MaterialCardView mc, TextView tvMessageType, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.mc = mc;
        this.tvMessageType = tvMessageType;
        this.tvTitle = tvTitle;
    }

    public abstract void setM(@Nullable Msg_UserMsgInfo m);

    @Nullable
    public Msg_UserMsgInfo getM() {
        return mM;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root is the layout parent, and when attachToRoot is true it also receives the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and left unattached, so no parent layout params are
        // generated for it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
    }
    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_message instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_message.
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
