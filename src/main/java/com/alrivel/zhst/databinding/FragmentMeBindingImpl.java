/*
 * Concrete binding for fragment_me that sorts the layout's views into numbered slots and copies
 * four string fields of the bound UserInfo into four text views. The public constructor calls
 * mapBindings to fill a 16-slot array, hands the named views to the parent constructor, keeps the
 * remaining views in private fields, then calls invalidateAll so a first binding pass is
 * scheduled. setData, or setVariable with id 4, stores the object, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and writes the texts. mDirtyFlags is
 * shared between these methods and guarded by synchronized(this).
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 15 of the array returned by mapBindings. Slots 0 to 4 are
        // filled without this map and hold the root plus the views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_person_photo, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.view_company_info, 8);
        sViewsWithIds.put(R.id.iv_company_photo, 9);
        sViewsWithIds.put(R.id.btn_switch_company, 10);
        sViewsWithIds.put(R.id.view_custom_manage, 11);
        sViewsWithIds.put(R.id.view_project_manage, 12);
        sViewsWithIds.put(R.id.view_add_company, 13);
        sViewsWithIds.put(R.id.view_recommend, 14);
        sViewsWithIds.put(R.id.view_contact_service, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest slot index 15 used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot the map gives its id. For example, btnSwitchCompany
        // comes from slot 10, which R.id.btn_switch_company maps to, and tvUserName comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on the bound views, so none of them keeps the tag used to locate it
        // during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first pass, so the texts are written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 refresh bit, replacing any bits already set. This bit alone
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "data" variable
        if (4 == variableId) {
            setData((com.alrivel.zhst.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alrivel.zhst.bean.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for id 4. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a setData that arrives while the texts
            // are being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.UserInfo data = mData;
        java.lang.String dataTvMonthAttendDays = null;
        java.lang.String dataViewMonthLastMonth = null;
        java.lang.String dataTvToDasyWorksName = null;
        java.lang.String dataAuditStatusStr = null;

        // 0x3 covers both the data bit and the refresh bit. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null the four strings stay null and the text views are given null.
                if (data != null) {
                    // read data.EntName
                    dataTvMonthAttendDays = data.EntName;
                    // read data.CompanyAttribName
                    dataViewMonthLastMonth = data.CompanyAttribName;
                    // read data.CompanyName
                    dataTvToDasyWorksName = data.CompanyName;
                    // read data.AuditStatusStr
                    dataAuditStatusStr = data.AuditStatusStr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // EntName goes to tvUserName, CompanyName to slot 2, CompanyAttribName to slot 3 and
            // AuditStatusStr to slot 4, whatever the local variable names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTvToDasyWorksName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataViewMonthLastMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAuditStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataTvMonthAttendDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
