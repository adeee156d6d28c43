/*
 * Its only bound expression shows a TableRow when both multipleChoice and isNeedSH are true and
 * hides it otherwise. Each setter stores its value, sets its own dirty bit (0x1 for
 * multipleChoice, 0x2 for isNeedSH) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock, then adds branch bits above 0x7 for
 * the current pass only: 0x8 or 0x10 for isNeedSH false or true, and 0x20 or 0x40 for the combined
 * result. multipleChoice is unboxed only when 0x10 is set, so a false isNeedSH settles the result
 * without reading it.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class FragmentRatioBindingImpl extends FragmentRatioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The nine ids that code reaches map to slots 2 to 10; slot 0 is the root LinearLayout and slot
   * 1 is the TableRow whose visibility is bound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spn_date, 2);
    sViewsWithIds.put(R.id.spn_pump_type, 3);
    sViewsWithIds.put(R.id.view_tag, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.btn_all, 7);
    sViewsWithIds.put(R.id.btn_cancel, 8);
    sViewsWithIds.put(R.id.btn_batch_return, 9);
    sViewsWithIds.put(R.id.btn_batch_pass, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TableRow mboundView1;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentRatioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, the bound row, and the nine id views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order; for example,
    // btnBatchPass is slot 10 but the second view argument.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (android.widget.Button) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.Spinner) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TableRow) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The first pass runs with both variables null, so the row starts GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending setter bits; the value stays nonzero, so a full pass follows.
      mDirtyFlags = 0x4L;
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
    // Ids 13 and 9 are the ones the two setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (13 == variableId) {
      setMultipleChoice((java.lang.Boolean) variable);
    }
    else if (9 == variableId) {
      setIsNeedSH((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMultipleChoice(@Nullable java.lang.Boolean MultipleChoice) {
    this.mMultipleChoice = MultipleChoice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setIsNeedSH(@Nullable java.lang.Boolean isNeedSH) {
    this.mIsNeedSH = isNeedSH;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a setter call made during this pass schedule its
      // own rebind.
      mDirtyFlags = 0;
    }
    java.lang.Boolean MultipleChoice = mMultipleChoice;
    java.lang.Boolean isNeedSH = mIsNeedSH;
    int viewVISIBLEViewGONE = 0;
    boolean isNeedSHBoolean = false;
    java.lang.Boolean MultipleChoiceAndIsNeedSH = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // safeUnbox maps null to false, so an unset isNeedSH behaves like false.
        isNeedSHBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNeedSH);
        if((dirtyFlags & 0x7L) != 0) {
            // dirtyFlags is a local copy, so the branch bits 0x8 and 0x10 affect only this pass
            // and never reach mDirtyFlags.
            if(isNeedSHBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    boolean MultipleChoiceBoolean = false;
    // Set only when isNeedSH was true, so with isNeedSH false MultipleChoiceBoolean stays false
    // and mMultipleChoice is not unboxed.
    if (((dirtyFlags) & 0x10L) != 0) {
        MultipleChoiceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(MultipleChoice);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // read (MultipleChoice) && (isNeedSH)
        MultipleChoiceAndIsNeedSH = isNeedSHBoolean ? MultipleChoiceBoolean : false;
        if((dirtyFlags & 0x7L) != 0) {
            if(androidx.databinding.ViewDataBinding.safeUnbox(MultipleChoiceAndIsNeedSH)) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read ((MultipleChoice) && (isNeedSH)) ? View.VISIBLE : View.GONE
        viewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(MultipleChoiceAndIsNeedSH)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Visibility is written on every pass that has any of the three variable bits set, even when
      // the value is unchanged.
      this.mboundView1.setVisibility(viewVISIBLEViewGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is tracked here, since the constructor registers zero local fields.
    return false;
  }

}
