/*
 * Gives typed access to the playback screen's views, including a SurfaceView, progress and seek
 * bars, start and end time labels, a ChipGroup, query and time buttons, and a RecyclerView.
 * Instances come from inflate, which creates them from activity_hk_playback, or from bind, which
 * maps an already inflated tree. Every overload funnels into the library with that layout id and
 * casts the result back to this class. ActivityHkPlaybackBindingImpl provides the constructor that
 * looks up the eleven views and passes them here.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.alrivel.zhst.R;

/**
 * The fields are non-null and final. A view missing from the layout would show up when the
 * subclass looks it up, not later through a null field here.
 */
public abstract class ActivityHkPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnQuery;

  @NonNull
  public final MaterialButton btnTime;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final LinearLayout lltControl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are alphabetical by field name, not in layout order. The subclass therefore passes
   * its slots out of sequence, with btnQuery taken from slot 10 first and tvStartTime from slot 4
   * last.
   */
  protected ActivityHkPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnQuery, MaterialButton btnTime, ChipGroup chipGroup, RelativeLayout fl,
      LinearLayout lltControl, ProgressBar progressBar, RecyclerView recyclerView, SeekBar seekBar,
      SurfaceView surfaceView, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.btnTime = btnTime;
    this.chipGroup = chipGroup;
    this.fl = fl;
    this.lltControl = lltControl;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityHkPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHkPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, since no parent is given and attach is false.
    return (ActivityHkPlaybackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hk_playback, null, false, component);
  }

  @NonNull
  public static ActivityHkPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHkPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added under root; when it is false, root only provides
    // layout params.
    return (ActivityHkPlaybackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hk_playback, root, attachToRoot, component);
  }

  public static ActivityHkPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHkPlaybackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate, so view must already be the root created from activity_hk_playback.
    return (ActivityHkPlaybackBinding)bind(component, view, R.layout.activity_hk_playback);
  }
}
