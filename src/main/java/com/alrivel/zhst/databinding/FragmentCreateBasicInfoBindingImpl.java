/*
 * Moves data both ways between an HTDefaultInfo and the basic-info layout. Changes arrive four
 * ways: through setM, through notifications from the observed object that onFieldChange routes to
 * onChangeM, through the pay-type spinner listener, or through invalidateAll. Each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, reads m once,
 * and writes only the views those bits reach. In the other direction, text watchers on the
 * contract ID, BANumber and remark fields copy edits back into m through its setters whenever m is
 * set.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class FragmentCreateBasicInfoBindingImpl extends FragmentCreateBasicInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 16 are found by view id. Slots 0 to 8 have no id entry and are found through
        // layout tags; these include the fields bound to m and the pay-type row at slot 5.
        sViewsWithIds.put(R.id.sp_contract_type, 9);
        sViewsWithIds.put(R.id.sp_pay_type, 10);
        sViewsWithIds.put(R.id.tv_pay_xj_rate, 11);
        sViewsWithIds.put(R.id.slide, 12);
        sViewsWithIds.put(R.id.tv_pay_yq_rate, 13);
        sViewsWithIds.put(R.id.rv_photo, 14);
        sViewsWithIds.put(R.id.rv_document, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.contractID
            //         is m.setContractID((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            // m != null
            boolean mJavaLangObjectNull = false;

            // m is copied into a local once, so a concurrent setM cannot swap in null between the
            // check and the setter call. With no m bound, the edit stays only in the view.
            mJavaLangObjectNull = (m) != (null);
            if (mJavaLangObjectNull) {

                m.setContractID(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * This is the same pattern as the contract ID watcher, for the BANumber field at slot 7; the
     * remark watcher below does the same for slot 8.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.BANumber
            //         is m.setBANumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            // m != null
            boolean mJavaLangObjectNull = false;

            mJavaLangObjectNull = (m) != (null);
            if (mJavaLangObjectNull) {

                m.setBANumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.remark
            //         is m.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // m != null
            boolean mJavaLangObjectNull = false;
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;

            mJavaLangObjectNull = (m) != (null);
            if (mJavaLangObjectNull) {

                m.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The listener only sets 0x4 and requests a rebind. The selected position itself is read
     * later, in executeBindings.
     */
    private androidx.databinding.InverseBindingListener spPayTypeandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the selected pay type changed: rebind the views depending on it
            synchronized(FragmentCreateBasicInfoBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };

    public FragmentCreateBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: m is the only observed object, and setM tracks it as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.slider.Slider) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.etContractCube.setTag(null);
        this.etContractMoney.setTag(null);
        this.etPrepaidAmount.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSignDate.setTag(null);
        setRootTag(root);
        // This first full pass also attaches the text watchers and the spinner listener, since
        // those are set only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask executeBindings tests
                // (0xb, 0x9, 0xc, 0x8). So this rewrites every bound view and reattaches the
                // listeners.
                mDirtyFlags = 0x8L;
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
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.HTDefaultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.HTDefaultInfo M) {
        // Moves observation from the previous object to M, so the old object's notifications stop
        // marking this binding dirty; passing null only unregisters.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // 0x1 falls in masks 0x9 and 0xb, so every text field and the sign date are rewritten,
            // but the pay-type row is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.alrivel.zhst.bean.HTDefaultInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.alrivel.zhst.bean.HTDefaultInfo m, int fieldId) {
        // Field id 0 is the whole-object notification, so it is treated like a new m (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Id 3 sets 0x2, which appears only in mask 0xb, so just the sign date is recomputed and
        // rewritten.
        if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double mMPrepaidAmount = 0.0;
        java.lang.String mMBANumber = null;
        com.alrivel.zhst.bean.HTDefaultInfo m = mM;
        java.lang.String mMContractID = null;
        double mMContractMoney = 0.0;
        java.lang.String mMRemark = null;
        java.lang.Double mMContractCube = null;
        double contractCubeUnboxed = 0.0;
        java.lang.String prepaidAmountText = null;
        java.lang.String contractMoneyText = null;
        java.lang.String contractCubeText = null;
        long checkTimeLong = 0;
        java.lang.CharSequence signDateText = null;
        boolean thirdPayTypeSelected = false;
        int payTypeRowVisibility = 0;

        // 0xb combines 0x1 (new m or whole-object change), 0x2 (the id-3 notification) and 0x8
        // (full refresh).
        if ((dirtyFlags & 0xbL) != 0) {

            // This narrower 0x9 test skips reading and formatting the text values when only the
            // id-3 notification arrived. contractCube is a boxed Double that safeUnbox turns into
            // 0.0 when null. contractMoney is divided by 10000 before formatting, so 125000
            // becomes 12.5. prepaidAmount goes straight to formatDecimal.
            if ((dirtyFlags & 0x9L) != 0) {

                // With m null all reads are skipped: numbers stay 0.0 and strings stay null. The
                // check time below then falls back to 0, which DateFormat renders as the epoch
                // date in the device's time zone.
                if (m != null) {
                    // read m.BANumber
                    mMBANumber = m.getBANumber();
                    // read m.ContractID
                    mMContractID = m.getContractID();
                    // read m.contractCube
                    mMContractCube = m.getContractCube();
                    // read m.contractMoney
                    mMContractMoney = m.getContractMoney();
                    // read m.prepaidAmount
                    mMPrepaidAmount = m.getPrepaidAmount();
                    // read m.remark
                    mMRemark = m.getRemark();
                }

                // read ValueUtils.formatDecimal(m.prepaidAmount)
                prepaidAmountText = com.alrivel.zhst.utils.ValueUtils.formatDecimal(mMPrepaidAmount);

                // read m != null ? m.contractCube : null
                contractCubeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mMContractCube);

                // read ValueUtils.formatDecimal(m.contractMoney / 10000)
                contractMoneyText = com.alrivel.zhst.utils.ValueUtils.formatDecimal(mMContractMoney / 10000);

                // read ValueUtils.formatDecimal(m.contractCube)
                contractCubeText = com.alrivel.zhst.utils.ValueUtils.formatDecimal(contractCubeUnboxed);
            }

                // read m != null ? m.checkTimeLong : 0
                checkTimeLong = (m != null) ? m.getCheckTimeLong() : 0;
                // read android.text.format.DateFormat.format(CharSequence, long)
                signDateText = android.text.format.DateFormat.format("yyyy-MM-dd", checkTimeLong);
        }
        // 0xc combines the spinner change (0x4) with full refresh (0x8). The position is read here
        // rather than at selection time, so several selections before a frame lead to one read.
        if ((dirtyFlags & 0xcL) != 0) {

                // read spPayType.getSelectedItemPosition() == 2
                thirdPayTypeSelected = spPayType.getSelectedItemPosition() == 2;
            if((dirtyFlags & 0xcL) != 0) {
                if (thirdPayTypeSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Positions are zero-based, so 2 is the third item. Any other position, including
                // -1 for no selection, hides the row at slot 5.
                payTypeRowVisibility = thirdPayTypeSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only changes to m reach this block. A pay-type change alone (0x4) leaves these fields,
        // and anything typed in them, untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContractCube, contractCubeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContractMoney, contractMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrepaidAmount, prepaidAmountText);
            // TextViewBindingAdapter.setText skips a view whose text already equals the new value.
            // So writing back what a watcher just copied into m does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMContractID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMBANumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mMRemark);
        }
        // Only a full refresh reaches this block; the constructor's invalidateAll provides the
        // first one. The same listener objects are reattached each time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // Routing the spinner through AdapterViewBindingAdapter makes every selection change
            // call the listener that sets 0x4.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spPayType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spPayTypeandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView5.setVisibility(payTypeRowVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Written under 0xb, so an id-3 notification updates only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignDate, signDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
