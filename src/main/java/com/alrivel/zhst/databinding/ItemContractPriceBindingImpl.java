/*
 * Binds one contract price row. A ContractDetailModel handed in through setM or setVariable is
 * read in executeBindings and written into four TextViews under a TableRow root. A long bit mask,
 * shared under the instance lock, records what changed: bit 0x1 when the model is replaced and bit
 * 0x2 when everything is invalidated. executeBindings reads and writes only when either bit is
 * set. The constructor maps the inflated views, resets their tags and calls invalidateAll, so the
 * first binding pass runs even if no model is ever set.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContractPriceBindingImpl extends ItemContractPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemContractPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with one slot per view the layout marks for binding;
        // this class maps no included layouts and no views by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContractPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's tag is reset to null once the reference is stored.
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBasicPrice.setTag(null);
        this.tvBasicPuring.setTag(null);
        this.tvSettlementPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even when setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it: bit 0x2 replaces whatever was
                // pending, and the 0x3 mask in executeBindings still covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask reports pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.ContractDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.ContractDetailModel M) {
        // The model is stored before the lock is taken, and only the flag update is synchronized.
        // A null model is accepted and binds null name text.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        // The local field count is 0 and nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setM arriving mid-pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        com.alrivel.zhst.bean.ContractDetailModel m = mM;
        double pumprice = 0.0;
        java.lang.String mPricePriceStr = null;
        int mPriceRecordType = 0;
        double baseCube = 0.0;
        double price = 0.0;
        java.lang.String mPricePumpAddPriceStr = null;

        int mRecordTypeVisibility = 0;
        boolean mRecordTypeEqualTo2 = false;
        java.lang.String mPriceBasicCubeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: the name is null, the three numbers are 0.0
                // (still passed through ValueUtils.formatDecimal) and recordType is 0.
                if (m != null) {
                    // read m.price
                    price = m.getPrice();
                    // read m.basicCube
                    baseCube = m.getBasicCube();
                    // read m.pumpAddPrice
                    pumprice = m.getPumpAddPrice();
                    // read m.name1
                    mName = m.getName1();
                    // read m.recordType
                    mPriceRecordType = m.getRecordType();
                }


                // read ValueUtils.formatDecimal(m.price)
                mPricePriceStr = com.alrivel.zhst.utils.ValueUtils.formatDecimal(price);
                // read ValueUtils.formatDecimal(m.basicCube)
                mPriceBasicCubeStr = com.alrivel.zhst.utils.ValueUtils.formatDecimal(baseCube);
                // read ValueUtils.formatDecimal(m.pumpAddPrice)
                mPricePumpAddPriceStr = com.alrivel.zhst.utils.ValueUtils.formatDecimal(pumprice);


                // read (m.recordType) == (2)
                mRecordTypeEqualTo2 = (mPriceRecordType) == (2);
            // Bits 0x4 and 0x8 are set only in the local copy and mark which branch of the
            // visibility choice was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(mRecordTypeEqualTo2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read m.recordType == 2 ? View.VISIBLE : View.GONE
                mRecordTypeVisibility = mRecordTypeEqualTo2 ? View.VISIBLE : View.GONE;
        }
        // Worked case: recordType 2 makes tvBasicPuring and tvSettlementPrice VISIBLE. recordType
        // 1, or a null model, makes both GONE, though their text is still set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text goes to four views: name1 to mboundView1, price to tvBasicPrice, basicCube to
            // tvBasicPuring and pumpAddPrice to tvSettlementPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasicPrice, mPricePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasicPuring, mPriceBasicCubeStr);
            this.tvBasicPuring.setVisibility(mRecordTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettlementPrice, mPricePumpAddPriceStr);
            this.tvSettlementPrice.setVisibility(mRecordTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.recordType == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): m.recordType == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
