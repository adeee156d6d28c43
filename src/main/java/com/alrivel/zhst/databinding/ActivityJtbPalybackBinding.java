/*
 * Gives typed access to the views of the activity_jtb_palyback layout: query and time buttons, a
 * ChipGroup, a RecyclerView, and a PlaybackSampleVideo player view. Callers obtain an instance
 * from inflate, which creates the views, or from bind, which maps a tree already inflated from
 * that layout. Each overload ends in a library call with that layout id and casts the result to
 * this class, with the shorter forms using DataBindingUtil's default component.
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

import com.google.android.material.chip.ChipGroup;
import com.cyrotia.video.PlaybackSampleVideo;
import com.alrivel.zhst.R;

public abstract class ActivityJtbPalybackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The player view is held by its concrete PlaybackSampleVideo type, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final PlaybackSampleVideo video;

  /**
   * Views must arrive in this parameter order. btnQuery and btnTime share the Button type, so
   * swapping them would compile unnoticed.
   */
  protected ActivityJtbPalybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuery, Button btnTime, ChipGroup chipGroup, RecyclerView recyclerView,
      PlaybackSampleVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.btnTime = btnTime;
    this.chipGroup = chipGroup;
    this.recyclerView = recyclerView;
    this.video = video;
  }

  @NonNull
  public static ActivityJtbPalybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJtbPalybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned tree is detached until the caller adds it.
    return (ActivityJtbPalybackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_jtb_palyback, null, false, component);
  }

  @NonNull
  public static ActivityJtbPalybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJtbPalybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when attachToRoot is true; otherwise it only contributes
    // layout params.
    return (ActivityJtbPalybackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_jtb_palyback, root, attachToRoot, component);
  }

  public static ActivityJtbPalybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJtbPalybackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing tree, so view must be the root inflated from activity_jtb_palyback.
    return (ActivityJtbPalybackBinding)bind(component, view, R.layout.activity_jtb_palyback);
  }
}
