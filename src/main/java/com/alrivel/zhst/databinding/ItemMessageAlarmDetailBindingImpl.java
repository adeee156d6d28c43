/*
 * Fills the alarm detail card from one CarAlarmVo. The icon is set through
 * BindingKt.imageResource, and title, content and address are set as plain text. Start time, clear
 * time with duration, and speed with a unit suffix are built into labelled strings, and tvStatus
 * is visible only while the alarm is continuing. setM or invalidateAll sets dirty bits and
 * requests a rebind; executeBindings then takes and clears the bits, reads every value from m
 * once, builds the strings and writes all eight bound views. The frame, both map views and the
 * recycler list are only located here; none of them is configured.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class ItemMessageAlarmDetailBindingImpl extends ItemMessageAlarmDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views with ids but no expressions, placed at slots 9-12 so the base constructor can
        // receive them.
        sViewsWithIds.put(R.id.fl, 9);
        sViewsWithIds.put(R.id.map_gaode, 10);
        sViewsWithIds.put(R.id.map_baidu, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMessageAlarmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the card root, 1-8 are the tagged bound views and 9-12 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMessageAlarmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order. For example, tvAddress comes from slot 8 and
        // tvStatus from slot 4, so each cast must stay paired with its own slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.baidu.mapapi.map.TextureMapView) bindings[11]
            , (com.amap.api.maps.TextureMapView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on views found by tag. The id-only frame, maps and list were found
        // by id and are not touched.
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAlarmContent.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvAlarmTitle.setTag(null);
        this.tvCleanTime.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // The first pass runs with m null. String concatenation then appends the text "null" after
        // each label, and tvStatus becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing the all-ones start value.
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
        // 12 is the variable id of m. Any other id returns false, and a value that is not a
        // CarAlarmVo throws ClassCastException.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.CarAlarmVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alrivel.zhst.bean.CarAlarmVo M) {
        this.mM = M;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setM during the view writes schedules a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMContent = null;
        java.lang.String mMStartTime = null;
        int mMAlarmIconI = 0;
        java.lang.String mMTimeLength = null;
        boolean mMIsContinuing = false;
        java.lang.String mMAddress = null;
        java.lang.String mMContinuingStr = null;
        java.lang.String mMContinuingStrMMTimeLength = null;
        int mMContinuingStrMMTimeLengthMMContinuingStr = 0;
        java.lang.String mSpeedStrContinuingStrMMSpeedStr = null;
        java.lang.String mSpeedStr = null;
        java.lang.String mMStartTimeMMStartTime = null;
        com.alrivel.zhst.bean.CarAlarmVo m = mM;
        java.lang.String mMAlarmName = null;


        // Either a new m (0x1) or a full refresh (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // When m is null, the defaults stay: null strings, icon 0 and isContinuing false.
                if (m != null) {
                    // read M.timeLength()
                    mMTimeLength = m.timeLength();
                    // read M.isContinuing()
                    mMIsContinuing = m.isContinuing();
                    // read M.alarmIcon
                    mMAlarmIconI = m.getAlarmIcon();
                    // read M.content
                    mMContent = m.getContent();
                    // read M.address
                    mMAddress = m.getAddress();
                    // read M.continuingStr()
                    mMContinuingStr = m.continuingStr();
                    // read M.startTime
                    mMStartTime = m.getStartTime();
                    // read M.alarmName
                    mMAlarmName = m.getAlarmName();
                    // read M.speedStr()
                    mSpeedStr = m.speedStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMIsContinuing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "清除时间："+M.continuingStr()+"(历时"+M.timeLength()+")"
                mMContinuingStrMMTimeLength = ("清除时间："+mMContinuingStr) + ("(历时") + (mMTimeLength) + (")");
                // read (M.isContinuing()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                mMContinuingStrMMTimeLengthMMContinuingStr = ((mMIsContinuing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "产生时间："+M.startTime
                mMStartTimeMMStartTime = ("产生时间："+mMStartTime);
                // read "报警时速度："+M.speedStr()+"公里/小时"
                mSpeedStrContinuingStrMMSpeedStr = ("报警时速度："+mSpeedStr) + ("公里/小时");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon resource id from getAlarmIcon is handed to the project's imageResource
            // adapter; with m null it receives 0.
            com.alrivel.zhst.view.BindingKt.imageResource(this.ivIcon, mMAlarmIconI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mMAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmContent, mMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, mMStartTimeMMStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTitle, mMAlarmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCleanTime, mMContinuingStrMMTimeLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, mSpeedStrContinuingStrMMSpeedStr);
            // Only the visibility of tvStatus is bound; its text comes from the layout or other
            // code.
            this.tvStatus.setVisibility(mMContinuingStrMMTimeLengthMMContinuingStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.isContinuing() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): m.isContinuing() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
