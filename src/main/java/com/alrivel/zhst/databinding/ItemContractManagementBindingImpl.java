/*
 * Turns one ContractListBean into the text of seven TextViews in a contract row. setM or
 * setVariable stores the bean, sets a dirty bit and asks for a rebind. executeBindings runs later,
 * reads and clears the bits under the instance lock, and rewrites every view in one pass. The
 * dirty word is shared between the thread that calls setM and the thread that runs the binding
 * pass, so every access to it is synchronized. No observable fields are tracked, so changes made
 * inside the bean after setM do not appear until setM or invalidateAll is called again.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.bean.GetHTListResult.ContractListBean;

/**
 * Binds one ContractListBean (variable m): number, status, customer, projects, contract and
 * supplied cube, arrears.
 */
public class ItemContractManagementBindingImpl extends ItemContractManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * mapBindings walks the inflated row and fills an 8-slot array, one slot per bound view, which
     * the private constructor then unpacks.
     */
    public ItemContractManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemContractManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means the bean is never observed, so onFieldChange never has
        // a change to report.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the per-view tags that identified the bound views during mapping, now that every
        // view is held in a field.
        this.item.setTag(null);
        this.tvStatus.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view, so bind() and DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all seven views even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still passes the 0x3 test
                // in executeBindings, so a full rewrite happens with whatever bean is current.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or invalidate has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the m variable exists in this layout. Any other id returns false, so a caller can
        // tell the variable was not applied.
        if (BR.m == variableId) {
            setM((ContractListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ContractListBean M) {
        // The field is written before the flag, so a binding pass started by this call reads the
        // new bean.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding; this is separate from scheduling the
        // view update.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock. A setM that arrives during this
            // pass sets a new bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractListBean m = mM;
        String contractId = null;
        String status = null;
        String customName = null;
        String bsNames = null;
        String contractCube = null;
        String saleCube = null;
        String arrears = null;
        // Example: after construction the flags are 0x2; after setM they are 0x3, or 0x1 if a pass
        // already ran. Each value is non-zero under mask 0x3, so every view is rewritten whenever
        // anything changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all seven strings stay null, so setText blanks every view instead
            // of leaving text from an earlier bean.
            if (m != null) {
                contractId = m.getContractID();
                status = m.getContractStatusDesc();
                // Null customer and project names become an empty string, so the view shows only
                // the fixed prefix.
                customName = "客户：" + (m.getCustomName() == null ? "" : m.getCustomName());
                bsNames = "工程：" + (m.getBsNames() == null ? "" : m.getBsNames());
                contractCube = "合同方量：" + m.getContractCube();
                saleCube = "已供方量：" + m.getContractSaleCube();
                arrears = "欠款：￥" + m.getArrears();
            }
            TextViewBindingAdapter.setText(this.tvStatus, status);
            TextViewBindingAdapter.setText(this.mboundView1, contractId);
            TextViewBindingAdapter.setText(this.mboundView3, customName);
            TextViewBindingAdapter.setText(this.mboundView4, bsNames);
            TextViewBindingAdapter.setText(this.mboundView5, contractCube);
            TextViewBindingAdapter.setText(this.mboundView6, saleCube);
            TextViewBindingAdapter.setText(this.mboundView7, arrears);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
