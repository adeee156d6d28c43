/*
 * Abstract binding for the activity_server_settings layout, holding a button and a RecyclerView.
 * Its static factories inflate the layout or bind an existing tree through ViewDataBinding with
 * R.layout.activity_server_settings. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and every result is cast to this class before being
 * returned.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

public abstract class ActivityServerSettingsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are resolved by a concrete subclass and passed in alphabetical order of field
     * name, btnSearch then recyclerView; they are stored once.
     */
    protected ActivityServerSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSearch, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the tree joins root. Otherwise root, which may be null, only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityServerSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServerSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityServerSettingsBinding)inflateInternal(inflater, R.layout.activity_server_settings, root, attachToRoot, component);
    }

    /**
     * No parent is supplied, so the root view comes back detached.
     */
    @NonNull
    public static ActivityServerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServerSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Uses a null parent and no attach for the deprecated component variant.
        return (ActivityServerSettingsBinding)inflateInternal(inflater, R.layout.activity_server_settings, null, false, component);
    }

    /**
     * Wraps a tree already inflated from activity_server_settings.
     */
    public static ActivityServerSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServerSettingsBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast fails if the view's layout is bound to a different class.
        return (ActivityServerSettingsBinding)bind(component, view, R.layout.activity_server_settings);
    }
}
