/*
 * Fills the match basic info views from the bound record and edit flag, using a bit mask so that
 * only the work whose inputs changed is redone. setData sets bit 0x1, setIsEdit sets 0x2 and
 * invalidateAll sets 0x4; each then requests a rebind, and executeBindings later reads and clears
 * the mask under the object's lock. Bits 0x1 or 0x4 cause the record to be read and the text
 * written; bits 0x2 or 0x4 cause the enabled state and icon visibility to be set. executeBindings
 * also adds private bits per numeric field so that String.valueOf runs only for non-zero values.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMatchBasicInfoBindingImpl extends ActivityMatchBasicInfoBinding {

  /**
   * Both are null: there are no included layouts and no views mapped by id alone, so mapBindings
   * fills all twelve slots from binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView11;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView9;

  /**
   * Starts with every bit set; the constructor then narrows it to 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityMatchBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 12-slot array, indexes 0 to 11, which the private constructor unpacks by
    // fixed index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMatchBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from declaration order: for example, etMixTime comes from slot 1 and
    // tvBallastGrain from slot 10, while slots 4, 9 and 11 hold the image views and slot 0 holds
    // the root. The indexes must stay matched to the layout.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      );
    // Clearing each tag frees it once mapBindings has used it to locate the view.
    this.etApparentDensity.setTag(null);
    this.etBendingLevel.setTag(null);
    this.etMixTime.setTag(null);
    this.etSandAdmix.setTag(null);
    this.etWaterBinder.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvBallastGrain.setTag(null);
    this.tvImperviousLevel.setTag(null);
    this.tvSedimentGrain.setTag(null);
    // Tags the root with this binding so that a later bind call on the same root can retrieve it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone satisfies both the 0x5 and 0x6 tests in
        // executeBindings, so every view is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover bit, including one set by a setter since the last pass, means a rebind is
      // still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 routes to setData and id 7 to setIsEdit; any other id returns false. A value of the
    // wrong runtime type fails at the cast with ClassCastException.
    if (4 == variableId) {
      setData((com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail) variable);
    }
    else if (7 == variableId) {
      setIsEdit((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps the bits of other pending changes; notifyPropertyChanged(4) then tells observers
      // of this binding's Data property before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setIsEdit(@Nullable Boolean IsEdit) {
    this.mIsEdit = IsEdit;
    synchronized(this) {
      // Same pattern as setData, with bit 0x2 and property id 7.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the same lock the setters use means a setter that runs during
      // this pass sets fresh bits for the next pass instead of having them erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Inputs are copied to locals once, so the whole pass works on one snapshot even if a setter
    // replaces them meanwhile.
    com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail data = mData;
    java.lang.Boolean isEdit = mIsEdit;
    java.lang.String dataBallastGrain = null;
    java.lang.String dataBendingLevel = null;
    double dataSandAdmix = 0.0;
    java.lang.String dataImperviousLevel = null;
    double dataApparentDensity = 0.0;
    double dataWaterBinder = 0.0;
    java.lang.String dataSedimentGrain = null;
    int dataMixTime = 0;
    boolean dataSandAdmixInt0 = false;
    boolean dataApparentDensityInt0 = false;
    boolean dataWaterBinderInt0 = false;
    boolean dataMixTimeInt0 = false;
    boolean isEditUnboxed = false;
    int isEditViewVISIBLEViewGONE = 0;
    java.lang.String stringValueOfDataSandAdmix = null;
    java.lang.String stringValueOfDataMixTime = null;
    java.lang.String stringValueOfDataApparentDensity = null;
    java.lang.String stringValueOfDataWaterBinder = null;
    java.lang.String dataSandAdmixText = null;
    java.lang.String dataMixTimeText = null;
    java.lang.String dataApparentDensityText = null;
    java.lang.String dataWaterBinderText = null;

    // Record section: runs on bit 0x1 (new record) or 0x4 (full refresh). With a null record every
    // number stays 0 and every string stays null.
    if ((dirtyFlags & 0x5L) != 0) {

        if (data != null) {
            // read data.BallastGrain
            dataBallastGrain = data.BallastGrain;
            // read data.BendingLevel
            dataBendingLevel = data.BendingLevel;
            // read data.SandAdmix
            dataSandAdmix = data.SandAdmix;
            // read data.ImperviousLevel
            dataImperviousLevel = data.ImperviousLevel;
            // read data.ApparentDensity
            dataApparentDensity = data.ApparentDensity;
            // read data.WaterBinder
            dataWaterBinder = data.WaterBinder;
            // read data.SedimentGrain
            dataSedimentGrain = data.SedimentGrain;
            // read data.MixTime
            dataMixTime = data.MixTime;
        }

        // read data.SandAdmix == 0
        dataSandAdmixInt0 = (dataSandAdmix) == (0);
        // read data.ApparentDensity == 0
        dataApparentDensityInt0 = (dataApparentDensity) == (0);
        // read data.WaterBinder == 0
        dataWaterBinderInt0 = (dataWaterBinder) == (0);
        // read data.MixTime == 0
        dataMixTimeInt0 = (dataMixTime) == (0);

        // Each numeric field adds one of two private bits: for SandAdmix, 0x100 when it is zero
        // and 0x80 otherwise; likewise 0x10/0x8 for ApparentDensity, 0x400/0x200 for WaterBinder
        // and 0x1000/0x800 for MixTime.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataSandAdmixInt0) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataApparentDensityInt0) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataWaterBinderInt0) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataMixTimeInt0) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
    }
    // Edit section: runs on bit 0x2 or 0x4. safeUnbox turns a null flag into false, so the fields
    // end up disabled and the icons GONE.
    if ((dirtyFlags & 0x6L) != 0) {
        // read safeUnbox(isEdit)
        isEditUnboxed = ViewDataBinding.safeUnbox(isEdit);
        if ((dirtyFlags & 0x6L) != 0) {
            if (isEditUnboxed) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // read safeUnbox(isEdit) ? View.VISIBLE : View.GONE
        isEditViewVISIBLEViewGONE = ((isEditUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // The conversion runs only for a non-zero value: SandAdmix 2.5 sets 0x80 and yields "2.5",
    // while 0.0 sets 0x100 and leaves this string null.
    if ((dirtyFlags & 0x80L) != 0) {
        // read String.valueOf(data.SandAdmix)
        stringValueOfDataSandAdmix = java.lang.String.valueOf(dataSandAdmix);
    }
    // MixTime is an int, so 30 becomes "30" with no decimal part, unlike the double fields, where
    // 1.0 becomes "1.0".
    if ((dirtyFlags & 0x800L) != 0) {
        // read String.valueOf(data.MixTime)
        stringValueOfDataMixTime = java.lang.String.valueOf(dataMixTime);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // read String.valueOf(data.ApparentDensity)
        stringValueOfDataApparentDensity = java.lang.String.valueOf(dataApparentDensity);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // read String.valueOf(data.WaterBinder)
        stringValueOfDataWaterBinder = java.lang.String.valueOf(dataWaterBinder);
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // zero values are shown as an empty field
        dataWaterBinderText = ((dataWaterBinderInt0) ? ("") : (stringValueOfDataWaterBinder));
        // The null string left by a skipped conversion is never chosen, because the same zero test
        // selects the empty text in that case.
        dataSandAdmixText = ((dataSandAdmixInt0) ? ("") : (stringValueOfDataSandAdmix));
        dataMixTimeText = ((dataMixTimeInt0) ? ("") : (stringValueOfDataMixTime));
        dataApparentDensityText = ((dataApparentDensityInt0) ? ("") : (stringValueOfDataApparentDensity));
    }

    // Uses the same bit test as the edit section, so the enabled state of the five edit texts and
    // the visibility of the three image views always change together.
    if ((dirtyFlags & 0x6L) != 0) {
        this.etApparentDensity.setEnabled(isEditUnboxed);
        this.etBendingLevel.setEnabled(isEditUnboxed);
        this.etMixTime.setEnabled(isEditUnboxed);
        this.etSandAdmix.setEnabled(isEditUnboxed);
        this.etWaterBinder.setEnabled(isEditUnboxed);
        this.mboundView11.setVisibility(isEditViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(isEditViewVISIBLEViewGONE);
        this.mboundView9.setVisibility(isEditViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The four numeric fields get the zero-to-empty text; BendingLevel and the three TextView
        // strings are written exactly as read from the record.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etApparentDensity, dataApparentDensityText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBendingLevel, dataBendingLevel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMixTime, dataMixTimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSandAdmix, dataSandAdmixText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWaterBinder, dataWaterBinderText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBallastGrain, dataBallastGrain);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImperviousLevel, dataImperviousLevel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSedimentGrain, dataSedimentGrain);
    }
  }
}
