/*
 * Binds one Msg_UserMsgInfo to a message row. setM stores the item and marks it dirty;
 * executeBindings later writes its type label, title and time, and picks an icon from its type.
 * The dirty-flag word, guarded by the instance lock, links setM and invalidateAll to
 * executeBindings. executeBindings takes and clears that word at once and updates the views only
 * when bit 0x1 or 0x2 was set. The item's public fields are read directly, not through getters.
 */
package com.alrivel.zhst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The time view is held only here, because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, one per bound view; sViewsWithIds is null, so no id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card comes from slot 0 and the other base views from slots 1, 2 and 4; slot 3 goes
        // to mboundView3 below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mc.setTag(null);
        this.tvMessageType.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass runs even without an item; with a null item it shows the announcement
        // icon and empty texts.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the m variable; other ids return false, and a value that is not a
        // Msg_UserMsgInfo fails the cast.
        if (12 == variableId) {
            setM((com.alrivel.zhst.bean.Msg_UserMsgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alrivel.zhst.bean.Msg_UserMsgInfo M) {
        this.mM = M;
        synchronized(this) {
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
        // The flags are read and cleared under the lock, so a setM that lands after the snapshot
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMMsgTypeStr = null;
        java.lang.String mMFBTime = null;
        java.lang.String mMMsgTitle = null;
        int mMType = 0;
        boolean mMTypeEquals1 = false;
        com.alrivel.zhst.bean.Msg_UserMsgInfo m = mM;
        android.graphics.drawable.Drawable ivIconAndroidxAppCompatAppCompatDrawableDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves Type at 0 and every text null.
                if (m != null) {
                    // read m.MsgTypeStr
                    mMMsgTypeStr = m.MsgTypeStr;
                    // read m.FBTime
                    mMFBTime = m.FBTime;
                    // read m.MsgTitle
                    mMMsgTitle = m.MsgTitle;
                    // read m.Type
                    mMType = m.Type;
                }


                // read m.Type == 1
                mMTypeEquals1 = mMType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(mMTypeEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.Type == 1 ? ic_message_system_remind : ic_message_announcement
                ivIconAndroidxAppCompatAppCompatDrawableDrawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), (mMTypeEquals1) ? (R.drawable.ic_message_system_remind) : (R.drawable.ic_message_announcement));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconAndroidxAppCompatAppCompatDrawableDrawable);
            // FBTime is written to the time view at slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMFBTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageType, mMMsgTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMMsgTitle);
        }
    }
    // 0x1L: m changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
