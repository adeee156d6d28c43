/*
 * Keeps the car-monitor screen's text views and video button in step with two bound values, a
 * GPSPack and an ErpCarInfo. The constructor maps the inflated layout into a 22-slot array, keeps
 * eight views for itself and hands the rest to the superclass. It then calls invalidateAll so that
 * the first pass fills every view. setGps and setData, called directly or through setVariable,
 * store the value, set one bit in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and writes only the views that depend on what changed; the flag mapping at
 * the end of the class lists each bit.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.utils.AlriVelHelper;

public class ActivityCarsMonitorBindingImpl extends ActivityCarsMonitorBinding {

    /**
     * No included layouts are used. sViewsWithIds maps view ids to slots in the array that
     * mapBindings fills, and the constructor reads slots 9 to 21 back by these same numbers, so an
     * id and its slot must always change together.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.view_search, 10);
        sViewsWithIds.put(R.id.drawer_layout, 11);
        sViewsWithIds.put(R.id.cl, 12);
        sViewsWithIds.put(R.id.fab_location, 13);
        sViewsWithIds.put(R.id.fab_refresh, 14);
        sViewsWithIds.put(R.id.fab_road_condition, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.view_car_info, 18);
        sViewsWithIds.put(R.id.btn_track, 19);
        sViewsWithIds.put(R.id.btn_detail, 20);
        sViewsWithIds.put(R.id.btn_zoom, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root and returns 22 slots, indices 0 to 21, which matches the highest slot
     * read in the constructor below.
     */
    public ActivityCarsMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCarsMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        // Each view that carries a binding expression has its tag cleared once it has been
        // located, and setRootTag then gives the root the tag that links it back to this binding.
        this.btnVideo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies inside every mask tested in executeBindings (0x5, 0x6 and 0x7), so the
        // first pass writes all views even if setGps or setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the 0x4 left by invalidateAll, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id: 6 goes to setGps and 4 goes to setData. A value of the wrong
     * type throws ClassCastException at the cast. Any other id returns false, so a caller can tell
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setGps((GPSPack) variable);
        }
        else if (4 == variableId) {
            setData((com.alrivel.zhst.bean.ErpCarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mGps is stored before the bit is set, so the pass that requestRebind schedules reads the new
     * value. notifyPropertyChanged(6) tells listeners on this binding that the value changed.
     */
    @Override
    public void setGps(@Nullable GPSPack Gps) {
        this.mGps = Gps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.alrivel.zhst.bean.ErpCarInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The superclass is given a local field count of 0, so no observable field is watched and
     * there is never a change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter called while views
        // are being written therefore sets a fresh bit and earns another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCarBrand = null;
        java.lang.String dataLastLoaction = null;
        java.lang.String gpsDayDis = null;
        java.lang.String gpsGpstm = null;
        java.lang.String alriVelHelperGetOilGpsData = null;
        int dataVideoInfoIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String alriVelHelperGetCarRunningStatusStrGps = null;
        java.lang.String dataSelfNum = null;
        com.alrivel.zhst.bean.GPSPack gps = mGps;
        com.alrivel.zhst.bean.ErpCarInfo data = mData;
        java.lang.Object dataVideoInfo = null;
        boolean dataVideoInfoIsEmpty = false;

        // The outer mask 0x7 covers both values, because getOil takes gps and data together and
        // must be recomputed when either of them changes.
        if ((dirtyFlags & 0x7L) != 0) {



                // Bit 0x1 (gps) or bit 0x4 (invalidate) selects the GPS reads. With a null gps the
                // two strings stay null, but getCarRunningStatusStr is still called with null.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (gps != null) {
                            // read gps.gpstm
                            gpsGpstm = gps.getGpstm();
                            // read gps.dayDis
                            gpsDayDis = gps.getDayDis();
                        }
                    // read AlriVelHelper.getCarRunningStatusStr(gps)
                    alriVelHelperGetCarRunningStatusStrGps = AlriVelHelper.getCarRunningStatusStr(gps);
                }
                // Bit 0x2 (data) or bit 0x4. A null data leaves dataVideoInfo null, which
                // ObjectUtils.isEmpty counts as empty, so btnVideo ends up GONE.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (data != null) {
                            // read data.CarBrand
                            dataCarBrand = data.CarBrand;
                            // read data.getVideoInfo()
                            dataVideoInfo = data.getVideoInfo();
                            // read data.LastLoaction
                            dataLastLoaction = data.LastLoaction;
                            // read data.SelfNum
                            dataSelfNum = data.SelfNum;
                        }


                        // read ObjectUtils.isEmpty(data.getVideoInfo())
                        dataVideoInfoIsEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(dataVideoInfo);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataVideoInfoIsEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read ObjectUtils.isEmpty(data.getVideoInfo()) ? View.GONE : View.VISIBLE
                        dataVideoInfoIsEmptyViewGONEViewVISIBLE = ((dataVideoInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                    // read AlriVelHelper.getOil(gps, data)
                    alriVelHelperGetOilGpsData = AlriVelHelper.getOil(gps, data);
        }
        // Example: after only setGps the snapshot is 0x1, so this block is skipped. btnVideo,
        // mboundView1, mboundView2 and mboundView7 keep what they show, while the 0x5 and 0x7
        // blocks update the GPS texts and the oil text from the current gps and the unchanged
        // mData.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnVideo.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(dataVideoInfoIsEmptyViewGONEViewVISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCarBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSelfNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataLastLoaction);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gpsGpstm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alriVelHelperGetCarRunningStatusStrGps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gpsDayDis);
        }
        // mboundView5 depends on both values, so it is rewritten whenever bit 0x1, 0x2 or 0x4 is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, alriVelHelperGetOilGpsData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gps
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): ObjectUtils.isEmpty(data.getVideoInfo()) ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): ObjectUtils.isEmpty(data.getVideoInfo()) ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
