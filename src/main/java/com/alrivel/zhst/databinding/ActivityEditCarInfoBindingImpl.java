/*
 * Keeps a set of form views in step with a CarList object. A new object from setData, or a change
 * notification from the registered CarList, sets dirty bits, and requestRebind schedules
 * executeBindings. That pass reads the object's fields once and pushes text, a hint, enabled state
 * and row visibility to the views. The only path back from the views is the listener on tvCarType,
 * which copies that view's text into the object through setCarTypeStr. Every update to mDirtyFlags
 * happens under a lock on this instance, and executeBindings takes and clears the bits in one
 * step, so a change that arrives during a pass schedules another pass instead of being lost.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.bean.CarList;

/**
 * The superclass holds the public view fields and mData; this class fills them from the inflated
 * views and supplies the binding logic.
 */
public class ActivityEditCarInfoBindingImpl extends ActivityEditCarInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no bound value; each id maps to its slot in the array
        // that mapBindings fills, here slots 18 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrivel.zhst.R.id.tv_pumping_height, 18);
        sViewsWithIds.put(com.alrivel.zhst.R.id.tv_pump_amount, 19);
        sViewsWithIds.put(com.alrivel.zhst.R.id.btn_save, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final android.widget.TableRow mboundView9;
    @NonNull
    private final android.widget.TableRow mboundView11;
    @NonNull
    private final android.widget.TableRow mboundView13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCarTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse binding for tvCarType: when its text changes, the current text is read and
        // stored into mData through setCarTypeStr.
        @Override
        public void onChange() {
            // Inverse of data.carTypeStr
            //         is data.setCarTypeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCarType);
            // localize variables for thread safety
            // data
            CarList data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // The flag becomes true only when data is set, so while mData is null the edited text
            // is dropped rather than stored.
            if ((data) != (null)) {

                dataJavaLangObjectNull = true;
            }
            if (dataJavaLangObjectNull) {
                data.setCarTypeStr(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 marks a new or changed CarList and bit 0x2 a full
     * rebind; executeBindings tests 0x3 to refresh the views and 0x2 alone to attach the text
     * watcher.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditCarInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects 21 views into an array indexed by slot,
        // which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0 holds the CarList that setData
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag each bound view carried from inflation, before setRootTag tags the root
        // with this binding.
        this.etCarNumber.setTag(null);
        this.etDefaultCube.setTag(null);
        this.etFrameNumber.setTag(null);
        this.etLoadCapacity.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etPumpAmount.setTag(null);
        this.etPumpingHeight.setTag(null);
        this.etTareCube.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TableRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrandType.setTag(null);
        this.tvCarFlag.setTag(null);
        this.tvCarType.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is absorbed; 0x2 alone
                // already makes executeBindings refresh every view through the 0x3 mask.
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
        // Id 4 is the data variable, the same id that setData reports through
        // notifyPropertyChanged. For example, setVariable(4, car) binds car and returns true, and
        // any other id changes nothing and returns false; a non-CarList value for id 4 fails the
        // cast.
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.CarList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alrivel.zhst.bean.CarList Data) {
        // Registers the new object in local field slot 0, so its later change notifications arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.alrivel.zhst.bean.CarList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.alrivel.zhst.bean.CarList Data, int fieldId) {
        // Only fieldId 0 marks the data dirty and returns true; notifications for other field ids
        // are ignored, so those changes reach the views only with the next setData or full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits together under the lock; a setData that runs after this
        // point sets fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.CarList data = mData;
        java.lang.String dataBrandTypeStr = null;
        java.lang.String dataTransPriceJavaLangStringDataTransPrice = null;
        int dataCarTypeStrMixingTruckMboundView11AndroidVisibilityViewVISIBLEMboundView11AndroidVisibilityViewGONE = 0;
        java.lang.String dataCarHighJavaLangStringDataCarHigh = null;
        boolean dataAccountOpeningSystem = false;
        java.lang.String dataDefaultCubeJavaLangStringDataDefaultCube = null;
        java.lang.String dataTareCubeJavaLangStringDataTareCube = null;
        java.lang.String dataCarTypeStr = null;
        double dataDefaultCube = 0;
        double dataLoadCapacity = 0;
        double dataTransPrice = 0;
        java.lang.String dataCarFlagStr = null;
        java.lang.String dataLoadCapacityJavaLangStringDataLoadCapacity = null;
        double dataTareCube = 0;
        java.lang.String dataCarBrand = null;
        boolean dataCarTypeStrMixingTruck = false;
        java.lang.String dataDriverName = null;
        java.lang.String dataDriverPhone = null;
        int dataCarTypeStrMixingTruckMboundView7AndroidVisibilityViewGONEMboundView7AndroidVisibilityViewVISIBLE = 0;
        java.lang.String dataSelfNum = null;
        java.lang.String dataCompanyName = null;
        double dataCarHigh = 0;

        // Runs for either a new CarList (0x1) or a full rebind (0x2). With mData null, the locals
        // keep their defaults: strings null, numbers 0 and flags false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.CarBrand
                    dataCarBrand = data.CarBrand;
                    // read data.CompanyName
                    dataCompanyName = data.CompanyName;
                    // read data.carTypeStr
                    dataCarTypeStr = data.getCarTypeStr();
                    // read data.BrandTypeStr
                    dataBrandTypeStr = data.BrandTypeStr;
                    // read data.transPrice
                    dataTransPrice = data.transPrice;
                    // read data.SelfNum
                    dataSelfNum = data.SelfNum;
                    // read data.DriverName
                    dataDriverName = data.DriverName;
                    // read data.CarFlagStr
                    dataCarFlagStr = data.CarFlagStr;
                    // read data.carHigh
                    dataCarHigh = data.carHigh;
                    // read data.TareCube
                    dataTareCube = data.TareCube;
                    // read data.accountOpeningSystem
                    dataAccountOpeningSystem = data.isAccountOpeningSystem();
                    // read data.LoadCapacity
                    dataLoadCapacity = data.LoadCapacity;
                    // read data.DriverPhone
                    dataDriverPhone = data.DriverPhone;
                    // read data.DefaultCube
                    dataDefaultCube = data.DefaultCube;
                }
            // Numbers become text through String.valueOf, so a transPrice of 12.5 shows as "12.5",
            // and an unset object shows "0.0" in every numeric field.
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(data.transPrice)
                dataTransPriceJavaLangStringDataTransPrice = (String.valueOf(dataTransPrice));
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(data.carHigh)
                dataCarHighJavaLangStringDataCarHigh = (String.valueOf(dataCarHigh));
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(data.DefaultCube)
                dataDefaultCubeJavaLangStringDataDefaultCube = (String.valueOf(dataDefaultCube));
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(data.TareCube)
                dataTareCubeJavaLangStringDataTareCube = (String.valueOf(dataTareCube));
            }



            // equals runs only on a non-null car type, so a missing car type counts as not
            // matching the fixed string. For example, a null car type leaves rows 7 and 9 visible
            // and rows 11 and 13 gone.
            if((dirtyFlags & 0x3L) != 0) {
                // read whether data.carTypeStr is the concrete pump truck type
                dataCarTypeStrMixingTruck = (dataCarTypeStr) != null ? dataCarTypeStr.equals("\u6df7\u51dd\u571f\u6cf5\u8f66") : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataCarTypeStrMixingTruck) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // rows 11 and 13 are shown only for the pump truck
                dataCarTypeStrMixingTruckMboundView11AndroidVisibilityViewVISIBLEMboundView11AndroidVisibilityViewGONE = ((dataCarTypeStrMixingTruck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // rows 7 and 9 are hidden for the pump truck
                dataCarTypeStrMixingTruckMboundView7AndroidVisibilityViewGONEMboundView7AndroidVisibilityViewVISIBLE = ((dataCarTypeStrMixingTruck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(data.LoadCapacity)
                dataLoadCapacityJavaLangStringDataLoadCapacity = (String.valueOf(dataLoadCapacity));
            }
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CarBrand is set as the hint of etCarNumber, not its text, so it appears only while
            // that field is empty.
            this.etCarNumber.setHint(dataCarBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDefaultCube, dataDefaultCubeJavaLangStringDataDefaultCube);
            // When accountOpeningSystem is true, both etFrameNumber and tvCarType are disabled;
            // with no data, both stay enabled.
            this.etFrameNumber.setEnabled(!dataAccountOpeningSystem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFrameNumber, dataSelfNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoadCapacity, dataLoadCapacityJavaLangStringDataLoadCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPumpAmount, dataTransPriceJavaLangStringDataTransPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPumpingHeight, dataCarHighJavaLangStringDataCarHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTareCube, dataTareCubeJavaLangStringDataTareCube);
            // The two row pairs take opposite visibility values computed from the same flag, so
            // exactly one pair is visible at a time.
            this.mboundView11.setVisibility(dataCarTypeStrMixingTruckMboundView11AndroidVisibilityViewVISIBLEMboundView11AndroidVisibilityViewGONE);
            this.mboundView13.setVisibility(dataCarTypeStrMixingTruckMboundView11AndroidVisibilityViewVISIBLEMboundView11AndroidVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCompanyName);
            this.mboundView7.setVisibility(dataCarTypeStrMixingTruckMboundView7AndroidVisibilityViewGONEMboundView7AndroidVisibilityViewVISIBLE);
            this.mboundView9.setVisibility(dataCarTypeStrMixingTruckMboundView7AndroidVisibilityViewGONEMboundView7AndroidVisibilityViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandType, dataBrandTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarFlag, dataCarFlagStr);
            this.tvCarType.setEnabled(!dataAccountOpeningSystem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, dataCarTypeStr);
        }
        // The watcher is attached only on a full rebind (bit 0x2), so setData alone does not add
        // it again; with the three callbacks null, only the inverse listener reacts to text edits.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCarType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCarTypeandroidTextAttrChanged);
        }
    }
}
