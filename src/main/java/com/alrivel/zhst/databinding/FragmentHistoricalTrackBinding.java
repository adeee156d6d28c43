/*
 * Gives the historical track fragment typed access to its time preset views, calendar, start and
 * end buttons, precision seek bar and query button, plus one bindable click listener. The subclass
 * implements the listener setter. The protected constructor hands over the views for the fragment
 * to use directly. Inflate and bind overloads reach R.layout.fragment_historical_track through
 * ViewDataBinding, and the shorter ones use DataBindingUtil's default component.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.ui.carmonitor.HistoricalTrackFragment;

/**
 * Binding for fragment_historical_track: time presets, calendar, start and end buttons, precision
 * bar and query button. The seven presets call the bound listener's onClick.
 */
public abstract class FragmentHistoricalTrackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The seven preset views are plain TextViews. Nothing in this class attaches click handlers to
   * them.
   */
  @NonNull
  public final TextView view1hours;

  @NonNull
  public final TextView view3day;

  @NonNull
  public final TextView view3hours;

  @NonNull
  public final TextView view6hours;

  @NonNull
  public final TextView view7day;

  /**
   * Separate from the presets. Nothing here connects the calendar to the bound listener.
   */
  @NonNull
  public final CalendarView viewCalendar;

  @NonNull
  public final TextView viewToday;

  @NonNull
  public final TextView viewYesterday;

  @Bindable
  protected HistoricalTrackFragment.OnTimeButtonClickListener mOnTimeButtonClickListener;

  /**
   * Takes twelve views in a fixed parameter order. Most are TextView or Button, so passing them in
   * another order would compile and still put the wrong widget in a field.
   */
  protected FragmentHistoricalTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEndTime, Button btnQuery, Button btnStartTime,
      SeekBar seekBar, TextView view1hours, TextView view3day, TextView view3hours,
      TextView view6hours, TextView view7day, CalendarView viewCalendar, TextView viewToday,
      TextView viewYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndTime = btnEndTime;
    this.btnQuery = btnQuery;
    this.btnStartTime = btnStartTime;
    this.seekBar = seekBar;
    this.view1hours = view1hours;
    this.view3day = view3day;
    this.view3hours = view3hours;
    this.view6hours = view6hours;
    this.view7day = view7day;
    this.viewCalendar = viewCalendar;
    this.viewToday = viewToday;
    this.viewYesterday = viewYesterday;
  }

  /**
   * Abstract, so storing the listener and any rebind it triggers happen in the subclass.
   */
  public abstract void setOnTimeButtonClickListener(@Nullable HistoricalTrackFragment.OnTimeButtonClickListener onTimeButtonClickListener);

  @Nullable
  public HistoricalTrackFragment.OnTimeButtonClickListener getOnTimeButtonClickListener() {
    // Returns the stored listener, or null before one is set.
    return mOnTimeButtonClickListener;
  }

  @NonNull
  public static FragmentHistoricalTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentHistoricalTrackBinding>inflateInternal(inflater, R.layout.fragment_historical_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentHistoricalTrackBinding>inflateInternal(inflater, R.layout.fragment_historical_track, null, false, component);
  }

  public static FragmentHistoricalTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of fragment_historical_track. For any other view the cast
    // fails.
    return (FragmentHistoricalTrackBinding)bind(component, view, R.layout.fragment_historical_track);
  }
}
