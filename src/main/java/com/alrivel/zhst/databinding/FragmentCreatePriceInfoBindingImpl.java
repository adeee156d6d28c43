/*
 * Binds a price-info form layout to an HTDefaultInfo model held in mM, in both directions. setM or
 * a change notification from the model sets dirty bits; executeBindings later reads the model and
 * pushes its text fields, spinner positions and checked radio buttons into the views. Listeners
 * installed on the first full bind read user edits back into the model. mDirtyFlags is shared by
 * all of these and guarded by this instance's lock: bit 0x1 means the model changed, 0x2 means the
 * down-float radio button toggled, and 0x4 means a full rebind.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class FragmentCreatePriceInfoBindingImpl extends FragmentCreatePriceInfoBinding {

    /**
     * No included sub-layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the 33-entry bindings array
     * (slots 9 to 32); slots 0 to 8 hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_pay_money_time_method_current_month, 9);
        sViewsWithIds.put(R.id.rb_pay_money_time_method_next_month, 10);
        sViewsWithIds.put(R.id.rb_close_pay_money_day_method_current_month, 11);
        sViewsWithIds.put(R.id.rb_close_pay_money_day_method_next_month, 12);
        sViewsWithIds.put(R.id.sp_price_type, 13);
        sViewsWithIds.put(R.id.view_other_price, 14);
        sViewsWithIds.put(R.id.et_other_money, 15);
        sViewsWithIds.put(R.id.view_down_float_price, 16);
        sViewsWithIds.put(R.id.rg_down_float_price_type, 17);
        sViewsWithIds.put(R.id.rb_down_float_price_yuan, 18);
        sViewsWithIds.put(R.id.rb_down_float_price_yuan_ratio, 19);
        sViewsWithIds.put(R.id.tg_record_type, 20);
        sViewsWithIds.put(R.id.btn_power_level, 21);
        sViewsWithIds.put(R.id.btn_special_material, 22);
        sViewsWithIds.put(R.id.btn_pouring_method, 23);
        sViewsWithIds.put(R.id.tv_item_name, 24);
        sViewsWithIds.put(R.id.view_basic_price, 25);
        sViewsWithIds.put(R.id.view_basic_puring, 26);
        sViewsWithIds.put(R.id.view_settlement_price, 27);
        sViewsWithIds.put(R.id.state, 28);
        sViewsWithIds.put(R.id.rv, 29);
        sViewsWithIds.put(R.id.btn_add, 30);
        sViewsWithIds.put(R.id.btn_previous, 31);
        sViewsWithIds.put(R.id.btn_done, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Remark text field bound two-way to payRemark; it is held privately here, while the other
     * bound views are fields of the base class.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener otherMoneyInfoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.otherMoneyInfoName
            //         is m.setOtherMoneyInfoName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherMoneyInfoName);
            // localize variables for thread safety
            // m != null
            boolean mMJavaLangObjectNull = false;
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;

            // If no model is set, the user's edit is dropped rather than stored anywhere.
            mMJavaLangObjectNull = (m) != (null);
            if (mMJavaLangObjectNull) {
                m.setOtherMoneyInfoName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the other-money listener, writing mboundView6's text into payRemark.
     */
    private InverseBindingListener payRemarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.payRemark
            //         is m.setPayRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // m != null
            boolean mMJavaLangObjectNull = false;
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;

            mMJavaLangObjectNull = (m) != (null);
            if (mMJavaLangObjectNull) {
                m.setPayRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the other listeners, this writes nothing to the model; it only marks the down-float
     * hint for recomputation.
     */
    private InverseBindingListener downFloatYuanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // rbDownFloatPriceYuan checked state changed: rebind the hint
            synchronized(FragmentCreatePriceInfoBindingImpl.this) {
                // Taken under the outer binding's lock because executeBindings reads and clears
                // mDirtyFlags under that same lock.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    /**
     * Stores the spinner's selected position, not its item value, as closePayMoneyDay; the forward
     * binding uses that same number as the position to select.
     */
    private InverseBindingListener closePayMoneyDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.closePayMoneyDay
            //         is m.setClosePayMoneyDay((int) callbackArg_0)
            int callbackArg_0 = spinnerClosePayMoneyDay.getSelectedItemPosition();
            // localize variables for thread safety
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            // m != null
            boolean mMJavaLangObjectNull = false;

            // With a null model, the selection change is not recorded.
            mMJavaLangObjectNull = (m) != (null);
            if (mMJavaLangObjectNull) {
                // m.closePayMoneyDay = ((int) callbackArg_0)
                m.setClosePayMoneyDay(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores the selected position of spinnerMakeMoneyDay into makeMoneyDay, matching the forward
     * setSelection.
     */
    private InverseBindingListener makeMoneyDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.makeMoneyDay
            //         is m.setMakeMoneyDay((int) callbackArg_0)
            int callbackArg_0 = spinnerMakeMoneyDay.getSelectedItemPosition();
            // localize variables for thread safety
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            // m != null
            boolean mMJavaLangObjectNull = false;

            mMJavaLangObjectNull = (m) != (null);
            if (mMJavaLangObjectNull) {
                // m.makeMoneyDay = ((int) callbackArg_0)
                m.setMakeMoneyDay(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores the selected position of spinnerPayMoneyTime into payMoneyTime, matching the forward
     * setSelection.
     */
    private InverseBindingListener payMoneyTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.payMoneyTime
            //         is m.setPayMoneyTime((int) callbackArg_0)
            int callbackArg_0 = spinnerPayMoneyTime.getSelectedItemPosition();
            // localize variables for thread safety
            // m
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            // m != null
            boolean mMJavaLangObjectNull = false;

            mMJavaLangObjectNull = (m) != (null);
            if (mMJavaLangObjectNull) {
                // m.payMoneyTime = ((int) callbackArg_0)
                m.setPayMoneyTime(((int) (callbackArg_0)));
            }
        }
    };

    public FragmentCreatePriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 33 views by tag and by sViewsWithIds, then hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single model slot 0
        // registered in setM.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[30]
            , (android.widget.Button) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.Button) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[28]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TableRow) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            );
        // Clearing the tags that mapBindings used to locate the bound views leaves their tags free
        // for other use.
        this.etDownFloatPrice.setTag(null);
        this.etOtherMoneyInfoName.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.rgClosePayMoneyDayMethod.setTag(null);
        this.rgPayMoneyTimeMethod.setTag(null);
        this.spinnerClosePayMoneyDay.setTag(null);
        this.spinnerMakeMoneyDay.setTag(null);
        this.spinnerPayMoneyTime.setTag(null);
        // Stores this binding on the root view so later lookups of the root return this instance.
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, which also installs the inverse
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, all pending bits with 0x4, because 0x4 alone already makes
     * executeBindings run every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setM, model change, toggle or invalidateAll until executeBindings takes
     * and clears the flags.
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
     * Variable id 12 is the only one this layout accepts; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of m
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.HTDefaultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.HTDefaultInfo m) {
        // Moves the change observer from the old model to the new one under local id 0, so later
        // notifications arrive in onFieldChange.
        updateRegistration(0, m);
        this.mM = m;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 12, the model, now holds a new value.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field; any other id reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.alrivel.zhst.bean.HTDefaultInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) triggers a rebind; a notification for a single
     * property id returns false and sets no bit.
     */
    private boolean onChangeM(com.alrivel.zhst.bean.HTDefaultInfo M, int fieldId) {
        // any property of m changed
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views update sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.HTDefaultInfo m = mM;
        // rbDownFloatPriceYuan.isChecked()
        boolean rbDownFloatPriceYuanBoolean = false;
        // rbDownFloatPriceYuan.isChecked() ? "金额" : "百分比"
        java.lang.String rbDownFloatPriceYuanBooleanHint = null;
        // m.otherMoneyInfoName
        java.lang.String mOtherMoneyInfoName = null;
        // m.payMoneyTime.intValue()
        int mPayMoneyTimeIntValue = 0;
        // m.payMoneyTime
        java.lang.Integer mPayMoneyTime = null;
        // m.closePayMoneyDay.intValue()
        int mClosePayMoneyDayIntValue = 0;
        // m.payRemark
        java.lang.String mPayRemark = null;
        // m.makeMoneyDay.intValue()
        int mMakeMoneyDayIntValue = 0;
        // m.closePayMoneyDayMethod
        int mClosePayMoneyDayMethod = 0;
        // m.closePayMoneyDayMethod == 0
        boolean mClosePayMoneyDayMethod0 = false;
        // m.closePayMoneyDay
        java.lang.Integer mClosePayMoneyDay = null;
        // mClosePayMoneyDayMethod0 ? current month button : next month button
        int mClosePayMoneyDayMethodCheckedId = 0;
        // m.payMoneyTimeMethod == 0
        boolean mPayMoneyTimeMethod0 = false;
        // m.payMoneyTimeMethod
        int mPayMoneyTimeMethod = 0;
        // m.makeMoneyDay
        java.lang.Integer mMakeMoneyDay = null;
        // mPayMoneyTimeMethod0 ? current month button : next month button
        int mPayMoneyTimeMethodCheckedId = 0;

        // Runs on a model change (0x1) or a full rebind (0x4); a toggle alone skips re-reading the
        // model.
        if ((dirtyFlags & 0x5L) != 0) {
            // If m is null, every local keeps its default: the method fields stay 0 and the boxed
            // values stay null.
            if (m != null) {
                // read m.payMoneyTimeMethod
                mPayMoneyTimeMethod = m.getPayMoneyTimeMethod();
                // read m.payRemark
                mPayRemark = m.getPayRemark();
                // read m.payMoneyTime
                mPayMoneyTime = m.getPayMoneyTime();
                // read m.closePayMoneyDay
                mClosePayMoneyDay = m.getClosePayMoneyDay();
                // read m.closePayMoneyDayMethod
                mClosePayMoneyDayMethod = m.getClosePayMoneyDayMethod();
                // read m.makeMoneyDay
                mMakeMoneyDay = m.getMakeMoneyDay();
                // read m.otherMoneyInfoName
                mOtherMoneyInfoName = m.getOtherMoneyInfoName();
            }
                // read m.payMoneyTimeMethod == 0
                mPayMoneyTimeMethod0 = (mPayMoneyTimeMethod) == (0);
                // read m.payMoneyTime.intValue()
                mPayMoneyTimeIntValue = androidx.databinding.ViewDataBinding.safeUnbox(mPayMoneyTime);
                // read m.closePayMoneyDay.intValue()
                mClosePayMoneyDayIntValue = androidx.databinding.ViewDataBinding.safeUnbox(mClosePayMoneyDay);
                // read m.closePayMoneyDayMethod == 0
                mClosePayMoneyDayMethod0 = (mClosePayMoneyDayMethod) == (0);
                // read m.makeMoneyDay.intValue()
                mMakeMoneyDayIntValue = androidx.databinding.ViewDataBinding.safeUnbox(mMakeMoneyDay);
            if((dirtyFlags & 0x5L) != 0) {
                if(mPayMoneyTimeMethod0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mClosePayMoneyDayMethod0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Worked case: payMoneyTimeMethod 0 checks the current-month button, and any other
                // value, such as 1, checks the next-month button. A null model also yields 0 and
                // so checks current month.
                mPayMoneyTimeMethodCheckedId = ((mPayMoneyTimeMethod0) ? (R.id.rb_pay_money_time_method_current_month) : (R.id.rb_pay_money_time_method_next_month));
                // Same rule for the close-day method: 0 selects the current-month button, and
                // anything else selects next month.
                mClosePayMoneyDayMethodCheckedId = ((mClosePayMoneyDayMethod0) ? (R.id.rb_close_pay_money_day_method_current_month) : (R.id.rb_close_pay_money_day_method_next_month));
        }
        // Runs on a toggle (0x2) or a full rebind (0x4), reading the button's live checked state
        // rather than any model value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read rbDownFloatPriceYuan.isChecked()
                rbDownFloatPriceYuanBoolean = rbDownFloatPriceYuan.isChecked();
            if((dirtyFlags & 0x6L) != 0) {
                if(rbDownFloatPriceYuanBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read rbDownFloatPriceYuan.isChecked() ? "金额" : "百分比"
                rbDownFloatPriceYuanBooleanHint = ((rbDownFloatPriceYuanBoolean) ? "金额" : "百分比");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.etDownFloatPrice.setHint(rbDownFloatPriceYuanBooleanHint);
        }
        // Pushes the model values computed above. A null boxed day becomes 0 through safeUnbox, so
        // the spinner selects position 0. For example, a null makeMoneyDay puts
        // spinnerMakeMoneyDay at its first item.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherMoneyInfoName, mOtherMoneyInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mPayRemark);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgClosePayMoneyDayMethod, mClosePayMoneyDayMethodCheckedId);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgPayMoneyTimeMethod, mPayMoneyTimeMethodCheckedId);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.spinnerClosePayMoneyDay, mClosePayMoneyDayIntValue);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.spinnerMakeMoneyDay, mMakeMoneyDayIntValue);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.spinnerPayMoneyTime, mPayMoneyTimeIntValue);
        }
        // Listeners are attached only on a full rebind, which happens once from the constructor,
        // so ordinary model updates don't re-register them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherMoneyInfoName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherMoneyInfoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payRemarkListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbDownFloatPriceYuan, (android.widget.CompoundButton.OnCheckedChangeListener)null, downFloatYuanListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerClosePayMoneyDay, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, closePayMoneyDayListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerMakeMoneyDay, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, makeMoneyDayListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerPayMoneyTime, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, payMoneyTimeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): rbDownFloatPriceYuan checked state
        flag 2 (0x4L): null
        flag 3 (0x8L): rbDownFloatPriceYuan.isChecked() ? "金额" : "百分比" -> false
        flag 4 (0x10L): rbDownFloatPriceYuan.isChecked() ? "金额" : "百分比" -> true
        flag 5 (0x20L): mPayMoneyTimeMethod0 -> false
        flag 6 (0x40L): mPayMoneyTimeMethod0 -> true
        flag 7 (0x80L): mClosePayMoneyDayMethod0 -> false
        flag 8 (0x100L): mClosePayMoneyDayMethod0 -> true
    flag mapping end*/
}
