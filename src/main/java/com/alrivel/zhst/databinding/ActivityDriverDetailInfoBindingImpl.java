/*
 * Binds one DriverListMx record onto a driver detail layout: a root LinearLayout, eleven
 * TextViews, and two views found by id that the base class holds. setData stores the record, sets
 * bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those flags under the object lock. When either bit is
 * set, it reads every field of the record, derives display text and visibility, and writes them to
 * the views. The constructor ends with invalidateAll, so the views get a first pass even before
 * any record is set.
 */
package com.alrivel.zhst.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityDriverDetailInfoBindingImpl extends ActivityDriverDetailInfoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have only an id to slots 12 and 13 of the bindings array. Slots 0 to
     * 11 hold the tagged views, which gives the array size of 14 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_driver_dynamic, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view stored in slot N of the bindings array and is assigned once,
     * in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills a 14-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityDriverDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDriverDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 goes to the base class as the RecyclerView and slot 12 as its TextView, matching
        // the ids registered in sViewsWithIds. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding, so DataBindingUtil.getBinding on the
        // root returns this object.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes all views even while mData is
        // still null.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with bit 0x2 rather than OR-ing it in. Since 0x2 falls inside
     * the 0x3 mask, the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, because the layout has no included bindings.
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
     * Id 4 is the same id setData reports through notifyPropertyChanged. Any other id leaves state
     * untouched and returns false, so the caller knows it was not handled. A value of the wrong
     * type for id 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.DriverListMx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record is stored before bit 0x1 is set, so the next executeBindings sees the new value.
     * A null record is accepted and binds as mostly empty views.
     */
    @Override
    public void setData(@Nullable com.alrivel.zhst.bean.DriverListMx Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field of the record is registered. Only setData or
     * invalidateAll can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setData that arrives while views
        // are being written sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.DriverListMx mData = this.mData;

        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataMCertStatusStr = null;
        java.lang.String mDataDriverTypeStr = null;
        java.lang.String mDataStateStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxMDataMCertStatus = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataMPhone2 = null;
        java.lang.String mDataSubTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataMCompanyName = null;
        java.lang.String stringValueOfMboundView10AndroidStringStringAlrivelDeptFormatIdMDeptName = null;
        java.lang.String mDatagetAllCarBrandAndSelfNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataMAddr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataMName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataMPhone1 = null;
        java.lang.String mDataSubTimeText = null;
        java.lang.String mDataStateStrText = null;
        int mDataDriverTypeStrVisibility = 0;
        int mDataSubTimeVisibility = 0;
        int mDataCertStatusVisibility = 0;
        int mDataStateStrVisibility = 0;

        // The mask 0x3 covers bit 0x1 from setData and bit 0x2 from invalidateAll. With neither
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null and DriverCertStatus stays 0. Name,
                // phones, address, company, department and brand text are then cleared, and the
                // cert status view is shown.
                if (mData != null) {
                    // read Data.DriverTypeStr
                    mDataDriverTypeStr = mData.getDriverTypeStr();
                    // read Data.DriverCertStatusStr
                    androidxDatabindingViewDataBindingSafeUnboxMDataMCertStatusStr = mData.DriverCertStatusStr;
                    // read Data.CompanyName
                    androidxDatabindingViewDataBindingSafeUnboxMDataMCompanyName = mData.CompanyName;
                    // read Data.SubTime
                    mDataSubTime = mData.getSubTime();
                    // read Data.DeptName
                    stringValueOfMboundView10AndroidStringStringAlrivelDeptFormatIdMDeptName = mData.DeptName;
                    // read Data.getAllCarBrandAndSelfNum()
                    mDatagetAllCarBrandAndSelfNum = mData.getAllCarBrandAndSelfNum();
                    // read Data.Addr
                    androidxDatabindingViewDataBindingSafeUnboxMDataMAddr = mData.Addr;
                    // read Data.Name
                    androidxDatabindingViewDataBindingSafeUnboxMDataMName = mData.Name;
                    // read Data.Phone2
                    androidxDatabindingViewDataBindingSafeUnboxMDataMPhone2 = mData.Phone2;
                    // read Data.Phone1
                    androidxDatabindingViewDataBindingSafeUnboxMDataMPhone1 = mData.Phone1;
                    // read Data.DriverCertStatus
                    androidxDatabindingViewDataBindingSafeUnboxMDataMCertStatus = mData.DriverCertStatus;
                    // read Data.StateStr
                    mDataStateStr = mData.StateStr;
                }


                // read TextUtils.isEmpty(Data.DriverTypeStr)
                boolean mDataDriverTypeStrIsEmpty = TextUtils.isEmpty(mDataDriverTypeStr);
                // read TextUtils.isEmpty(Data.SubTime)
                boolean mDataSubTimeIsEmpty = TextUtils.isEmpty(mDataSubTime);
                // read ("入职：") + (Data.SubTime)
                mDataSubTimeText = "入职：" + mDataSubTime;
                // read (Data.DriverCertStatus) == (0)
                boolean mDataCertStatusIsZero = (androidxDatabindingViewDataBindingSafeUnboxMDataMCertStatus) == (0);
                // read @string/format_big_brackets filled with Data.StateStr
                Resources resources = this.mboundView2.getResources();
                // The mboundView2 text is the format_big_brackets resource filled with StateStr,
                // fetched through that view's Resources. It is built even when StateStr is empty,
                // but the view is then hidden below.
                mDataStateStrText = resources.getString(R.string.format_big_brackets, mDataStateStr);
                // read TextUtils.isEmpty(Data.StateStr)
                boolean mDataStateStrIsEmpty = TextUtils.isEmpty(mDataStateStr);

                // These four blocks record in the local copy of the flags which branch each
                // condition took: 0x10/0x20 for DriverTypeStr, 0x100/0x200 for SubTime, 0x40/0x80
                // for cert status and 0x4/0x8 for StateStr. mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataDriverTypeStrIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataSubTimeIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataCertStatusIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataStateStrIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // An empty or null string hides its view with GONE, which also removes its space
                // from the layout. For example, DriverTypeStr "" gives GONE and "A" gives VISIBLE.
                mDataDriverTypeStrVisibility = ((mDataDriverTypeStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: with SubTime null, isEmpty is true and mboundView7 is GONE, even though
                // Java concatenation built its text as the prefix followed by the word null.
                mDataSubTimeVisibility = ((mDataSubTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // This rule is the reverse of the others: the cert status view shows only when
                // DriverCertStatus is exactly 0. A value of 0 gives VISIBLE, while 1 or -1 gives
                // GONE.
                mDataCertStatusVisibility = ((mDataCertStatusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mDataStateStrVisibility = ((mDataStateStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All eleven text views are written on each such pass, so values from an earlier record
        // are always overwritten, even with null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMDataMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfMboundView10AndroidStringStringAlrivelDeptFormatIdMDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mDatagetAllCarBrandAndSelfNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDataStateStrText);
            this.mboundView2.setVisibility(mDataStateStrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMDataMPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxMDataMPhone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxMDataMCertStatusStr);
            this.mboundView5.setVisibility(mDataCertStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mDataDriverTypeStr);
            this.mboundView6.setVisibility(mDataDriverTypeStrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mDataSubTimeText);
            this.mboundView7.setVisibility(mDataSubTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxMDataMAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxMDataMCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
