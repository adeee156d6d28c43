/*
 * Holds the five text views of the custom detail layout (business, company, contact, name and
 * phone) and provides static ways to inflate activity_custom_detail or bind an existing root of
 * it. The three-argument inflate, one-argument inflate and one-argument bind overloads supply
 * DataBindingUtil's default component and defer to the deprecated overloads that take the
 * component as Object. Those call into ViewDataBinding with this layout's resource id, and a
 * concrete subclass assigns the final view fields once in its constructor.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public abstract class ActivityCustomDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The five views arrive already resolved; the fields are final, so callers change the text on
   * these references rather than replacing them.
   */
  protected ActivityCustomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBusiness, TextView tvCompany, TextView tvContact,
      TextView tvCustomName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBusiness = tvBusiness;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvCustomName = tvCustomName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters;
    // with true, LayoutInflater also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_detail, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomDetailBinding>inflateInternal(inflater, R.layout.activity_custom_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_detail, null, false,
   *                   component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the returned root stays detached.
    return ViewDataBinding.<ActivityCustomDetailBinding>inflateInternal(inflater, R.layout.activity_custom_detail, null, false, component);
  }

  public static ActivityCustomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_custom_detail, since this layout id is what
    // the lookup is keyed on.
    return (ActivityCustomDetailBinding)bind(component, view, R.layout.activity_custom_detail);
  }
}
