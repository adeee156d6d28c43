/*
 * Holds typed references to the views of the fragment_create_party_a_project layout and one
 * bindable HTDefaultInfo model. It also offers static factories that either inflate that layout or
 * attach to a view that already holds it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, and the default binding
 * component is filled in when none is passed. The model is assigned through the abstract setM and
 * read back unchanged through getM.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.HTDefaultInfo;

public abstract class FragmentCreatePartyAProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddProject;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ImageButton btnSelectProject;

  @NonNull
  public final EditText etPartyAContact;

  @NonNull
  public final EditText etPartyAPhone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvPartyAInfo;

  @NonNull
  public final ImageView viewSelectBusinessManager;

  /**
   * Subclasses assign this in setM, and nothing in the constructor sets it, so getM returns null
   * until a model has been set.
   */
  @Bindable
  protected HTDefaultInfo mM;

  /**
   * Only stores the views it is handed, so the caller must resolve every view first.
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected FragmentCreatePartyAProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddProject, Button btnNext, Button btnPrevious,
      ImageButton btnSelectProject, EditText etPartyAContact, EditText etPartyAPhone,
      RecyclerView rv, StateLayout state, TextView tvPartyAInfo,
      ImageView viewSelectBusinessManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProject = btnAddProject;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSelectProject = btnSelectProject;
    this.etPartyAContact = etPartyAContact;
    this.etPartyAPhone = etPartyAPhone;
    this.rv = rv;
    this.state = state;
    this.tvPartyAInfo = tvPartyAInfo;
    this.viewSelectBusinessManager = viewSelectBusinessManager;
  }

  /**
   * Left abstract, so a subclass decides how the views react to a new model.
   */
  public abstract void setM(@Nullable HTDefaultInfo M);

  @Nullable
  public HTDefaultInfo getM() {
    return mM;
  }

  @NonNull
  public static FragmentCreatePartyAProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload, so both
    // overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePartyAProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent, attaches it only when
    // attachToRoot is true, and returns the binding typed by the generic argument.
    return ViewDataBinding.<FragmentCreatePartyAProjectBinding>inflateInternal(inflater, R.layout.fragment_create_party_a_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePartyAProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePartyAProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCreatePartyAProjectBinding>inflateInternal(inflater, R.layout.fragment_create_party_a_project, null, false, component);
  }

  public static FragmentCreatePartyAProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePartyAProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating one; the cast assumes the view was built from
    // fragment_create_party_a_project.
    return (FragmentCreatePartyAProjectBinding)bind(component, view, R.layout.fragment_create_party_a_project);
  }
}
