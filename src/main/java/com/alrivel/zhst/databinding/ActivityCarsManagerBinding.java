/*
 * Abstract data binding for activity_cars_manager with nine views as final fields: the app bar,
 * the toolbar, three LinearLayout tab items, the tab row, the search text, the filter icon and a
 * ViewPager2. It also holds one bindable CarLists variable. ActivityCarsManagerBindingImpl
 * implements setData and writes the CarLists counts into three TextViews that have no public
 * field. Callers get an instance through inflate or bind and then set the data, and the views
 * refresh on the binding's next pass.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CarLists;

public abstract class ActivityCarsManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout viewAllCar;

  @NonNull
  public final LinearLayout viewCompanyCar;

  @NonNull
  public final ImageView viewFilter;

  @NonNull
  public final LinearLayout viewOutCar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView viewSearch;

  @NonNull
  public final TableRow viewTabs;

  /**
   * Holds the last CarLists passed to setData and stays null until then; while it is null, the
   * subclass shows 0 for every count.
   */
  @Bindable
  protected CarLists mData;

  /**
   * The nine view arguments follow the field order, and the subclass takes each one from its
   * bindings array by slot; for example, viewFilter comes from slot 11.
   */
  protected ActivityCarsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialToolbar toolbar, LinearLayout viewAllCar,
      LinearLayout viewCompanyCar, ImageView viewFilter, LinearLayout viewOutCar,
      ViewPager2 viewPager, TextView viewSearch, TableRow viewTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.viewAllCar = viewAllCar;
    this.viewCompanyCar = viewCompanyCar;
    this.viewFilter = viewFilter;
    this.viewOutCar = viewOutCar;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
    this.viewTabs = viewTabs;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views are not
   * updated at once.
   */
  public abstract void setData(@Nullable CarLists data);

  @Nullable
  public CarLists getData() {
    // Returns the stored reference as is; changes made inside CarLists are not observed, so
    // setData must be called again for the views to refresh.
    return mData;
  }

  @NonNull
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarsManagerBinding>inflateInternal(inflater, R.layout.activity_cars_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarsManagerBinding>inflateInternal(inflater, R.layout.activity_cars_manager, null, false, component);
  }

  public static ActivityCarsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarsManagerBinding)bind(component, view, R.layout.activity_cars_manager);
  }
}
