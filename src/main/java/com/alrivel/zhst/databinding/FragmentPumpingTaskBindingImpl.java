/*
 * Turns the data variable of fragment_pumping_task into two lines of text. setData stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * later takes and clears the dirty bits under the object lock, reads total, SumCount and dSum from
 * data, and writes a count label and a formatted summary into two TextViews. Either bit triggers
 * the whole update, because the mask 0x3 covers both and there is only one variable.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * 泵车任务
 */
public class FragmentPumpingTaskBindingImpl extends FragmentPumpingTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two layout ids that code reaches to slots 3 and 4 of the bindings array; slots 0 to 2
   * hold the root and the two text views that expressions write to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPumpingTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a five-slot array, which the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPumpingTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both texts show zero values even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of ORing them, which drops a pending 0x1; the value stays
      // nonzero, so the full update still runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell this binding has no such variable.
    if (4 == variableId) {
      setData((com.alrivel.zhst.bean.BaseJsonInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.alrivel.zhst.bean.BaseJsonInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, so observers of that property are told the value
    // changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setData that arrives during this pass sets a
    // fresh bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alrivel.zhst.bean.BaseJsonInfo data = mData;
    double dataDSumJavaLangDoubleMDataDSum = 0;
    java.lang.String dataJavaLangStringToDataTotal = null;
    java.lang.String dataJavaLangStringMboundView2 = null;
    int dataSumCountInt = 0;
    int dataTotalInt = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // read data.dSum
      dataDSumJavaLangDoubleMDataDSum = (data != null) ? data.dSum : 0d;
      // read data.SumCount
      dataSumCountInt = (data != null) ? data.SumCount : 0;
      // read data.total
      dataTotalInt = (data != null) ? data.total : 0;

      // read "小计：" + data.total + "个任务"
      dataJavaLangStringToDataTotal = "小计：" + dataTotalInt + "个任务";
      // read @string/format_task_count with data.dSum and data.SumCount
      dataJavaLangStringMboundView2 = mboundView2.getResources().getString(R.string.format_task_count, dataDSumJavaLangDoubleMDataDSum, dataSumCountInt);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataJavaLangStringToDataTotal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataJavaLangStringMboundView2);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is tracked here, since the constructor registers zero local fields.
    return false;
  }

}
