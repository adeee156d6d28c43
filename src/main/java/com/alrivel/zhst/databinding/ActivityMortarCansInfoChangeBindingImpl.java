/*
 * Concrete binding for the info editing layout that keeps an SJGBasicInfo object and the views in
 * sync in both directions. setSjgBasicInfo sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, and each then requests a rebind. executeBindings later takes and clears those bits,
 * copies the object's fields into the views when either bit is set, and installs text watchers
 * only when 0x2 is set. Each watcher runs an InverseBindingListener that writes edited text into
 * whichever object is held at that moment. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.SJGBasicInfo;

public class ActivityMortarCansInfoChangeBindingImpl extends ActivityMortarCansInfoChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are found by id, at slots 12 and 13. Slots 1 to 11 hold the views
        // with bound text, which mapBindings locates by their binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.btn_create_mortar_type, 12);
        sViewsWithIds.put(R.id.btn_create_construction_site, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMortarCansInfoChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the root, eleven tagged views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMortarCansInfoChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnCreateConstructionSite comes from slot 13 and etMortarNumber from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed only to find these views. Clearing them before setRootTag leaves
        // the binding as the only thing stored on the root.
        this.etBuildSetName.setTag(null);
        this.etClientName.setTag(null);
        this.etMax.setTag(null);
        this.etMobile.setTag(null);
        this.etModel.setTag(null);
        this.etMortarNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConstructionSite.setTag(null);
        this.tvMortarType.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTerminalDevice.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass both fills in the text and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That is
                // harmless because 0x2 also passes the 0x3 test that writes the text.
                mDirtyFlags = 0x2L;
        }
        // The rebind is deferred rather than run here, so several setter calls made before it runs
        // collapse into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id this binding accepts. Any other id leaves all state untouched and
        // returns false.
        if (17 == variableId) {
            setSjgBasicInfo((SJGBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSjgBasicInfo(@Nullable SJGBasicInfo SjgBasicInfo) {
        // The field is assigned before the flag is set under the lock, so a pass that sees bit 0x1
        // reads the new object.
        this.mSjgBasicInfo = SjgBasicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs the property callbacks registered on this binding, then requests the rebind.
        // Because only 0x1 is set, that pass rewrites the text but does not reinstall the
        // watchers.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent received a count of 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sjgBasicInfoGroupTypeName = null;
        java.lang.String sjgBasicInfoEntrustUnit = null;
        java.lang.String sjgBasicInfoPOTModel = null;
        java.lang.String tvTypeAndroidStringAndroidSGroup = null;
        // Read once into a local so that every view in this pass reflects the same object, even if
        // the field is replaced meanwhile.
        com.alrivel.zhst.bean.SJGBasicInfo sjgBasicInfo = mSjgBasicInfo;
        java.lang.String sjgBasicInfoTerminalSign = null;
        java.lang.String sjgBasicInfoStatus = null;
        java.lang.String sjgBasicInfoGTPMNo = null;
        java.lang.String sjgBasicInfoReceiver = null;
        java.lang.String sjgBasicInfoReceiverPhone = null;
        java.lang.String sjgBasicInfoBuildSetName = null;
        int sjgBasicInfoPOTCapacity = 0;
        int sjgBasicInfoShowMethod = 0;
        java.lang.String sjgBasicInfoPOTCapacityString = null;

        // 0x3 matches either a new object or a full rebind. The defaults declared above are used
        // when the object is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null object every string stays null, which empties the text views, and
                // POTCapacity and ShowMethod stay 0.
                if (sjgBasicInfo != null) {
                    // read sjgBasicInfo.GroupTypeName
                    sjgBasicInfoGroupTypeName = sjgBasicInfo.GroupTypeName;
                    // read sjgBasicInfo.TerminalSign
                    sjgBasicInfoTerminalSign = sjgBasicInfo.TerminalSign;
                    // read sjgBasicInfo.EntrustUnit
                    sjgBasicInfoEntrustUnit = sjgBasicInfo.EntrustUnit;
                    // read sjgBasicInfo.POTModel
                    sjgBasicInfoPOTModel = sjgBasicInfo.POTModel;
                    // read sjgBasicInfo.GTPMNo
                    sjgBasicInfoGTPMNo = sjgBasicInfo.GTPMNo;
                    // read sjgBasicInfo.ShowMethod
                    sjgBasicInfoShowMethod = sjgBasicInfo.ShowMethod;
                    // read sjgBasicInfo.getStatus()
                    sjgBasicInfoStatus = sjgBasicInfo.getStatus();
                    // read sjgBasicInfo.ReceiverPhone
                    sjgBasicInfoReceiverPhone = sjgBasicInfo.ReceiverPhone;
                    // read sjgBasicInfo.POTCapacity
                    sjgBasicInfoPOTCapacity = sjgBasicInfo.POTCapacity;
                    // read sjgBasicInfo.BuildSetName
                    sjgBasicInfoBuildSetName = sjgBasicInfo.BuildSetName;
                    // read sjgBasicInfo.Receiver
                    sjgBasicInfoReceiver = sjgBasicInfo.Receiver;
                }

                // read sjgBasicInfo.ShowMethod == 1
                if (sjgBasicInfoShowMethod == 1) {

                        dirtyFlags |= 0x8L;
                }
                else {

                        dirtyFlags |= 0x4L;
                }

                // read String.valueOf(sjgBasicInfo.POTCapacity)
                sjgBasicInfoPOTCapacityString = java.lang.String.valueOf(sjgBasicInfoPOTCapacity);
            // sjgBasicInfo.ShowMethod == 1 ? percentage label : tonnage label
            tvTypeAndroidStringAndroidSGroup = ((sjgBasicInfoShowMethod) == (1)) ? "\u767e\u5206\u6bd4" : "\u5428\u4f4d";
        }
        // Values prepared above: valueOf turns the capacity into text, so a null object shows 0
        // and a capacity of 250 shows 250. tvType gets the first label only when ShowMethod is
        // exactly 1, and the second label for 0 or any other value.
        if ((dirtyFlags & 0x3L) != 0) {

            // etBuildSetName shows Receiver, while BuildSetName goes to tvConstructionSite. The
            // matching inverse listener also writes Receiver back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuildSetName, sjgBasicInfoReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClientName, sjgBasicInfoEntrustUnit);
            // etMax is filled from the capacity string but gets no watcher below, so edits in it
            // never reach the object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMax, sjgBasicInfoPOTCapacityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, sjgBasicInfoReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etModel, sjgBasicInfoPOTModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMortarNumber, sjgBasicInfoGTPMNo);
            // The TextViews from here on are filled one way only. Nothing copies their content
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionSite, sjgBasicInfoBuildSetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMortarType, sjgBasicInfoGroupTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, sjgBasicInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerminalDevice, sjgBasicInfoTerminalSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeAndroidStringAndroidSGroup);
        }
        // Watchers are attached only on a full rebind and after the text was set above, so the
        // first fill of the fields does not run the inverse listeners. Passes triggered by
        // setSjgBasicInfo keep the watchers that are already installed.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave the inverse listener as the only action, and it runs
            // whenever the field's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuildSetName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuildSetNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClientName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClientNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMortarNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMortarNumberandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
        private androidx.databinding.InverseBindingListener etBuildSetNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of sjgBasicInfo.Receiver
                //         is sjgBasicInfo.Receiver = callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuildSetName);
                // The field is read at edit time, so after setSjgBasicInfo swaps objects, edits go
                // to the new one. With no object set, the typed text is dropped.
                com.alrivel.zhst.bean.SJGBasicInfo sjgBasicInfo = mSjgBasicInfo;
                // sjgBasicInfo != null
                boolean sjgBasicInfoJavaLangObjectNull = false;
                sjgBasicInfoJavaLangObjectNull = (sjgBasicInfo) != (null);
                if (sjgBasicInfoJavaLangObjectNull) {

                    // A direct field write: nothing is marked dirty or notified, so the EditText
                    // is not rewritten and no further rebind is scheduled.
                    sjgBasicInfo.Receiver = callbackArg_0;
                }
            }
        };
        private androidx.databinding.InverseBindingListener etClientNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of sjgBasicInfo.EntrustUnit
                //         is sjgBasicInfo.EntrustUnit = callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etClientName);
                // Same pattern for EntrustUnit: reads the current object at edit time and ignores
                // the edit when none is set.
                com.alrivel.zhst.bean.SJGBasicInfo sjgBasicInfo = mSjgBasicInfo;
                // sjgBasicInfo != null
                boolean sjgBasicInfoJavaLangObjectNull = false;
                sjgBasicInfoJavaLangObjectNull = (sjgBasicInfo) != (null);
                if (sjgBasicInfoJavaLangObjectNull) {

                    // Writes without notifying, so etClientName is not rewritten by a rebind.
                    sjgBasicInfo.EntrustUnit = callbackArg_0;
                }
            }
        };
        private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of sjgBasicInfo.ReceiverPhone
                //         is sjgBasicInfo.ReceiverPhone = callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
                // Same pattern for ReceiverPhone, fed from etMobile. Text is stored as typed,
                // without parsing.
                com.alrivel.zhst.bean.SJGBasicInfo sjgBasicInfo = mSjgBasicInfo;
                // sjgBasicInfo != null
                boolean sjgBasicInfoJavaLangObjectNull = false;
                sjgBasicInfoJavaLangObjectNull = (sjgBasicInfo) != (null);
                if (sjgBasicInfoJavaLangObjectNull) {

                    sjgBasicInfo.ReceiverPhone = callbackArg_0;
                }
            }
        };
        private androidx.databinding.InverseBindingListener etModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of sjgBasicInfo.POTModel
                //         is sjgBasicInfo.POTModel = callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etModel);
                // Same pattern for POTModel, fed from etModel.
                com.alrivel.zhst.bean.SJGBasicInfo sjgBasicInfo = mSjgBasicInfo;
                // sjgBasicInfo != null
                boolean sjgBasicInfoJavaLangObjectNull = false;
                sjgBasicInfoJavaLangObjectNull = (sjgBasicInfo) != (null);
                if (sjgBasicInfoJavaLangObjectNull) {

                    sjgBasicInfo.POTModel = callbackArg_0;
                }
            }
        };
        private androidx.databinding.InverseBindingListener etMortarNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of sjgBasicInfo.GTPMNo
                //         is sjgBasicInfo.GTPMNo = callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMortarNumber);
                // Same pattern for GTPMNo, fed from etMortarNumber. With no object set, the edit
                // is dropped.
                com.alrivel.zhst.bean.SJGBasicInfo sjgBasicInfo = mSjgBasicInfo;
                // sjgBasicInfo != null
                boolean sjgBasicInfoJavaLangObjectNull = false;
                sjgBasicInfoJavaLangObjectNull = (sjgBasicInfo) != (null);
                if (sjgBasicInfoJavaLangObjectNull) {

                    sjgBasicInfo.GTPMNo = callbackArg_0;
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sjgBasicInfo
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): sjgBasicInfo.ShowMethod != 1
        flag 3 (0x8L): sjgBasicInfo.ShowMethod == 1
    flag mapping end*/
}
