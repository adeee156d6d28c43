/*
 * Holds typed references to the project info list screen's search field and RecyclerView, plus
 * static factories for layout R.layout.activity_project_info_list. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which either
 * inflate through inflateInternal or cast the result of the shared bind. No bindable variables are
 * declared.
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

public abstract class ActivityProjectInfoListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies both views in this order; the final fields are set only here.
   */
  protected ActivityProjectInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityProjectInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding type inflateInternal returns.
    return ViewDataBinding.<ActivityProjectInfoListBinding>inflateInternal(inflater, R.layout.activity_project_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the views to the caller.
    return ViewDataBinding.<ActivityProjectInfoListBinding>inflateInternal(inflater, R.layout.activity_project_info_list, null, false, component);
  }

  public static ActivityProjectInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityProjectInfoListBinding)bind(component, view, R.layout.activity_project_info_list);
  }
}
