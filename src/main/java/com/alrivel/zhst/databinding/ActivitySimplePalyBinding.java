/*
 * Abstract binding for the activity_simple_paly layout, exposing its StandardGSYVideoPlayer view.
 * Static factories inflate R.layout.activity_simple_paly or bind an existing tree through
 * ViewDataBinding. When no component is given they use DataBindingUtil.getDefaultComponent(), and
 * they cast the result to this class.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.alrivel.zhst.R;

public abstract class ActivitySimplePalyBinding extends ViewDataBinding {

    @NonNull
    public final StandardGSYVideoPlayer videoView;

    /**
     * The player view is resolved by a concrete subclass and only stored here.
     */
    protected ActivitySimplePalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StandardGSYVideoPlayer videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root, which may be null, only for layout
     * parameters.
     */
    @NonNull
    public static ActivitySimplePalyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimplePalyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySimplePalyBinding)inflateInternal(inflater, R.layout.activity_simple_paly, root, attachToRoot, component);
    }

    /**
     * The returned root view has no parent until the caller attaches it.
     */
    @NonNull
    public static ActivitySimplePalyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimplePalyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Null parent and false attach, so no parent layout parameters are applied.
        return (ActivitySimplePalyBinding)inflateInternal(inflater, R.layout.activity_simple_paly, null, false, component);
    }

    /**
     * For views already inflated from activity_simple_paly.
     */
    public static ActivitySimplePalyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimplePalyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view's layout to map to this binding type.
        return (ActivitySimplePalyBinding)bind(component, view, R.layout.activity_simple_paly);
    }
}
