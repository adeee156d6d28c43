/*
 * Exposes the company selector text, search field and RecyclerView of the activity_custom_list
 * layout as typed fields, with static factories that either inflate the layout or attach to an
 * already inflated root. The overloads that omit a component look up DataBindingUtil's default one
 * and forward to the deprecated overloads, which call ViewDataBinding with this layout id. A
 * concrete subclass resolves the three views and passes them to the constructor, after which the
 * final fields never change.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

public abstract class ActivityCustomListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectCompany;

  /**
   * Parameters run etSearch, recyclerView, tvSelectCompany, which is not slot order;
   * ActivityCustomListBindingImpl passes its slots 2, 3 and 1 in that order, so arguments must be
   * matched by name, not by position in the layout.
   */
  protected ActivityCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, TextView tvSelectCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvSelectCompany = tvSelectCompany;
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true makes LayoutInflater add the tree to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_list, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_list, null, false,
   *                   component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, null, false, component);
  }

  public static ActivityCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_custom_list is valid here, as the lookup is keyed on that
    // layout id.
    return (ActivityCustomListBinding)bind(component, view, R.layout.activity_custom_list);
  }
}
