/*
 * Gives typed access to the views of the activity_map_settings layout, which holds four
 * MaterialButtonToggleGroups with their buttons plus one switch. It also provides static factories
 * that inflate that layout or wrap a view already built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_map_settings. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor, which keeps them in final fields.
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

import com.alrivel.zhst.R;

public abstract class ActivityMapSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnArrow;
    
    @NonNull
    public final Button btnBus;
    
    @NonNull
    public final Button btnCar;
    
    @NonNull
    public final Button btnCarNumber;
    
    /**
     * Typed as MaterialButton, unlike the plain Button fields, so MaterialButton methods can be
     * called without a cast. The same holds for btnFactoryStatusWorking.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFactoryStatusDone;
    
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFactoryStatusWorking;
    
    @NonNull
    public final Button btnNight;
    
    @NonNull
    public final Button btnNormal;
    
    @NonNull
    public final Button btnSatellite;
    
    @NonNull
    public final Button btnSelfNumber;
    
    /**
     * The only switch in the binding. Callers read or set its checked state directly.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchCarMonitorShowFactory;
    
    /**
     * The four toggle groups below share one type, as do most of the buttons.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tgFactoryStatus;
    
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tgMapCarType;
    
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tgMapType;
    
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup tgMarkerTextType;
    
    /**
     * Views are stored in parameter order. Eight Buttons and four toggle groups share types, so
     * arguments swapped by a subclass still compile but land in the wrong fields.
     */
    protected ActivityMapSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnArrow, Button btnBus, Button btnCar, Button btnCarNumber,
        com.google.android.material.button.MaterialButton btnFactoryStatusDone,
        com.google.android.material.button.MaterialButton btnFactoryStatusWorking, Button btnNight,
        Button btnNormal, Button btnSatellite, Button btnSelfNumber,
        com.google.android.material.switchmaterial.SwitchMaterial switchCarMonitorShowFactory,
        com.google.android.material.button.MaterialButtonToggleGroup tgFactoryStatus,
        com.google.android.material.button.MaterialButtonToggleGroup tgMapCarType,
        com.google.android.material.button.MaterialButtonToggleGroup tgMapType,
        com.google.android.material.button.MaterialButtonToggleGroup tgMarkerTextType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArrow = btnArrow;
        this.btnBus = btnBus;
        this.btnCar = btnCar;
        this.btnCarNumber = btnCarNumber;
        this.btnFactoryStatusDone = btnFactoryStatusDone;
        this.btnFactoryStatusWorking = btnFactoryStatusWorking;
        this.btnNight = btnNight;
        this.btnNormal = btnNormal;
        this.btnSatellite = btnSatellite;
        this.btnSelfNumber = btnSelfNumber;
        this.switchCarMonitorShowFactory = switchCarMonitorShowFactory;
        this.tgFactoryStatus = tgFactoryStatus;
        this.tgMapCarType = tgMapCarType;
        this.tgMapType = tgMapType;
        this.tgMarkerTextType = tgMarkerTextType;
    }

    /**
     * Follows LayoutInflater rules: root only lends layout params unless attachToRoot is true, in
     * which case the inflated view is also added to root.
     */
    @NonNull
    public static ActivityMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads end here or in the parentless form below, always with
        // R.layout.activity_map_settings.
        return ViewDataBinding.<ActivityMapSettingsBinding>inflateInternal(inflater, R.layout.activity_map_settings, root, attachToRoot, component);
    }

    /**
     * Delegates to the component overload, which inflates with a null parent and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout params come only from the layout file.
        return ViewDataBinding.<ActivityMapSettingsBinding>inflateInternal(inflater, R.layout.activity_map_settings, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_map_settings instead of inflating a new one.
     */
    public static ActivityMapSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from this layout.
        return (ActivityMapSettingsBinding)bind(component, view, R.layout.activity_map_settings);
    }
}
