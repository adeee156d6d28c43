/*
 * Binds the dialog_explain layout and exposes its title and content TextViews and its btnOk and
 * btnCancel Buttons, so callers can set text and click handlers without lookups. The four inflate
 * overloads and two bind overloads all reach the data binding runtime with this layout id, and the
 * non-deprecated ones pass the default component along.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public abstract class DialogExplainBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnOk;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Stores the four views found by the runtime; because the fields are final, they are fixed once
   * the binding is built.
   */
  protected DialogExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExplainBinding>inflateInternal(inflater, R.layout.dialog_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and the caller must give it to
    // a container.
    return ViewDataBinding.<DialogExplainBinding>inflateInternal(inflater, R.layout.dialog_explain, null, false, component);
  }

  public static DialogExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the views of an already inflated dialog_explain tree.
    return (DialogExplainBinding)bind(component, view, R.layout.dialog_explain);
  }
}
