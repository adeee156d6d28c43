/*
 * Binds one CompanyInfo to a card row that holds a name, a status text and a switch button.
 * setItem stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then
 * request a rebind. executeBindings later copies and clears the flags under the lock, reads Name,
 * AuditStatusStr and IsCurrentCom, and writes them to the views. mDirtyFlags is the only shared
 * mutable state, and every access to it synchronizes on this.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CompanyInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSwitchCompanyBindingImpl extends ItemSwitchCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id at index 4 of the bindings array, and the
        // constructor passes it up as the photo view.
        sViewsWithIds.put(R.id.iv_photo, 4);
    }
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView statusView;

    /**
     * Starting with every bit set makes hasPendingBindings true even before the constructor's
     * invalidateAll runs. Bits 0x4 and 0x8 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemSwitchCompanyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array size, which covers indexes 0 to 4 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwitchCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (CircleImageView) bindings[4]
            );
        this.btnSwitchCompany.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes every view even if setItem is
        // never called. With a null item the button is enabled and the name and status are
        // disabled with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x2 alone passes the 0x3 mask in
                // executeBindings.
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
        // variable id 11: item
        if (11 == variableId) {
            // An object that is not a CompanyInfo throws ClassCastException here. Any other id
            // returns false to tell the caller that this layout lacks the variable.
            setItem((CompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CompanyInfo Item) {
        // Only the flag update is locked; the field itself is written outside the lock.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The rebind is scheduled rather than run, so several setter calls can merge into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem call made during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        String itemAuditStatusStr = null;
        boolean itemIsCurrentCom = false;
        String itemIsCurrentComBooleanTo = null;
        boolean itemIsCurrentComBoolean = false;
        boolean itemIsCurrentComBooleanItemIsCurrentComNot = false;
        CompanyInfo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults: null texts and IsCurrentCom false.
                if (item != null) {
                    // read item.Name
                    itemName = item.Name;
                    // read item.AuditStatusStr
                    itemAuditStatusStr = item.AuditStatusStr;
                    // read item.IsCurrentCom
                    itemIsCurrentCom = item.IsCurrentCom;
                }
            // Records in the local copy which side of the IsCurrentCom test applies: 0x8 for true,
            // 0x4 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsCurrentCom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // button label: "current company" or "switch company"
                itemIsCurrentComBooleanTo = ((itemIsCurrentCom) ? ("\u5f53\u524d\u4f01\u4e1a") : ("\u5207\u6362\u4f01\u4e1a"));
                itemIsCurrentComBoolean = ((itemIsCurrentCom) ? (true) : (false));
                // read !item.IsCurrentCom
                itemIsCurrentComBooleanItemIsCurrentComNot = !itemIsCurrentCom;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If IsCurrentCom is true, the button is disabled and the name and status are enabled.
            // If it is false, the reverse applies.
            this.btnSwitchCompany.setEnabled(itemIsCurrentComBooleanItemIsCurrentComNot);
            TextViewBindingAdapter.setText(this.btnSwitchCompany, itemIsCurrentComBooleanTo);
            this.nameView.setEnabled(itemIsCurrentComBoolean);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            this.statusView.setEnabled(itemIsCurrentComBoolean);
            TextViewBindingAdapter.setText(this.statusView, itemAuditStatusStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists whose change needs handling.
        return false;
    }
}
