/*
 * Gives typed access to the search field and RecyclerView of the activity_custom_info_list layout,
 * along with static inflate and bind factories. The public overloads without a component argument
 * fetch DataBindingUtil's default component and hand off to the deprecated overloads, which
 * inflate or bind through ViewDataBinding using this layout's id. The returned object is a
 * concrete subclass whose constructor assigns both views, so etSearch and recyclerView are set
 * once and stay the same for the binding's lifetime.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

public abstract class ActivityCustomInfoListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
   */
  protected ActivityCustomInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCustomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's global default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_info_list, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomInfoListBinding>inflateInternal(inflater, R.layout.activity_custom_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result carries no layout parameters from a container until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_info_list, null,
   *                   false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomInfoListBinding>inflateInternal(inflater, R.layout.activity_custom_info_list, null, false, component);
  }

  public static ActivityCustomInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, or the cast to
    // ActivityCustomInfoListBinding cannot be relied on.
    return (ActivityCustomInfoListBinding)bind(component, view, R.layout.activity_custom_info_list);
  }
}
