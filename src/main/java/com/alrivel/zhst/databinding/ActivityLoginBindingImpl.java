/*
 * Ties the checked state of the cbLoginType checkbox to the checkbox's own label and to which of
 * two input areas is shown. Toggling the box fires the inverse listener, which sets dirty bit 0x1
 * and requests a rebind. executeBindings then reads isChecked and either shows the TableRow
 * mboundView2 and hides tilPassword, or does the reverse, and sets the matching label. Bit 0x2
 * marks a full refresh, which also hides btnTest and installs the listener. invalidateAll sets
 * that bit from the constructor, so the first pass does all of this.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 12 are listed. Slots 1 to 4 hold the views whose tags the constructor
        // clears below.
        sViewsWithIds.put(R.id.btn_server, 5);
        sViewsWithIds.put(R.id.til_phone, 6);
        sViewsWithIds.put(R.id.til_code, 7);
        sViewsWithIds.put(R.id.btn_get_code, 8);
        sViewsWithIds.put(R.id.view_buttons, 9);
        sViewsWithIds.put(R.id.view_register, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.view_login_by_wechat, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbLoginTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // cbLoginType's checked state changed: mark it dirty and rebind
            synchronized(ActivityLoginBindingImpl.this) {
                // The OR keeps any other pending bit while marking the checked state as changed.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, four tagged views at 1 to 4, and eight id views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of the tagged views and the root before setRootTag claims the root.
        this.btnTest.setTag(null);
        this.cbLoginType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.tilPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 rather than 0x1 because executeBindings tests 0x2 for the full-refresh
                // work and 0x3 for the checkbox work, so this one bit triggers both.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a toggle that arrives during the pass sets a fresh
            // bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cbLoginTypeText = null;
        int mboundView2Visibility = 0;
        int tilPasswordVisibility = 0;
        // The 0x3 mask runs on either a toggle or a full refresh. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2 is not zero, so the label and visibilities are
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read cbLoginType.checked
                boolean cbLoginTypeChecked = cbLoginType.isChecked();
                if((dirtyFlags & 0x3L) != 0) {
                    if(cbLoginTypeChecked) {
                            dirtyFlags |= 0x8L | 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x40L | 0x100L;
                    }
                }
                    // Checked picks the first of the two fixed label strings, unchecked picks the
                    // second.
                    cbLoginTypeText = ((cbLoginTypeChecked) ? ("\u5bc6\u7801\u767b\u5f55") : ("\u9a8c\u8bc1\u7801\u767b\u5f55"));
                    // Checked gives tilPassword GONE and mboundView2 VISIBLE, unchecked gives the
                    // reverse, so exactly one of the two is shown.
                    tilPasswordVisibility = ((cbLoginTypeChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    mboundView2Visibility = ((cbLoginTypeChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= 0x10L;
        }
        // A plain toggle (0x1 alone) skips this block, so btnTest is hidden and the listener
        // attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTest.setVisibility(android.view.View.GONE);
            // The null passes no app listener of its own. Only the inverse listener is hooked, so
            // each user toggle feeds back into the dirty flags.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbLoginType, null, cbLoginTypeandroidCheckedAttrChanged);
        }
        // Uses the same mask as the computing block, so the zero and null defaults above are never
        // written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbLoginType, cbLoginTypeText);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.tilPassword.setVisibility(tilPasswordVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cbLoginType checked
        flag 1 (0x2L): null
    flag mapping end*/
}
