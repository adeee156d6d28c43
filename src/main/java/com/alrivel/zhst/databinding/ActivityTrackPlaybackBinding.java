/*
 * Base binding for the activity_track_playback layout, exposing its app bar, tab strip, toolbar
 * and ViewPager2 as public final fields set once in the constructor. The static inflate and bind
 * methods give ViewDataBinding this layout id and cast the binding it builds. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.alrivel.zhst.R;

public abstract class ActivityTrackPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityTrackPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TabLayout tabs, MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    // _localFieldCount tells the base how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackPlaybackBinding>inflateInternal(inflater, R.layout.activity_track_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is returned unattached and without
    // container layout params.
    return ViewDataBinding.<ActivityTrackPlaybackBinding>inflateInternal(inflater, R.layout.activity_track_playback, null, false, component);
  }

  public static ActivityTrackPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_track_playback and casts the result to this
    // type.
    return (ActivityTrackPlaybackBinding)bind(component, view, R.layout.activity_track_playback);
  }
}
