/*
 * Gives typed access to the views of the activity_jtb_video layout and provides static factories
 * that either inflate that layout or wrap a view already built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_jtb_video. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass hands the
 * found views to the protected constructor, which keeps them in final fields so callers can reach
 * them without findViewById.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.alrivel.zhst.R;

public abstract class ActivityJtbVideoBinding extends ViewDataBinding {
    @NonNull
    public final View appBar;
    
    @NonNull
    public final Button btnCancelAll;
    
    @NonNull
    public final Button btnPlayAll;
    
    @NonNull
    public final Button btnPlayback;
    
    @NonNull
    public final ChipGroup chipGroup;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final Spinner spinnerStreamType;
    
    @NonNull
    public final TextView tvDeviceId;
    
    @NonNull
    public final TextView tvIsOnline;
    
    /**
     * Views are stored in parameter order. The three Buttons and the two TextViews share a type,
     * so a subclass that swaps them still compiles but gets the wrong fields.
     */
    protected ActivityJtbVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View appBar, Button btnCancelAll, Button btnPlayAll, Button btnPlayback, ChipGroup chipGroup,
        RecyclerView recyclerView, Spinner spinnerStreamType, TextView tvDeviceId, TextView tvIsOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCancelAll = btnCancelAll;
        this.btnPlayAll = btnPlayAll;
        this.btnPlayback = btnPlayback;
        this.chipGroup = chipGroup;
        this.recyclerView = recyclerView;
        this.spinnerStreamType = spinnerStreamType;
        this.tvDeviceId = tvDeviceId;
        this.tvIsOnline = tvIsOnline;
    }

    /**
     * Follows LayoutInflater rules: root only lends layout params unless attachToRoot is true, in
     * which case the new view is also added to root.
     */
    @NonNull
    public static ActivityJtbVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJtbVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJtbVideoBinding>inflateInternal(inflater, R.layout.activity_jtb_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJtbVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false, so the root keeps only the layout params declared in the layout itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJtbVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityJtbVideoBinding>inflateInternal(inflater, R.layout.activity_jtb_video, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_jtb_video instead of inflating a new
     * one.
     */
    public static ActivityJtbVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJtbVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (ActivityJtbVideoBinding)bind(component, view, R.layout.activity_jtb_video);
    }
}
