/*
 * Binds a contract-detail screen to one HTDetail model. setM stores the model and marks it dirty,
 * and executeBindings later turns it into label text, a text colour, section visibility and the
 * visibility of six action buttons. Each button is shown only when MenuPermissionsUtils grants its
 * code under "APP_ERP_CRM_HTMGR" and the contract status falls in that button's range. Two
 * included layouts, for basic and price info, get the same model and are rebound in the same pass.
 * A bit set in mDirtyFlags, guarded by one lock shared by the setters and executeBindings, records
 * what changed; executeBindings also adds local bits to its own copy to record which way each
 * condition went.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ContractBuildSetModel;
import com.alrivel.zhst.bean.HTAnnex;
import com.alrivel.zhst.bean.HTDetail;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.ValueUtils;

import java.util.List;

/**
 * Views passed to super are reached through inherited fields such as btnCheck and tvContractCube;
 * the rest are kept here as private mboundView fields named by their slot in the bindings array.
 */
public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array: slots 0 to 22 are the views in this layout that
        // expressions write to, 23 and 24 are the two included bindings, and 25 to 31 are the
        // id-only views from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The includes sit inside the view in slot 10 (mboundView10), and their bindings land in
        // slots 23 and 24, in the same order as the layout names.
        sIncludes.setIncludes(10, 
            new String[] {"layout_contract_basic_info", "layout_contract_price_info"},
            new int[] {23, 24},
            new int[] {com.alrivel.zhst.R.layout.layout_contract_basic_info, com.alrivel.zhst.R.layout.layout_contract_price_info});
        // Maps each resource id to the slot it fills. None of these seven views is touched in
        // executeBindings; they are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state, 25);
        sViewsWithIds.put(R.id.banner, 26);
        sViewsWithIds.put(R.id.rv, 27);
        sViewsWithIds.put(R.id.tabs, 28);
        sViewsWithIds.put(R.id.rv_file, 29);
        sViewsWithIds.put(R.id.point_top, 30);
        sViewsWithIds.put(R.id.point_bottom, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit meanings: 0x1 means the price-info include changed, 0x2 the basic-info include changed,
     * 0x4 a model was set via setM, and 0x8 a full invalidation. The mask 0xc gates every update
     * of this layout's own views. Starting at -1, with all bits set, marks everything dirty until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 32-slot array of views and included bindings, which the
     * private constructor then casts into fields.
     */
    public ActivityContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange: 0 for the price-info
        // include and 1 for the basic-info include. Each cast depends on the view type at that
        // slot; a mismatch throws ClassCastException when the layout is bound.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.drake.statelayout.StateLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (LayoutContractBasicInfoBinding) bindings[23]
            , (LayoutContractPriceInfoBinding) bindings[24]
            );
        // Tags are cleared on every view in slots 0 to 22, meaning the buttons here plus the
        // mboundView fields and tvContractCube below. The id-only views in slots 25 to 31 are left
        // as they are.
        this.btnCheck.setTag(null);
        this.btnDone.setTag(null);
        this.btnInvalid.setTag(null);
        this.btnPause.setTag(null);
        this.btnReturnCheck.setTag(null);
        this.btnStart.setTag(null);
        // Slot 0 is the root ConstraintLayout. There is no mboundView4 because slot 4 is
        // tvContractCube, held by the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContractCube.setTag(null);
        // Registers both includes as children of this binding. At the end of each pass,
        // executeBindings then runs their pending work through executeBindingsOn.
        setContainedBinding(this.viewBasicInfo);
        setContainedBinding(this.viewPriceInfo);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Until setM supplies a model, m is
        // null and every value falls back to null, 0 or GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits such as 0x4 are replaced by
                // 0x8. That is enough because both bits sit inside the 0xc mask that every
                // own-view update checks.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh reaches their views and not just
        // this layout's.
        viewBasicInfo.invalidateAll();
        viewPriceInfo.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls made before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. The includes are asked only
            // if this layout has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPriceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, and it is routed through setM; any other id returns false
     * and changes nothing. Passing a non-HTDetail object for id 12 throws ClassCastException at
     * the cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.HTDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.HTDetail M) {
        // The model is stored outside the lock; only the flag update is synchronized.
        this.mM = M;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next executeBindings recomputes every text
            // and visibility in this layout and passes the model to both includes.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered for property id 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewBasicInfo.setLifecycleOwner(lifecycleOwner);
        viewPriceInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by local field id: 0 is the price-info include and 1 the basic-info
     * include. Unknown ids return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPriceInfo((LayoutContractPriceInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewBasicInfo((LayoutContractBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPriceInfo(LayoutContractPriceInfoBinding ViewPriceInfo, int fieldId) {
        // Only field id 0 counts as a change; other field ids return false. Bit 0x1 makes
        // hasPendingBindings true, but no mask tested in executeBindings contains it, so such a
        // pass only runs the includes through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBasicInfo(LayoutContractBasicInfoBinding ViewBasicInfo, int fieldId) {
        // Follows the same rule as the price-info handler, using bit 0x2 for the basic-info
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags, computes every value from the local copy m, writes to views
     * only when 0x4 or 0x8 was set, and finally runs the includes' bindings. Bits above 0x8 are
     * added only to the local dirtyFlags, never to mDirtyFlags. They record which way each
     * permission check and status comparison went, so later blocks compute only the comparisons
     * they need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one synchronized step. A setM that arrives during the rest
        // of the pass sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HTDetail m = mM;
        // These defaults are what the views get when m is null: null strings, colour 0, status 0
        // and false for every button, so all six buttons end up GONE.
        String mContractStatusDesc = null;
        int mContractStatusColor = 0;
        String mMOperator = null;
        String mMUpdateTime = null;
        String mMAuditor = null;
        String mMAuditDate = null;
        String mMAuditOpinion = null;
        String mMOfferCompanyName = null;
        List<ContractBuildSetModel> mMBuildSetList = null;
        boolean mMOfferCompanyNameIsNull = false;
        boolean mMBuildSetListNotNull = false;
        boolean mMBuildSetListSizeInt1 = false;
        String mMContractIDText = null;
        String mMOfferCompanyNameText = null;
        String mMCarText = null;
        String mMMoneyText = null;
        String mMBalanceText = null;
        String mMCubeText = null;
        int mVISIBLEMFileListIsEmpty = 0;
        int mMBuildSetListIsEmptyVISIBLEViewGONE = 0;
        int mBooleanMBtnShowBuildSetViewGONEViewVISIBLE = 0;
        Integer mMContractStatus = null;
        int mContractStatus = 0;
        boolean mContractStatusInt1 = false;
        boolean mContractStatusInt2 = false;
        boolean mContractStatusInt3 = false;
        boolean mContractStatusInt4 = false;
        boolean mContractStatusInt5 = false;
        boolean mContractStatusInt2Or3 = false;
        boolean mContractStatusInt2To4 = false;
        boolean mContractStatusStart = false;
        boolean mContractStatusReturnCheck = false;
        boolean mContractStatusDone = false;
        int mBooleanMBtnInvalidViewGONEViewVISIBLE = 0;
        int mBooleanMBtnPauseViewGONEViewVISIBLE = 0;
        int mBooleanMBtnCheckViewGONEViewVISIBLE = 0;
        int mBooleanMBtnStartViewGONEViewVISIBLE = 0;
        int mBooleanMBtnDoneViewGONEViewVISIBLE = 0;
        int mBooleanMBtnReturnCheckViewGONEViewVISIBLE = 0;

        // Every block gated by 0xc runs when setM or invalidateAll asked for it. When only 0x1 or
        // 0x2 is set, this whole computation is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    // Each granted code sets its own bit: FS 0x800000000000 (return check), ZF
                    // 0x80 (invalid), ZX 0x200000000000 (start), ZT 0x800 (pause), SH 0x200000000
                    // (check) and WC 0x200 (done). The repeated inner 0xc test is always true
                    // inside this block.
                    if(MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "FS")) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "ZF")) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "ZX")) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "ZT")) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "SH")) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "WC")) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // These locals stay null or 0 when m is null. saleCube and contractCube are boxed
                // Doubles, and safeUnbox turns a null into 0.0 before formatting.
                List<HTAnnex> mMContractFilelist = null;
                Double mMSaleCube = null;
                double mMBlanace = 0.0;
                Double mMContractCube = null;
                int mMTransCount = 0;
                String mMContractID = null;
                double mMSaleMoney = 0.0;
                if (m != null) {
                    // read m.contractFilelist
                    mMContractFilelist = m.getContractFilelist();
                    // read m.auditOpinion
                    mMAuditOpinion = m.getAuditOpinion();
                    // read m.operator
                    mMOperator = m.getOperator();
                    // read m.saleCube
                    mMSaleCube = m.getSaleCube();
                    // read m.auditDate
                    mMAuditDate = m.getAuditDate();
                    // read m.contractStatusColor
                    mContractStatusColor = m.getContractStatusColor();
                    // read m.updateTime
                    mMUpdateTime = m.getUpdateTime();
                    // read m.auditor
                    mMAuditor = m.getAuditor();
                    // read m.offerCompanyName
                    mMOfferCompanyName = m.getOfferCompanyName();
                    // read m.blanace
                    mMBlanace = m.getBlanace();
                    // read m.transCount
                    mMTransCount = m.getTransCount();
                    // read m.contractStatusDesc
                    mContractStatusDesc = m.getContractStatusDesc();
                    // read m.contractID
                    mMContractID = m.getContractID();
                    // read m.saleMoney
                    mMSaleMoney = m.getSaleMoney();
                    // read m.buildSetList
                    mMBuildSetList = m.getBuildSetList();
                    // read m.contractCube
                    mMContractCube = m.getContractCube();
                }

                // read ObjectUtils.isEmpty(m.contractFilelist)
                boolean mMFileListEmpty = ObjectUtils.isEmpty(mMContractFilelist);
                double mMSaleCubeSafeUnbox = ViewDataBinding.safeUnbox(mMSaleCube);
                // read m.offerCompanyName == null
                mMOfferCompanyNameIsNull = ( mMOfferCompanyName == null ) ;
                // blanace is a primitive double, so a missing model formats as 0.0 here.
                String mMBlanaceText = ValueUtils.formatPrice(mMBlanace);
                String mMTransCountText = ValueUtils.formatPrice(mMTransCount);
                // The label prefix is joined to contractID exactly as returned.
                mMContractIDText = "合同编号：" + mMContractID;
                // read m.saleMoney / 10000
                double mMSaleMoneyTenThousand = mMSaleMoney / 10000.0;
                // read m.buildSetList != null
                mMBuildSetListNotNull = ( mMBuildSetList != null ) ;
                // ObjectUtils.isEmpty treats a null list the same as an empty one. Either hides
                // mboundView8 for the build-set list and mboundView11 for the file list.
                boolean mMBuildSetListIsEmpty = ObjectUtils.isEmpty(mMBuildSetList);
                double mMContractCubeSafeUnbox = ViewDataBinding.safeUnbox(mMContractCube);
                // These branch bits cover the file list, a null offerCompanyName, a null build-set
                // list and an empty build-set list. Only 0x20000 (list not null) is read later, to
                // decide whether to take the list's size.
                if((dirtyFlags & 0xcL) != 0) {
                    if(mMFileListEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mMOfferCompanyNameIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mMBuildSetListNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mMBuildSetListIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read ObjectUtils.isEmpty(m.contractFilelist) ? View.GONE : View.VISIBLE
                mVISIBLEMFileListIsEmpty = mMFileListEmpty ? View.GONE : View.VISIBLE;
                // Example: saleCube 30.0 and transCount 3 give formatPrice(30.0) + "方/" +
                // formatPrice(3) + "车" for mboundView5.
                String mMSaleCubeText = ValueUtils.formatPrice(mMSaleCubeSafeUnbox);
                // read "￥" + ValueUtils.formatPrice(m.blanace)
                mMBalanceText = "￥" + mMBlanaceText;
                // Sale money is divided by 10000 before formatting so the text is in 万元. For
                // example, saleMoney 125000.0 becomes formatPrice(12.5) followed by "万元".
                String mMSaleMoneyText = ValueUtils.formatPrice(mMSaleMoneyTenThousand);
                // read ObjectUtils.isEmpty(m.buildSetList) ? View.GONE : View.VISIBLE
                mMBuildSetListIsEmptyVISIBLEViewGONE = mMBuildSetListIsEmpty ? View.GONE : View.VISIBLE;
                // read ValueUtils.formatPrice(m.contractCube)
                mMCubeText = ValueUtils.formatPrice(mMContractCubeSafeUnbox);
                // read ValueUtils.formatPrice(m.saleMoney / 10000) + "万元"
                mMMoneyText = mMSaleMoneyText + "万元";
                // read ((ValueUtils.formatPrice(m.saleCube) + "方/") + ValueUtils.formatPrice(m.transCount)) + "车"
                mMCarText = mMSaleCubeText + "方/" + mMTransCountText + "车";
        }

        // A null offerCompanyName shows as "--"; any non-null name is shown unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
                // read m.offerCompanyName == null ? "--" : m.offerCompanyName
                mMOfferCompanyNameText = mMOfferCompanyNameIsNull ? "--" : mMOfferCompanyName;
        }

        // The size is read only when the list was non-null (bit 0x20000), and mboundView9 shows
        // only for two or more entries. For example, one entry makes mboundView8 visible and
        // leaves mboundView9 GONE, while three entries show both.
        if ((dirtyFlags & 0x20000L) != 0) {
                int mMBuildSetListSize = 0;
                if (mMBuildSetList != null) {
                    // read m.buildSetList.size()
                    mMBuildSetListSize = mMBuildSetList.size();
                }
                // read m.buildSetList.size() > 1
                mMBuildSetListSizeInt1 = (mMBuildSetListSize > 1);
        }

        // The mask 0xa00200000a80 is the union of the six "granted" bits, so contractStatus is
        // read only when at least one of the six codes is granted. With none granted, every button
        // stays hidden without looking at the status.
        if ((dirtyFlags & 0xa00200000a80L) != 0) {

                if (m != null) {
                    // read m.contractStatus
                    mMContractStatus = m.getContractStatus();
                }
                // safeUnbox maps a null status to 0, which matches none of 1 to 5, so no button is
                // shown for it.
                mContractStatus = ViewDataBinding.safeUnbox(mMContractStatus);
                // status == 4 is needed by pause (ZT, 0x800) and done (WC, 0x200). Under WC, a
                // false result sets 0x1000000 so that status == 5 is computed later for done.
                if((dirtyFlags & 0xa00L) != 0) {
                    // read m.contractStatus == 4
                    mContractStatusInt4 = (mContractStatus == 4);
                    if((dirtyFlags & 0x200L) != 0) {
                        if(mContractStatusInt4) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                // Under FS, status 2 sets 0x80000. Any other status sets 0x40000, which makes the
                // block after the first button section test status == 3.
                if((dirtyFlags & 0x800000000000L) != 0) {
                    // read m.contractStatus == 2
                    mContractStatusInt2 = (mContractStatus == 2);
                    if(mContractStatusInt2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Under ZX, a status other than 3 sets 0x1000, which causes status == 5 to be
                // computed for the start button.
                if((dirtyFlags & 0x200000000000L) != 0) {
                    // read m.contractStatus == 3
                    mContractStatusInt3 = (mContractStatus == 3);
                    if(mContractStatusInt3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // status == 1 is needed only by the invalid button (ZF, 0x80) and the check button
                // (SH, 0x200000000).
                if((dirtyFlags & 0x200000080L) != 0) {
                    // read m.contractStatus == 1
                    mContractStatusInt1 = (mContractStatus == 1);
                }
        }

        // Covers the values that need only comparisons already made: invalid and check for status
        // 1, pause for status 4, and mboundView9's visibility. isGranted is called again here, and
        // that result, not the earlier branch bit, decides each value.
        if ((dirtyFlags & 0xcL) != 0) {

                // read MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","ZF") ? m.contractStatus == 1 : false
                boolean mBooleanMBtnInvalid = MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "ZF") ? mContractStatusInt1 : false;
                // read MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","ZT") ? m.contractStatus == 4 : false
                boolean mBooleanMBtnPause = MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "ZT") ? mContractStatusInt4 : false;
                // read m.buildSetList != null ? m.buildSetList.size() > 1 : false
                boolean mBooleanMBtnShowBuildSet = mMBuildSetListNotNull ? mMBuildSetListSizeInt1 : false;
                // read MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","SH") ? m.contractStatus == 1 : false
                boolean mBooleanMBtnCheck = MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "SH") ? mContractStatusInt1 : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBooleanMBtnInvalid) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBooleanMBtnPause) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBooleanMBtnShowBuildSet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBooleanMBtnCheck) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // Unlike the file-list and build-set sections, a true condition here maps to
                // VISIBLE and false to GONE.
                mBooleanMBtnInvalidViewGONEViewVISIBLE = mBooleanMBtnInvalid ? View.VISIBLE : View.GONE;
                mBooleanMBtnPauseViewGONEViewVISIBLE = mBooleanMBtnPause ? View.VISIBLE : View.GONE;
                mBooleanMBtnShowBuildSetViewGONEViewVISIBLE = mBooleanMBtnShowBuildSet ? View.VISIBLE : View.GONE;
                mBooleanMBtnCheckViewGONEViewVISIBLE = mBooleanMBtnCheck ? View.VISIBLE : View.GONE;
        }

        // Runs under FS when the status is not 2. Under ZX as well, the result sets 0x2000 or
        // 0x1000, so status == 5 follows for the start button.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read m.contractStatus == 3
                mContractStatusInt3 = (mContractStatus == 3);
                if((dirtyFlags & 0x200000000000L) != 0) {
                    if(mContractStatusInt3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // FS path: status 2 or 3 sets 0x8000000000. Otherwise 0x4000000000 leads to testing status
        // == 4 just below.
        if ((dirtyFlags & 0x800000000000L) != 0) {
                // read m.contractStatus == 2 ? true : m.contractStatus == 3
                mContractStatusInt2Or3 = mContractStatusInt2 ? true : mContractStatusInt3;
                if(mContractStatusInt2Or3) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
        }

        // Reached only under FS with a status other than 2 or 3. When WC is also granted (0x200),
        // a false result sets 0x1000000 for the done button.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                // read m.contractStatus == 4
                mContractStatusInt4 = (mContractStatus == 4);
                if((dirtyFlags & 0x200L) != 0) {
                    if(mContractStatusInt4) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }

        // Computed here when ZX is granted and the status is not 3, for the start button.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read m.contractStatus == 5
                mContractStatusInt5 = (mContractStatus == 5);
        }

        // Start needs status 3 or 5. For example, status 5 makes mContractStatusInt3 false and
        // mContractStatusInt5 true, so start is shown if ZX is granted.
        if ((dirtyFlags & 0x200000000000L) != 0) {
                // read m.contractStatus == 3 ? true : m.contractStatus == 5
                mContractStatusStart = mContractStatusInt3 ? true : mContractStatusInt5;
        }

        // Return-check chain: status 2 or 3 is already true, otherwise status 4 decides. A false
        // result sets 0x4000 so status 5 is tested next.
        if ((dirtyFlags & 0x800000000000L) != 0) {
                // read (m.contractStatus == 2 || m.contractStatus == 3) ? true : m.contractStatus == 4
                mContractStatusInt2To4 = mContractStatusInt2Or3 ? true : mContractStatusInt4;
                if(mContractStatusInt2To4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }

        // The start button needs ZX plus the 3-or-5 result computed above.
        if ((dirtyFlags & 0xcL) != 0) {
                // read MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","ZX") ? (m.contractStatus == 3 || m.contractStatus == 5) : false
                boolean mBooleanMBtnStart = MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "ZX") ? mContractStatusStart : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBooleanMBtnStart) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                mBooleanMBtnStartViewGONEViewVISIBLE = mBooleanMBtnStart ? View.VISIBLE : View.GONE;
        }

        // Bits 0x4000 (FS path, status not 2 to 4) and 0x1000000 (WC path, status not 4) both need
        // status == 5. Computing it here covers passes where 0x1000 was not set.
        if ((dirtyFlags & 0x1004000L) != 0) {
                // read m.contractStatus == 5
                mContractStatusInt5 = (mContractStatus == 5);
        }

        // Example: status 5 fails the 2, 3 and 4 tests but passes this one, so return check shows
        // if FS is granted. Status 0 or 1 keeps it hidden.
        if ((dirtyFlags & 0x800000000000L) != 0) {
                // read (m.contractStatus is 2, 3 or 4) ? true : m.contractStatus == 5
                mContractStatusReturnCheck = mContractStatusInt2To4 ? true : mContractStatusInt5;
        }

        // Done needs status 4 or 5. For example, status 4 short-circuits to true without reading
        // mContractStatusInt5.
        if ((dirtyFlags & 0x200L) != 0) {
                // read m.contractStatus == 4 ? true : m.contractStatus == 5
                mContractStatusDone = mContractStatusInt4 ? true : mContractStatusInt5;
        }

        // Final button values: done needs WC and status 4 or 5; return check needs FS and any
        // status from 2 to 5.
        if ((dirtyFlags & 0xcL) != 0) {
                // read MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","WC") ? (m.contractStatus == 4 || m.contractStatus == 5) : false
                boolean mBooleanMBtnDone = MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "WC") ? mContractStatusDone : false;
                // read MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR","FS") ? (m.contractStatus is 2, 3, 4 or 5) : false
                boolean mBooleanMBtnReturnCheck = MenuPermissionsUtils.isGranted("APP_ERP_CRM_HTMGR", "FS") ? mContractStatusReturnCheck : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBooleanMBtnDone) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBooleanMBtnReturnCheck) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                mBooleanMBtnDoneViewGONEViewVISIBLE = mBooleanMBtnDone ? View.VISIBLE : View.GONE;
                mBooleanMBtnReturnCheckViewGONEViewVISIBLE = mBooleanMBtnReturnCheck ? View.VISIBLE : View.GONE;
        }

        // All view writes happen in this one block, after every value is computed. A pass caused
        // only by an include change (0x1 or 0x2) leaves this layout's own views as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnCheck.setVisibility(mBooleanMBtnCheckViewGONEViewVISIBLE);
            this.btnDone.setVisibility(mBooleanMBtnDoneViewGONEViewVISIBLE);
            this.btnInvalid.setVisibility(mBooleanMBtnInvalidViewGONEViewVISIBLE);
            this.btnPause.setVisibility(mBooleanMBtnPauseViewGONEViewVISIBLE);
            this.btnReturnCheck.setVisibility(mBooleanMBtnReturnCheckViewGONEViewVISIBLE);
            this.btnStart.setVisibility(mBooleanMBtnStartViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMContractIDText);
            // mboundView11 is visible only when the file list has at least one entry.
            this.mboundView11.setVisibility(mVISIBLEMFileListIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mMOperator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mMUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mMAuditor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mMAuditDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mMAuditOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mContractStatusDesc);
            // The status colour goes straight to setTextColor as a colour int, and is 0 when m is
            // null.
            this.mboundView2.setTextColor(mContractStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMOfferCompanyNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMCarText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMBalanceText);
            // mboundView8 follows the list being non-empty, while mboundView9 follows it holding
            // more than one entry.
            this.mboundView8.setVisibility(mMBuildSetListIsEmptyVISIBLEViewGONE);
            this.mboundView9.setVisibility(mBooleanMBtnShowBuildSetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractCube, mMCubeText);
            // Both includes get the same model here, under the same 0xc condition as this layout's
            // own views.
            this.viewBasicInfo.setM(m);
            this.viewPriceInfo.setM(m);
        }
        // Runs after the 0xc block on every pass, whatever bits were set. The includes' pending
        // bindings, including the setM calls just above, take effect in this same pass.
        executeBindingsOn(viewBasicInfo);
        executeBindingsOn(viewPriceInfo);
    }
}
