/*
 * Gives typed access to the three id-bearing views of the activity_marker_location layout: a
 * floating action button, a FrameLayout and a TextView. It also provides static factories that
 * inflate that layout or wrap an existing view from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_marker_location, and the
 * overloads that take no component use the default one.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public abstract class ActivityMarkerLocationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabLocation;
    
    @NonNull
    public final FrameLayout fl;
    
    @NonNull
    public final TextView tvLocation;
    
    /**
     * Views are stored in parameter order. All three types differ, so a swapped argument would
     * fail to compile.
     */
    protected ActivityMarkerLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.floatingactionbutton.FloatingActionButton fabLocation,
        FrameLayout fl, TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabLocation = fabLocation;
        this.fl = fl;
        this.tvLocation = tvLocation;
    }

    /**
     * root only lends layout params unless attachToRoot is true, in which case the inflated view
     * is also added to root.
     */
    @NonNull
    public static ActivityMarkerLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarkerLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMarkerLocationBinding>inflateInternal(inflater, R.layout.activity_marker_location, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, by way of the component overload.
     */
    @NonNull
    public static ActivityMarkerLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarkerLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMarkerLocationBinding>inflateInternal(inflater, R.layout.activity_marker_location, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_marker_location.
     */
    public static ActivityMarkerLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarkerLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from this layout.
        return (ActivityMarkerLocationBinding)bind(component, view, R.layout.activity_marker_location);
    }
}
