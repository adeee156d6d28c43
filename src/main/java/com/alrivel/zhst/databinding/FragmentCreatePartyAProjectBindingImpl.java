/*
 * Keeps the party-A project form in step with an HTDefaultInfo model in both directions.
 * executeBindings copies eight string properties from the model into text views, and one
 * InverseBindingListener per view writes edited text back through the matching setter. Pending
 * work is tracked in mDirtyFlags: bit 0x1 marks a new or changed model and bit 0x2 marks a full
 * rebind. setM, onChangeM and invalidateAll set bits and request a rebind, and executeBindings
 * reads and clears the bits under the object lock. Text watchers are attached only when bit 0x2 is
 * set, which the constructor's invalidateAll call ensures for the first pass.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class FragmentCreatePartyAProjectBindingImpl extends FragmentCreatePartyAProjectBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 9 to 15 of the bindings
     * array. Views 0 to 8 are found by the tags the constructor later clears, which gives the 16
     * slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, view_select_business_manager lands in bindings[9] and reaches the base
        // constructor as viewSelectBusinessManager.
        sViewsWithIds.put(R.id.view_select_business_manager, 9);
        sViewsWithIds.put(R.id.btn_add_project, 10);
        sViewsWithIds.put(R.id.btn_select_project, 11);
        sViewsWithIds.put(R.id.state, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.btn_previous, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bound views 4 to 8 have no public field, so they are kept here, where executeBindings and
     * the listeners below can reach them.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPartyAContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPartyAContact's text changes and pushes that text into setOfferName; an edit
        // made while no model is set is dropped.
        @Override
        public void onChange() {
            // update m.offerName from etPartyAContact's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPartyAContact);
            // Reads mM once into a local, so the null check and the setter act on the same
            // reference even if setM runs in between.
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setOfferName(textString);
            }
        }
    };
    /**
     * Same pattern for the phone field: its edits go to setOfferPhone.
     */
    private androidx.databinding.InverseBindingListener etPartyAPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // update m.offerPhone from etPartyAPhone's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPartyAPhone);
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setOfferPhone(textString);
            }
        }
    };
    /**
     * Edits in mboundView4 go to setOfferAddress.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // update m.offerAddress from mboundView4's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setOfferAddress(textString);
            }
        }
    };
    /**
     * Edits in mboundView5 go to setOfferRemark.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // update m.offerRemark from mboundView5's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setOfferRemark(textString);
            }
        }
    };
    /**
     * mboundView6 is a TextView rather than an EditText, but its text changes are still pushed
     * into setCustomCompanyName the same way.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // update m.customCompanyName from mboundView6's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setCustomCompanyName(textString);
            }
        }
    };
    /**
     * Edits in mboundView7 go to setCustomName.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // update m.customName from mboundView7's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setCustomName(textString);
            }
        }
    };
    /**
     * Edits in mboundView8 go to setCustomPhone.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // update m.customPhone from mboundView8's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setCustomPhone(textString);
            }
        }
    };
    /**
     * Text changes in tvPartyAInfo go to setOfferCompanyName.
     */
    private androidx.databinding.InverseBindingListener tvPartyAInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // update m.offerCompanyName from tvPartyAInfo's text
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPartyAInfo);
            com.alrivel.zhst.bean.HTDefaultInfo m = mM;
            if (m != null) {
                m.setOfferCompanyName(textString);
            }
        }
    };

    public FragmentCreatePartyAProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 16-slot array, using sViewsWithIds for id
        // lookups; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePartyAProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which matches the single observed field: the model,
        // registered as local id 0. Slots 1, 2 and 3 become tvPartyAInfo, etPartyAContact and
        // etPartyAPhone.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.drake.statelayout.StateLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            );
        // The tags that marked each bound view are cleared once the view has been taken from the
        // array.
        this.etPartyAContact.setTag(null);
        this.etPartyAPhone.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPartyAInfo.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both copies the model values and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That loses nothing, because 0x2 already passes the
                // 0x3 mask that a pending 0x1 would need.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. executeBindings zeroes the field, so this returns
            // false after a pass until setM, onChangeM or invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the model. Any other id returns false, so callers can tell the
        // variable does not belong to this layout; a value that is not an HTDefaultInfo makes the
        // cast throw ClassCastException.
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
        // Registers the new model under local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread all eight properties, and
            // notifyPropertyChanged(12) tells observers of this binding that the model variable
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.alrivel.zhst.bean.HTDefaultInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.alrivel.zhst.bean.HTDefaultInfo M, int fieldId) {
        // A fieldId of 0 stands for a change to the whole object. Notifications about a single
        // property return false here, so they do not mark the model dirty.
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
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass survives for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.bean.HTDefaultInfo m = mM;
        java.lang.String offerNameM = null;
        java.lang.String customCompanyNameM = null;
        java.lang.String offerPhoneM = null;
        java.lang.String customPhoneM = null;
        java.lang.String offerAddressM = null;
        java.lang.String offerCompanyNameM = null;
        java.lang.String offerRemarkM = null;
        java.lang.String customNameM = null;

        // Mask 0x3 rereads the values on either a model change or a full rebind. With a null model
        // all eight locals stay null, so each view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.customCompanyName
                    customCompanyNameM = m.getCustomCompanyName();
                    // read m.offerName
                    offerNameM = m.getOfferName();
                    // read m.customPhone
                    customPhoneM = m.getCustomPhone();
                    // read m.offerAddress
                    offerAddressM = m.getOfferAddress();
                    // read m.offerCompanyName
                    offerCompanyNameM = m.getOfferCompanyName();
                    // read m.offerRemark
                    offerRemarkM = m.getOfferRemark();
                    // read m.customName
                    customNameM = m.getCustomName();
                    // read m.offerPhone
                    offerPhoneM = m.getOfferPhone();
                }
        }
        // The views are updated only after all eight reads, using the same 0x3 condition as the
        // read step.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyAContact, offerNameM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyAPhone, offerPhoneM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, offerAddressM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, offerRemarkM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customCompanyNameM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customNameM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customPhoneM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyAInfo, offerCompanyNameM);
        }
        // Watchers are attached only on a full rebind. After setM alone, dirtyFlags is 0x1: 0x1 &
        // 0x3 is nonzero so the texts update, but 0x1 & 0x2 is 0 so the watchers are not attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPartyAContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPartyAContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPartyAPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPartyAPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPartyAInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPartyAInfoandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
