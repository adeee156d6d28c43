/*
 * Keeps the status row of the contract list layout in step with the status string. The row is
 * shown when the status is null, empty, or equal to "3,4,5,6" ignoring case, and hidden otherwise.
 * setStatus and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and only then reads mStatus, so several changes
 * before one frame end in a single pass. The spinner, keyword field, page layout and list are
 * located through sViewsWithIds and handed to the parent without further setup.
 */
package com.alrivel.zhst.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivel.zhst.R;

public class FragmentContractListBindingImpl extends FragmentContractListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries map view ids to slots in the array that mapBindings fills. Slots 0 and 1,
        // the root and the status row, have no id entry and are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_status, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.page, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;

    public FragmentContractListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the status row, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // This clears the tag that mapBindings used to locate the view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests mask 0x3, so this bit
                // recomputes the row visibility just as a status change (0x1) does.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (18 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and zeroes the flags in
            // one synchronized step; an unsynchronized read-modify-write here could race with it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Because the flags are taken and zeroed together, a change arriving during this pass
            // sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        boolean statusEmpty = false;
        boolean statusAll = false;
        int statusRowVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(status)
                statusEmpty = TextUtils.isEmpty(status);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x4 is set just above only for a non-empty status, so the comparison runs only then. For
        // example, "3,4,5,6" gives true and "3" gives false.
        if ((dirtyFlags & 0x4L) != 0) {

                if (status != null) {
                    // read status.equalsIgnoreCase("3,4,5,6")
                    statusAll = status.equalsIgnoreCase("3,4,5,6");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the row is shown when no status or the full status list is selected
                if (statusEmpty) {
                    statusAll = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if (statusAll) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null status counts as empty and gives VISIBLE, while "3" gives GONE, which
                // also removes the row's space from the layout.
                statusRowVisibility = statusAll ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(statusRowVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
