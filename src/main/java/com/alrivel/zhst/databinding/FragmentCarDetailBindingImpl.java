/*
 * Fills a scrolling car detail screen from three inputs. A GPSPack reading drives the status check
 * boxes and the speed, direction, temperature, distance and time texts. An ErpCarInfo record
 * drives the brand, number, service date, driver, type and company texts, and the address string
 * drives one text view. AlriVelHelper combines gps and data into the accTime and oil texts. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites only the views whose inputs changed;
 * bit 0x8 marks a full refresh.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.utils.AlriVelHelper;

public class FragmentCarDetailBindingImpl extends FragmentCarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings collects only views marked for binding: the root
        // ScrollView in slot 0 and the 26 bound views in slots 1 to 26, which makes 27 slots in
        // all.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text views 1 to 7 show ErpCarInfo fields; 8, 20 to 23, 25 and 26 show gps values; 9 shows
     * the address; 19 and 24 show the values AlriVelHelper derives from gps and data.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Check boxes 10 to 18 only display state set in executeBindings: ACC open, brake, low beam,
     * high beam, left turn, right turn, and turnData equal to 2, 3 and 4.
     */
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView12;
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final android.widget.CheckBox mboundView14;
    @NonNull
    private final android.widget.CheckBox mboundView15;
    @NonNull
    private final android.widget.CheckBox mboundView16;
    @NonNull
    private final android.widget.CheckBox mboundView17;
    @NonNull
    private final android.widget.CheckBox mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 27, must be one more than the highest bound index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tag is cleared once its view is stored, which frees the marker that was used to
        // locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.CheckBox) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on the same root returns
        // this instance.
        setRootTag(root);
        // This must come after every field is assigned, because it schedules executeBindings,
        // which writes to all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 remains. Every mask tested in
                // executeBindings (0x9, 0xa, 0xc, 0xd) contains 0x8, so the next pass rewrites
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any setter call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 6 goes to setGps, 1 to setAddress and 4 to setData. Any other id
        // returns false and changes nothing. A non-null value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setGps((com.alrivel.zhst.bean.GPSPack) variable);
        }
        else if (1 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setData((com.alrivel.zhst.bean.ErpCarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the three setters mark this binding dirty.
        return false;
    }

    @Override
    public void setGps(@Nullable com.alrivel.zhst.bean.GPSPack Gps) {
        // The value is stored before the bit is set, so the pass triggered by this bit reads the
        // new mGps. Bit 0x1 is part of masks 0x9 and 0xd, so a gps change updates the check boxes,
        // the gps texts, accTime and oil, but not the ErpCarInfo texts or the address.
        this.mGps = Gps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners under id 6, the same id setVariable routes to setGps.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        // Bit 0x2 is only in mask 0xa. After a setAddress call with no other change, dirtyFlags is
        // 0x2, so only the final block runs and only the address text is rewritten.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.alrivel.zhst.bean.ErpCarInfo Data) {
        // Bit 0x4 is part of masks 0xc and 0xd, so new car data rewrites the seven ErpCarInfo
        // texts. It also rewrites accTime and oil, because those two depend on both inputs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // the pass sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once here, and the rest of the pass uses only these locals.
        com.alrivel.zhst.bean.GPSPack gps = mGps;
        java.lang.String address = mAddress;
        // Every derived value starts as null, false or 0. When gps or data is null, the texts fed
        // by it are therefore set to null and its check boxes unchecked, so no stale values
        // remain.
        java.lang.String carTypeStrApp = null;
        java.lang.String accTime = null;
        int gpsDataTurnData = 0;
        java.lang.String gpsGetTurnDataStr = null;
        com.alrivel.zhst.bean.GPSPack.BusSignalStatus gpsBusSignalStatus = null;
        java.lang.String carTypeStr = null;
        java.lang.String gpsGetAllDis = null;
        com.alrivel.zhst.bean.ErpCarInfo data = mData;
        java.lang.String carBrand = null;
        boolean gpsBusSignalStatusLowBeam = false;
        boolean gpsBusSignalStatusRightTurn = false;
        java.lang.String gpsGetSpeedStr = null;
        java.lang.String driverName = null;
        java.lang.String gpsGetDayDis = null;
        java.lang.String serviceDate = null;
        java.lang.String direction = null;
        java.lang.String model = null;
        java.lang.String selfNum = null;
        boolean gpsBusSignalStatusHighBeam = false;
        boolean gpsBusSignalStatusBrake = false;
        java.lang.String driverMobile = null;
        java.lang.String gpsGetGpstm = null;
        java.lang.String gpsGetTemperature = null;
        boolean gpsBusSignalStatusLeftTurn = false;
        java.lang.String oil = null;
        java.lang.String companyName = null;
        boolean isAccOpen = false;

        // Mask 0x9: gps changed (0x1) or a full refresh is pending (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (gps != null) {
                    // read gps.busSignalStatus
                    gpsBusSignalStatus = gps.getBusSignalStatus();
                    // read gps.gpstm
                    gpsGetGpstm = gps.getGpstm();
                    // read gps.turnData
                    gpsDataTurnData = gps.getTurnData();
                    // read gps.allDis
                    gpsGetAllDis = gps.getAllDis();
                    // read gps.TurnDataStr
                    gpsGetTurnDataStr = gps.getTurnDataStr();
                    // read gps.Temperature
                    gpsGetTemperature = gps.getTemperature();
                    // read gps.dayDis
                    gpsGetDayDis = gps.getDayDis();
                    // read gps.SpeedStr
                    gpsGetSpeedStr = gps.getSpeedStr();
                    // read gps.accOpen
                    isAccOpen = gps.isAccOpen();
                }


                // read AlriVelHelper.getDirection(gps)
                direction = AlriVelHelper.getDirection(gps);


                // busSignalStatus can be null even when gps is not; in that case all five signal
                // flags stay false.
                if (gpsBusSignalStatus != null) {
                    // read gps.busSignalStatus.rightTurn
                    gpsBusSignalStatusRightTurn = gpsBusSignalStatus.rightTurn;
                    // read gps.busSignalStatus.brake
                    gpsBusSignalStatusBrake = gpsBusSignalStatus.brake;
                    // read gps.busSignalStatus.highBeam
                    gpsBusSignalStatusHighBeam = gpsBusSignalStatus.highBeam;
                    // read gps.busSignalStatus.lowBeam
                    gpsBusSignalStatusLowBeam = gpsBusSignalStatus.lowBeam;
                    // read gps.busSignalStatus.leftTurn
                    gpsBusSignalStatusLeftTurn = gpsBusSignalStatus.leftTurn;
                }



        }
        // Mask 0xc: data changed (0x4) or a full refresh is pending.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.CarBrand
                    carBrand = data.CarBrand;
                    // read data.CompanyName
                    companyName = data.CompanyName;
                    // read data.CarTypeStr
                    carTypeStr = data.CarTypeStr;
                    // read data.SelfNum
                    selfNum = data.SelfNum;
                    // read data.DriverName
                    driverName = data.DriverName;
                    // read data.ServiceDate
                    serviceDate = data.ServiceDate;
                    // read data.DriverMobile
                    driverMobile = data.DriverMobile;
                }
        }
        // Mask 0xd fires on a gps change, a data change or a full refresh, because both helpers
        // take both inputs; either argument may be null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read AlriVelHelper.formatAccTime(gps, data)
                accTime = AlriVelHelper.formatAccTime(gps, data);
                // read AlriVelHelper.getOil(gps, data)
                oil = AlriVelHelper.getOil(gps, data);
        }
        // Sets a bit that exists only in the local dirtyFlags to pick a branch of the type
        // expression: 0x20 when CarTypeStr is null, so Model must be read, and 0x10 otherwise.
        // Neither bit is ever stored back into mDirtyFlags.
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                if(carTypeStr == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Model is read only on the null branch. If data is present with CarTypeStr null, the type
        // text shows Model. If data itself is null, CarTypeStr and model both stay null and the
        // type text is set to null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (data != null) {
                    // read data.Model
                    model = data.Model;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read data.CarTypeStr == null ? data.Model : data.CarTypeStr
                carTypeStrApp = carTypeStr == null ? model : carTypeStr;
        }
        // Writes the seven ErpCarInfo texts, including the chosen type into view 6; all of them
        // become null when data is null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selfNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, driverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, driverMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, carTypeStrApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, companyName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, isAccOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, gpsBusSignalStatusBrake);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, gpsBusSignalStatusLowBeam);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, gpsBusSignalStatusHighBeam);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, gpsBusSignalStatusLeftTurn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, gpsBusSignalStatusRightTurn);
            // turnData comes from gps.getTurnData(). Each of these three boxes is checked for
            // exactly one value, 2, 3 or 4, so at most one of them is checked. None is checked
            // when gps is null, because turnData then stays 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, gpsDataTurnData == 2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, gpsDataTurnData == 3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, gpsDataTurnData == 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, gpsGetSpeedStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, direction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, gpsGetTurnDataStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, gpsGetTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, gpsGetDayDis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, gpsGetAllDis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gpsGetGpstm);
        }
        // accTime and oil are written whenever either input changes, matching the mask used to
        // compute them.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, accTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, oil);
        }
        // Mask 0xa: the address changed (0x2) or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gps
        flag 1 (0x2L): address
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.CarTypeStr == null ? data.Model : data.CarTypeStr (false)
        flag 5 (0x20L): data.CarTypeStr == null ? data.Model : data.CarTypeStr (true)
    flag mapping end*/
}
