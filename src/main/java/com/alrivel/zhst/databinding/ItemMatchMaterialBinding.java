/*
 * Exposes the moisture cell and a composition-degree table row of an R.layout.item_match_material
 * row, along with the MaterialInfo bound to it. The inflate and bind factories all pass this
 * layout id to ViewDataBinding, and the concrete subclass implements setItem. Callers create or
 * bind the row, pass a MaterialInfo, and can reach the two public views directly without going
 * through the item.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.MaterialInfo;

/**
 * Binding for R.layout.item_match_material: one material row with its editable amount and moisture
 * cells, bound through the MaterialInfo item.
 */
public abstract class ItemMatchMaterialBinding extends ViewDataBinding {
  /**
   * Moisture cell; set once by the constructor and annotated as never null.
   */
  @NonNull
  public final TextView tvMoistureContent;

  /**
   * Table row for the composition degree, reachable as a single view.
   */
  @NonNull
  public final TableRow viewCompositionDegree;

  /**
   * Current item; null until setItem is called, and getItem returns it as stored.
   */
  @Bindable
  protected MaterialInfo mItem;

  protected ItemMatchMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvMoistureContent,
      TableRow viewCompositionDegree) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoistureContent = tvMoistureContent;
    this.viewCompositionDegree = viewCompositionDegree;
  }

  public abstract void setItem(@Nullable MaterialInfo item);

  @Nullable
  public MaterialInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatchMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<ItemMatchMaterialBinding>inflateInternal(inflater, R.layout.item_match_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemMatchMaterialBinding>inflateInternal(inflater, R.layout.item_match_material, null, false, component);
  }

  public static ItemMatchMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_match_material hierarchy; the result is cast to this
    // type.
    return (ItemMatchMaterialBinding)bind(component, view, R.layout.item_match_material);
  }
}
