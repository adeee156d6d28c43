/*
 * Holds typed references to the views of R.layout.activity_message_alarm_list: three buttons, a
 * RecyclerView, a SmartRefreshLayout and a TableRow. It declares no bindable variables, so it
 * carries no data of its own. Callers create it with inflate or bind and then work with the public
 * view fields directly.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrivel.zhst.R;

public abstract class ActivityMessageAlarmListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCount;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout so callers can reach that library's API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TableRow trNavigation;

  /**
   * Receives views that have already been located; they must arrive in parameter order, which
   * matches the public fields one to one.
   */
  protected ActivityMessageAlarmListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCount, Button btnDate, Button btnFilter,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TableRow trNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCount = btnCount;
    this.btnDate = btnDate;
    this.btnFilter = btnFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.trNavigation = trNavigation;
  }

  @NonNull
  public static ActivityMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, since the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageAlarmListBinding>inflateInternal(inflater, R.layout.activity_message_alarm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityMessageAlarmListBinding>inflateInternal(inflater, R.layout.activity_message_alarm_list, null, false, component);
  }

  public static ActivityMessageAlarmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageAlarmListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the given root view against the activity_message_alarm_list layout id and casts the
    // result to this type.
    return (ActivityMessageAlarmListBinding)bind(component, view, R.layout.activity_message_alarm_list);
  }
}
