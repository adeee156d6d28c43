/*
 * Fills six text views of the message detail layout from a Msg_UserMsgInfo record. setData sets
 * dirty bit 0x1 and invalidateAll sets 0x2; executeBindings treats either bit as a reason to
 * recompute all the texts. Along the way it uses private bits 0x4 and 0x8 to decide whether the
 * publisher line joins the company name and the person or shows the person alone. It builds the
 * joined string only when that string will be shown. The RecyclerView is mapped by id and has no
 * bound value here.
 */
package com.alrivel.zhst.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.EncodeUtils;
import com.alrivel.zhst.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The RecyclerView is found by its id and placed in slot 7; slots 0 to 6 come from binding
    // tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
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

  private long mDirtyFlags = -1L;

  public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 for the root LinearLayout, 1 to 6 for the text views and 7 for the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    setRootTag(root);
    // Schedules the first full pass with bit 0x2, so the views reflect the initial null record.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 (Data) is handled; any other id returns false, telling the caller that this layout
    // has no such variable.
    if (4 == variableId) {
      setData((com.alrivel.zhst.bean.Msg_UserMsgInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.alrivel.zhst.bean.Msg_UserMsgInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock that setData uses, so a setData call made during
    // this pass leaves its bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alrivel.zhst.bean.Msg_UserMsgInfo data = mData;
    java.lang.String dataMsgTitle = null;
    java.lang.String dataFBTime = null;
    java.lang.String dataMsgContent = null;
    java.lang.String dataClickNum = null;
    java.lang.String dataCompanyIDName = null;
    java.lang.String dataMsgTypeStr = null;
    java.lang.String urlDecodeDataMsgContent = null;
    java.lang.String clickNumText = null;
    boolean textUtilsIsEmptyDataCompanyIDName = false;

    // Runs on bit 0x1 or 0x2; a null record leaves every string null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.MsgTitle
            dataMsgTitle = data.MsgTitle;
            // read data.FBTime
            dataFBTime = data.FBTime;
            // read data.MsgContent
            dataMsgContent = data.MsgContent;
            // read data.ClickNum
            dataClickNum = data.ClickNum;
            // read data.CompanyIDName
            dataCompanyIDName = data.CompanyIDName;
            // read data.MsgTypeStr
            dataMsgTypeStr = data.MsgTypeStr;
        }

        // read EncodeUtils.urlDecode(data.MsgContent)
        urlDecodeDataMsgContent = EncodeUtils.urlDecode(dataMsgContent);
        // A fixed prefix plus the count, so a count of "12" gives the prefix followed by "12";
        // Java concatenation turns a null count into the text "null".
        clickNumText = "\u5df2\u9605\uff1a" + dataClickNum;
        // read TextUtils.isEmpty(data.CompanyIDName)
        textUtilsIsEmptyDataCompanyIDName = TextUtils.isEmpty(dataCompanyIDName);
        // TextUtils.isEmpty is true for both a null and an empty name; that case sets 0x8, and a
        // present name sets 0x4.
        if ((dirtyFlags & 0x3L) != 0) {
            if (textUtilsIsEmptyDataCompanyIDName) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
    }

    java.lang.String dataFBPerson = null;

    // 0xc covers both 0x4 and 0x8, so FBPerson is read whichever publisher form was chosen, that
    // is, on every pass that rebuilds the texts.
    if ((dirtyFlags & 0xcL) != 0) {

        if (data != null) {
            // read data.FBPerson
            dataFBPerson = data.FBPerson;
        }
    }

    java.lang.String companyIDNameFBPerson = null;

    // Only a present company name builds the joined string; for example, name "A" and person "B"
    // give "A", a fixed separator, then "B".
    if ((dirtyFlags & 0x4L) != 0) {
        // read data.CompanyIDName + "\uff1a" + data.FBPerson
        companyIDNameFBPerson = (dataCompanyIDName + "\uff1a") + dataFBPerson;
    }

    java.lang.String publisherText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // without a company name only the publishing person is shown
        publisherText = ((textUtilsIsEmptyDataCompanyIDName) ? (dataFBPerson) : (companyIDNameFBPerson));
    }

    // All six texts are written together on bit 0x1 or 0x2; MsgContent is shown after URL
    // decoding, and the other strings as read.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMsgTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMsgTypeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clickNumText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, urlDecodeDataMsgContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, publisherText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataFBTime);
    }
  }
}
