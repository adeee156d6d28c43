/*
 * Drives the approval dialog's row visibility from its two radio buttons through data binding. The
 * constructor maps the inflated tree into a 16-slot array, keeps the untagged root and rows, and
 * calls invalidateAll. A checked change reaches the binding through an inverse listener that sets
 * a dirty bit and requests a rebind. executeBindings then shows the first two TableRows only while
 * rbCheckPass is checked and the third only while rbCheckReturn is checked, and attaches the
 * listeners on a full pass. All dirty-flag access is synchronized on the instance.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.alrivel.zhst.R;

public class DialogCheckApprovalBindingImpl extends DialogCheckApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are left for the root
        // and the three unnamed TableRows, which the runtime finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_brand, 4);
        sViewsWithIds.put(R.id.tv_check_type, 5);
        sViewsWithIds.put(R.id.tv_driver_name, 6);
        sViewsWithIds.put(R.id.tv_driver_phone, 7);
        sViewsWithIds.put(R.id.rg_check_type, 8);
        sViewsWithIds.put(R.id.rb_check_pass, 9);
        sViewsWithIds.put(R.id.rb_check_return, 10);
        sViewsWithIds.put(R.id.tv_select_company, 11);
        sViewsWithIds.put(R.id.et_car_number, 12);
        sViewsWithIds.put(R.id.et_remark, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.btn_ok, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView3;
    // listeners
    private InverseBindingListener rbCheckPassCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // rbCheckPass.checked changed
            synchronized(DialogCheckApprovalBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    private InverseBindingListener rbCheckReturnCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // rbCheckReturn.checked changed
            synchronized(DialogCheckApprovalBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public DialogCheckApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 16-element array, using sViewsWithIds slots for
        // views with ids and tag-derived slots for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogCheckApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the runtime used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the runtime can return it from a later lookup on the
        // same view.
        setRootTag(root);
        // Sets only the full-refresh bit 0x4, so the first executeBindings computes both
        // visibilities and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone makes every branch in executeBindings
                // run, since the masks 0x5 and 0x6 both include it.
                mDirtyFlags = 0x4L;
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
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (zero local fields), so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a checked change that arrives mid-pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rbCheckPass.checked ? View.VISIBLE : View.GONE
        int rbCheckPassCheckedViewVisibleViewGone = 0;
        // rbCheckReturn.checked ? View.VISIBLE : View.GONE
        int rbCheckReturnCheckedViewVisibleViewGone = 0;

        // Runs when rbCheckPass changed (0x1) or on a full refresh (0x4). Example: with flags 0x1
        // and the button checked, the result is VISIBLE, while 0x1 & 0x6 is 0, so row 3 and the
        // listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean rbCheckPassChecked = this.rbCheckPass.isChecked();
            if ((dirtyFlags & 0x5L) != 0) {
                if (rbCheckPassChecked) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            rbCheckPassCheckedViewVisibleViewGone = rbCheckPassChecked ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs for rbCheckReturn changes (0x2) or a full refresh. An unchecked button gives GONE
        // rather than INVISIBLE, which collapses the row's space.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean rbCheckReturnChecked = this.rbCheckReturn.isChecked();
            if ((dirtyFlags & 0x6L) != 0) {
                if (rbCheckReturnChecked) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            rbCheckReturnCheckedViewVisibleViewGone = rbCheckReturnChecked ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(rbCheckPassCheckedViewVisibleViewGone);
            this.mboundView2.setVisibility(rbCheckPassCheckedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(rbCheckReturnCheckedViewVisibleViewGone);
        }
        // Listeners are attached only on a full refresh. The null second argument adds no extra
        // OnCheckedChangeListener, only the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.rbCheckPass, null, rbCheckPassCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbCheckReturn, null, rbCheckReturnCheckedAttrChanged);
        }
    }
    // dirty flag, all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
