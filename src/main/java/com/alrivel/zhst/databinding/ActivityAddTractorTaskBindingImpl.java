/*
 * Binds the add-tractor-task screen's views to three variables: a ProduceTask_Info record, a unit
 * name string and a Boolean modify flag. Each setter, and each checked-state change of the
 * concrete and prefabricated-part radio buttons, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, derives display values only for the
 * blocks the bits select, and writes them to the views. Bit 0x1 is data, 0x2 the unit name, 0x4
 * the modify flag, 0x8 and 0x10 the two radio buttons, and 0x20 a full refresh. Higher bits record
 * which side of a conditional is needed, so field reads whose result would be discarded are
 * skipped.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTask_Info;

public class ActivityAddTractorTaskBindingImpl extends ActivityAddTractorTaskBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 32–37 of the bindings array; these views are found by id, carry
        // no binding expressions here, and are only handed to the superclass as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_select_project, 32);
        sViewsWithIds.put(R.id.rg_task_type, 33);
        sViewsWithIds.put(R.id.view_add_build_place, 34);
        sViewsWithIds.put(R.id.tv_car_type, 35);
        sViewsWithIds.put(R.id.cg_cars, 36);
        sViewsWithIds.put(R.id.btn_commit, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TableRow mboundView12;
    @NonNull
    private final android.widget.TableRow mboundView14;
    @NonNull
    private final android.widget.TableRow mboundView16;
    @NonNull
    private final android.widget.TableRow mboundView18;
    @NonNull
    private final android.widget.TableRow mboundView20;
    @NonNull
    private final android.widget.TableRow mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TableRow mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;

    public ActivityAddTractorTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 38-slot array, indices 0–37, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAddTractorTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false; the slot order here must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (com.google.android.material.chip.ChipGroup) bindings[36]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            );
        // The tags on these views only served to locate them during mapBindings; they are cleared
        // once the references are held.
        this.etCurrentCube.setTag(null);
        this.etDefaultDispCube.setTag(null);
        this.etRemark.setTag(null);
        this.etTechParam.setTag(null);
        this.etTotalCargo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TableRow) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TableRow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TableRow) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TableRow) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TableRow) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TableRow) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.rbConcrete.setTag(null);
        this.rbPrefabricatedPart.setTag(null);
        this.tvBuildPlace.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCustomName.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGoodsSpecification.setTag(null);
        this.tvGoodsType.setTag(null);
        this.tvPouringMethod.setTag(null);
        this.tvProjectContactName.setTag(null);
        this.tvProjectContactPhone.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvSelectCars.setTag(null);
        this.tvTime.setTag(null);
        this.viewProjectInfo.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x20 and schedules the
        // first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x25, 0x28,
                // 0x30, 0x20), so this one bit rewrites every bound view and installs the radio
                // button listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit, including a radio-button bit, is still
            // unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4, 22 and 8 select data, unit name and modify flag; any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.ProduceTask_Info) variable);
        }
        else if (22 == variableId) {
            setUnitName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setIsModify((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alrivel.zhst.bean.ProduceTask_Info Data) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new value; the views change only in that later pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUnitName(@Nullable java.lang.String UnitName) {
        this.mUnitName = UnitName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsModify(@Nullable java.lang.Boolean IsModify) {
        this.mIsModify = IsModify;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared together under the lock, so a setter that runs after this
        // point sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProduceTask_Info data = mData;
        java.lang.String unitName = mUnitName;
        java.lang.Boolean isModify = mIsModify;
        java.lang.String timeTitle = null;
        int rbConcreteCheckedViewVISIBLEViewGONE = 0;
        java.lang.String dataContactTel = null;
        java.lang.String dataCustomName = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataContactName = null;
        double dataCurrentCube = 0.0;
        java.lang.String dataRemark = null;
        java.lang.String dataBuildPlaceName = null;
        java.lang.String dataBsName = null;
        java.lang.String dataPouringMethod2 = null;
        java.lang.String dataTechParamNew = null;
        java.lang.String manualDis = null;
        java.lang.String dataSpecialMaterial = null;
        boolean dataIsNull = false;
        java.lang.String dataCurrentCubeString = null;
        int dataIsNullViewGONEViewVISIBLE = 0;
        boolean isModifyBool = false;
        boolean isModifyBoolNot = false;
        int rbPrefabricatedPartCheckedViewVISIBLEViewGONE = 0;
        java.lang.Double dataDefaultDispCube = null;
        boolean dataDefaultDispCubeIsNull = false;
        int dataCarCount = 0;
        java.lang.String dataWorkTime = null;
        boolean isModifyBoolNotDataDefaultDispCubeIsNull = false;
        java.lang.String isModifyBoolDataWorkTime = null;
        java.lang.String isModifyBoolNotNullDataCurrentCubeString = null;
        java.lang.String selectCarsText = null;
        boolean dataDefaultDispCubeIsZero = false;
        boolean defaultDispCubeEmpty = false;
        java.lang.String dataDefaultDispCubeString = null;
        java.lang.String defaultDispCubeText = null;

        // Runs on a concrete-button change or a full refresh; it reads the live checked state, not
        // a bound variable.
        if ((dirtyFlags & 0x28L) != 0) {
            // read rbConcrete.checked
            boolean rbConcreteChecked = rbConcrete.isChecked();
            if (rbConcreteChecked) {
                dirtyFlags |= 0x2000L | 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000L | 0x1000000L;
            }
            // read rbConcrete.checked ? View.VISIBLE : View.GONE
            rbConcreteCheckedViewVISIBLEViewGONE = rbConcreteChecked ? View.VISIBLE : View.GONE;
            // read rbConcrete.checked ? "首发时间" : "计划时间"
            timeTitle = rbConcreteChecked ? "首发时间" : "计划时间";
        }
        // When data is null every string stays null and dataCurrentCube stays 0.0, so
        // etCurrentCube then shows "0.0".
        if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    dataContactTel = data.ContactTel;
                    dataCustomName = data.CustomName;
                    dataCompanyName = data.CompanyName;
                    dataContactName = data.ContactName;
                    dataCurrentCube = data.CurrentCube;
                    dataRemark = data.Remark;
                    dataBuildPlaceName = data.BuildPlaceName;
                    dataBsName = data.BsName;
                    dataPouringMethod2 = data.PouringMethod2;
                    dataTechParamNew = data.TechParamNew;
                    manualDis = data.getManualDis();
                    dataSpecialMaterial = data.SpecialMaterial;
                }
            // read data == null
            dataIsNull = data == null;
            if (dataIsNull) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            // read String.valueOf(data.CurrentCube)
            dataCurrentCubeString = java.lang.String.valueOf(dataCurrentCube);
            // read data == null ? View.GONE : View.VISIBLE
            dataIsNullViewGONEViewVISIBLE = dataIsNull ? View.GONE : View.VISIBLE;
        }
        // safeUnbox turns a null Boolean into false, so a null modify flag behaves exactly like
        // false.
        if ((dirtyFlags & 0x25L) != 0) {
            // read isModify
            isModifyBool = ViewDataBinding.safeUnbox(isModify);
            if (isModifyBool) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // read !isModify
            isModifyBoolNot = !isModifyBool;
            // When modifying, bits 0x100, 0x100000 and 0x400000 (plus 0x80000 above) let the next
            // block read DefaultDispCube, CurrentCube, CarCount and WorkTime; when not modifying
            // those reads are skipped because their results would be replaced by empty values.
            if (isModifyBoolNot) {
                dirtyFlags |= 0x200L | 0x200000L | 0x800000L;
            }
            else {
                dirtyFlags |= 0x100L | 0x100000L | 0x400000L;
            }
        }
        // Reads the prefabricated-part button's live state; it is independent of the concrete
        // button, so both or neither may be visible.
        if ((dirtyFlags & 0x30L) != 0) {
            // read rbPrefabricatedPart.checked
            boolean rbPrefabricatedPartChecked = rbPrefabricatedPart.isChecked();
            if (rbPrefabricatedPartChecked) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            // read rbPrefabricatedPart.checked ? View.VISIBLE : View.GONE
            rbPrefabricatedPartCheckedViewVISIBLEViewGONE = rbPrefabricatedPartChecked ? View.VISIBLE : View.GONE;
        }
        // 0x580100 is the union of the four "modify is true" bits, so this block runs only when at
        // least one deferred read is needed.
        if ((dirtyFlags & 0x580100L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                // read String.valueOf(data.CurrentCube)
                dataCurrentCubeString = java.lang.String.valueOf(data != null ? data.CurrentCube : dataCurrentCube);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (data != null) {
                    // read data.DefaultDispCube
                    dataDefaultDispCube = data.DefaultDispCube;
                }
                // read data.DefaultDispCube == null
                dataDefaultDispCubeIsNull = dataDefaultDispCube == null;
            }
            if ((dirtyFlags & 0x400000L) != 0 && data != null) {
                // read data.CarCount
                dataCarCount = data.CarCount;
            }
            if ((dirtyFlags & 0x80000L) != 0 && data != null) {
                // read data.WorkTime
                dataWorkTime = data.WorkTime;
            }
        }
        // Example: isModify true with CarCount 3 gives selectedCarCount 3, placed between the two
        // literals; isModify false or null gives 0 and an empty time text.
        if ((dirtyFlags & 0x25L) != 0) {
            // read !isModify ? true : data.DefaultDispCube == null
            isModifyBoolNotDataDefaultDispCubeIsNull = isModifyBoolNot ? true : dataDefaultDispCubeIsNull;
            // read isModify ? data.WorkTime : ""
            isModifyBoolDataWorkTime = isModifyBool ? dataWorkTime : "";
            // read !isModify ? null : String.valueOf(data.CurrentCube)
            isModifyBoolNotNullDataCurrentCubeString = isModifyBoolNot ? null : dataCurrentCubeString;
            int selectedCarCount = isModifyBoolNot ? 0 : dataCarCount;
            // Bit 0x400 is set only when modifying and DefaultDispCube is non-null, which is the
            // only case where the zero test below is needed.
            if (isModifyBoolNotDataDefaultDispCubeIsNull) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // read "已选" + (isModify ? data.CarCount : 0) + "车"
            selectCarsText = "已选" + selectedCarCount + "车";
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (data != null) {
                // read data.DefaultDispCube
                dataDefaultDispCube = data.DefaultDispCube;
            }
            // read data.DefaultDispCube == 0.0
            dataDefaultDispCubeIsZero = ViewDataBinding.safeUnbox(dataDefaultDispCube) == 0.0;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: modifying with DefaultDispCube 12.5 gives false, sets 0x40, and the field
            // shows "12.5"; a value of 0.0 or null, or not modifying, gives true and the field
            // gets null text.
            defaultDispCubeEmpty = isModifyBoolNotDataDefaultDispCubeIsNull ? true : dataDefaultDispCubeIsZero;
            if (defaultDispCubeEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read String.valueOf(data.DefaultDispCube)
            dataDefaultDispCubeString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(data != null ? data.DefaultDispCube : dataDefaultDispCube));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            defaultDispCubeText = defaultDispCubeEmpty ? null : dataDefaultDispCubeString;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.etCurrentCube, dataCurrentCubeString);
            TextViewBindingAdapter.setText(this.etRemark, dataRemark);
            TextViewBindingAdapter.setText(this.etTechParam, dataTechParamNew);
            // Both task-type buttons are enabled only while no record is bound, so the type cannot
            // be switched once data is present.
            this.rbConcrete.setEnabled(dataIsNull);
            this.rbPrefabricatedPart.setEnabled(dataIsNull);
            TextViewBindingAdapter.setText(this.tvBuildPlace, dataBuildPlaceName);
            TextViewBindingAdapter.setText(this.tvCompany, dataCompanyName);
            TextViewBindingAdapter.setText(this.tvCustomName, dataCustomName);
            TextViewBindingAdapter.setText(this.tvDistance, manualDis);
            TextViewBindingAdapter.setText(this.tvGoodsSpecification, dataSpecialMaterial);
            // tvGoodsType shows the same TechParamNew value as etTechParam.
            TextViewBindingAdapter.setText(this.tvGoodsType, dataTechParamNew);
            TextViewBindingAdapter.setText(this.tvPouringMethod, dataPouringMethod2);
            TextViewBindingAdapter.setText(this.tvProjectContactName, dataContactName);
            TextViewBindingAdapter.setText(this.tvProjectContactPhone, dataContactTel);
            TextViewBindingAdapter.setText(this.tvProjectName, dataBsName);
            // The project info block is hidden entirely when no record is bound.
            this.viewProjectInfo.setVisibility(dataIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.etDefaultDispCube, defaultDispCubeText);
            // Total cargo shows CurrentCube only in modify mode; otherwise its text is null.
            TextViewBindingAdapter.setText(this.etTotalCargo, isModifyBoolNotNullDataCurrentCubeString);
            TextViewBindingAdapter.setText(this.tvSelectCars, selectCarsText);
            TextViewBindingAdapter.setText(this.tvTime, isModifyBoolDataWorkTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title takes the first literal when concrete is checked and the second otherwise.
            TextViewBindingAdapter.setText(this.mboundView10, timeTitle);
            // These four rows are visible only while the concrete button is checked.
            this.mboundView12.setVisibility(rbConcreteCheckedViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(rbConcreteCheckedViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(rbConcreteCheckedViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(rbConcreteCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // These rows and the layout are visible only while the prefabricated-part button is
            // checked.
            this.mboundView20.setVisibility(rbPrefabricatedPartCheckedViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(rbPrefabricatedPartCheckedViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(rbPrefabricatedPartCheckedViewVISIBLEViewGONE);
            this.mboundView29.setVisibility(rbPrefabricatedPartCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The same unit name is shown beside two separate fields.
            TextViewBindingAdapter.setText(this.mboundView25, unitName);
            TextViewBindingAdapter.setText(this.mboundView28, unitName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full refresh, which the constructor's invalidateAll triggers; no
            // plain checked listener is set, only the inverse listener that marks the button
            // dirty.
            CompoundButtonBindingAdapter.setListeners(this.rbConcrete, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbConcreteandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbPrefabricatedPart, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbPrefabricatedPartandroidCheckedAttrChanged);
        }
    }
    // Inverse binding listeners for the radio buttons' checked state
    private InverseBindingListener rbConcreteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            synchronized(ActivityAddTractorTaskBindingImpl.this) {
                // Bit 0x8 makes the next pass re-read rbConcrete.isChecked and update the time
                // title and the four concrete rows.
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    private InverseBindingListener rbPrefabricatedPartandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            synchronized(ActivityAddTractorTaskBindingImpl.this) {
                // Bit 0x10 makes the next pass re-read rbPrefabricatedPart.isChecked and update
                // its four views.
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
