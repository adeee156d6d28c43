/*
 * Concrete binding that fills the contract basic-info layout from one HTDetail. Its constructor
 * maps 18 tagged views into private fields and calls invalidateAll. setM and invalidateAll set a
 * dirty bit and request a rebind. executeBindings later reads every getter from the detail,
 * formats the rates, amounts and payment-method row, and writes the results to the views. Both
 * bits share one test, so any change rewrites all views together.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutContractBasicInfoBindingImpl extends LayoutContractBasicInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView10;

  @NonNull
  private final android.widget.TextView mboundView11;

  @NonNull
  private final android.widget.TableRow mboundView12;

  @NonNull
  private final android.widget.TextView mboundView13;

  @NonNull
  private final android.widget.TextView mboundView14;

  @NonNull
  private final android.widget.TextView mboundView15;

  @NonNull
  private final android.widget.TextView mboundView16;

  @NonNull
  private final android.widget.TextView mboundView17;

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
   * Every bit starts set, so a pass counts as pending until the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1;

  public LayoutContractBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 18 slots, one for each tag from 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutContractBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable fields are tracked, so onFieldChange never fires a
    // rebind.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Each tag is cleared right after its view is taken from the array; setRootTag at the end
    // links the root back to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TableRow) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; setM adds 0x1, and executeBindings reacts to either.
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
    // Only variable id 12 is accepted and routed to setM; other ids return false. A value that is
    // not an HTDetail makes the cast throw.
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
    this.mM = M;
    synchronized(this) {
      // Set under the lock that executeBindings uses to read and clear the flags;
      // notifyPropertyChanged(12) then informs property listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together, so a setM during this pass sets a new bit and causes
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mM is read once outside the lock; a later setM re-flags the binding, so a newer detail is
    // picked up on the following pass.
    com.alrivel.zhst.bean.HTDetail m = mM;
    java.lang.String mCustomCompanyName = null;
    java.lang.String mBaNumber = null;
    java.lang.String mContractType = null;
    java.lang.String mOfferName = null;
    java.lang.String mCustomPhone = null;
    int mPayYQRate = 0;
    java.lang.String mOfferAddress = null;
    java.lang.String mPayType = null;
    int mPayXJRate = 0;
    java.lang.String mRemark = null;
    java.lang.Double mPrepaidAmount = null;
    java.lang.String mOfferRemark = null;
    double mContractMoney = 0.0;
    java.lang.String mCustomName = null;
    java.lang.String mOfferPhone = null;
    java.lang.Integer mContractPaymentMethod = null;
    java.lang.CharSequence mCheckTimeStr = null;
    java.lang.String payYQRateText = null;
    java.lang.String payXJRateText = null;
    java.lang.String prepaidAmountText = null;
    java.lang.String contractMoneyText = null;
    boolean paymentMethodIs2 = false;
    int paymentMethodVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null detail, the strings stay null, the int rates and money stay 0, and the
            // boxed prepaid amount and payment method stay null.
            if (m != null) {
                mCustomCompanyName = m.getCustomCompanyName();
                mBaNumber = m.getBaNumber();
                mContractType = m.getContractType();
                mOfferName = m.getOfferName();
                mCustomPhone = m.getCustomPhone();
                mPayYQRate = m.getPayYQRate();
                mOfferAddress = m.getOfferAddress();
                mPayType = m.getPayType();
                mPayXJRate = m.getPayXJRate();
                mRemark = m.getRemark();
                mPrepaidAmount = m.getPrepaidAmount();
                mOfferRemark = m.getOfferRemark();
                mContractMoney = m.getContractMoney();
                mCustomName = m.getCustomName();
                mOfferPhone = m.getOfferPhone();
                mContractPaymentMethod = m.getContractPaymentMethod();
                mCheckTimeStr = m.getCheckTimeStr();
            }
            // read (com.alrivel.zhst.utils.ValueUtils.formatDecimal(m.getPayYQRate())) + ("%")
            payYQRateText = (com.alrivel.zhst.utils.ValueUtils.formatDecimal(mPayYQRate)) + ("%");
            // read (com.alrivel.zhst.utils.ValueUtils.formatDecimal(m.getPayXJRate())) + ("%")
            payXJRateText = (com.alrivel.zhst.utils.ValueUtils.formatDecimal(mPayXJRate)) + ("%");
            // read com.alrivel.zhst.utils.ValueUtils.formatPrice(androidx.databinding.ViewDataBinding.safeUnbox(m.getPrepaidAmount()))
            prepaidAmountText = com.alrivel.zhst.utils.ValueUtils.formatPrice(androidx.databinding.ViewDataBinding.safeUnbox(mPrepaidAmount));
            // read ((androidx.databinding.ViewDataBinding.safeUnbox(m.getContractPaymentMethod())) == (2))
            paymentMethodIs2 = (androidx.databinding.ViewDataBinding.safeUnbox(mContractPaymentMethod)) == (2);
        if((dirtyFlags & 0x3L) != 0) {
            if(paymentMethodIs2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read ((androidx.databinding.ViewDataBinding.safeUnbox(m.getContractPaymentMethod())) == (2)) ? View.VISIBLE : View.GONE
            paymentMethodVisibility = paymentMethodIs2 ? View.VISIBLE : View.GONE;
            // read (("￥") + (com.alrivel.zhst.utils.ValueUtils.formatPrice(m.getContractMoney()/10000d))) + ("万元")
            contractMoneyText = (("￥") + (com.alrivel.zhst.utils.ValueUtils.formatPrice(mContractMoney / 10000d))) + ("万元");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mOfferName);
        // The check time is a CharSequence and is passed through as it is, without conversion to
        // String.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mCheckTimeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mPayType);
        // Tags 13 and 14 get their rate texts below even when the row is GONE, so they are current
        // whenever it is shown again.
        this.mboundView12.setVisibility(paymentMethodVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, payXJRateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, payYQRateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, prepaidAmountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mBaNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mRemark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mOfferPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mOfferAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mOfferRemark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mCustomCompanyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mCustomName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mCustomPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, contractMoneyText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mContractType);
    }
  }
}
