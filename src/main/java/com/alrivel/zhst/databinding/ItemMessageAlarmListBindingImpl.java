/*
 * Binds one CarAlarmVo to an alarm-list row. The constructor finds the inflated views. setM stores
 * the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then copies the icon,
 * address, content, name and time into the views and shows or hides the status. One dirty-flag
 * word, guarded by the instance lock, is shared by setM, invalidateAll, hasPendingBindings and
 * executeBindings. The recycler view and the plain view at slots 8 and 9 are handed to the base
 * class but never written here.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;
import com.alrivel.zhst.view.BindingKt;

public class ItemMessageAlarmListBindingImpl extends ItemMessageAlarmListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    public ItemMessageAlarmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: 0 to 7 for views with expressions and 8 to 9 for the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because the row observes no observable objects, so
        // onFieldChange is never needed; each slot is cast to the type the base constructor
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TableRow) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.ivIcon.setTag(null);
        this.tr.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContent.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubTime.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // The full-rebind bit makes the first pass write every view even if setM is never called;
        // with no item, that pass shows icon 0 and empty texts and hides the status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value instead of ORing into it;
                // 0x2 alone is enough because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the m variable; any other id returns false, and an object that is not a
        // CarAlarmVo fails the cast.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.CarAlarmVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.CarAlarmVo M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change at once, while requestRebind only schedules
        // executeBindings for later.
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
        // The flags are read and cleared under the lock, so a setM that arrives after this point
        // sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMContinuing = false;
        java.lang.String mTvAddressValue = null;
        java.lang.String tvTitleValue = null;
        java.lang.String mTvContentValue3 = null;
        int tvStatusVisibility = 0;
        java.lang.String tvTimeTime = null;
        int mIvIconAlarmIcon = 0;
        boolean IsAlarmContinuing = false;
        com.alrivel.zhst.bean.CarAlarmVo m = mM;

        // The 0x3 mask covers both the item-changed and full-rebind bits, so either one reloads
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: icon 0, null texts, and continuing false.
                if (m != null) {
                    // read m.alarmIcon
                    mIvIconAlarmIcon = m.getAlarmIcon();
                    // read m.address
                    mTvAddressValue = m.getAddress();
                    // read m.isContinuing
                    mMContinuing = m.isContinuing();
                    // read m.content
                    mTvContentValue3 = m.getContent();
                    // read m.alarmName
                    tvTitleValue = m.getAlarmName();
                    // read m.alarmTime
                    tvTimeTime = m.getAlarmTime();
                }


                // read m.isContinuing ? true : false
                IsAlarmContinuing = mMContinuing;
            if((dirtyFlags & 0x3L) != 0) {
                if(IsAlarmContinuing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.isContinuing ? true : false ? Visible : Gone
                tvStatusVisibility = (IsAlarmContinuing) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingKt.imageResource(this.ivIcon, mIvIconAlarmIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mTvAddressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mTvContentValue3);
            this.tvStatus.setVisibility(tvStatusVisibility);
            // The one alarm-time string feeds two views, each through its own BindingKt adapter.
            BindingKt.textMD(this.tvSubTime, tvTimeTime);
            BindingKt.textHms(this.tvTime, tvTimeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue);
        }
    }
    // 0x1L: m changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
