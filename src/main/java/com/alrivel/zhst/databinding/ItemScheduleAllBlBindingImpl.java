/*
 * Binds one BlenderRowModel to the row views of item_schedule_all_bl. setM or setVariable(12, …)
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then requests a
 * rebind. executeBindings later takes and clears those bits under the object lock. When either bit
 * is set, it reads isFirst, isLast and, for rows that are not first, getRanking, and then writes
 * the background, text and visibilities. The bits are the only state shared between the setters
 * and executeBindings.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * Row view for a BlenderRowModel. The first row gets the blue_light background and the fixed label
 * "拌楼"; other rows get bg_model and the ranking text. mboundView1 shows only on the first row, and
 * mboundView4 only on the last.
 */
public class ItemScheduleAllBlBindingImpl extends ItemScheduleAllBlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression: ll_car goes to slot 5 and ll_cars to
        // slot 6 of the array that mapBindings fills, and the private constructor hands those
        // slots to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_car, 5);
        sViewsWithIds.put(R.id.ll_cars, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemScheduleAllBlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots. Slots 0 to 4 hold the root, mboundView1, item, mboundView3 and mboundView4,
        // and slots 5 and 6 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemScheduleAllBlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.item.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Everything is marked dirty, so the first executeBindings writes all the views even if
        // setM has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 0x2 alone stands for a full
                // rebind and executeBindings tests it together with 0x1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled. Any other id changes nothing and returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setM((com.alrivel.zhst.ui.schedule.ScheduleAllFragment.BlenderRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alrivel.zhst.ui.schedule.ScheduleAllFragment.BlenderRowModel M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The views keep their old values until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing here asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setM made while this pass runs
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrivel.zhst.ui.schedule.ScheduleAllFragment.BlenderRowModel mM = this.mM;
        boolean mMIsLast = false;
        int mMIsLastBoxStrokeBlueBoxStrokeGrayMboundView1AndroidVisi = 0;
        boolean mMIsFirst = false;
        int itemAndroidColorBlue_lightItemAndroidColorBg_model = 0;
        int mboundView1AndroidVisibilityMboundView4AndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves isFirst and isLast false, so the row gets the bg_model
                // background, both mboundView1 and mboundView4 GONE, and null text.
                if (mM != null) {
                    // read m.isLast
                    mMIsLast = mM.isLast();
                    // read m.isFirst
                    mMIsFirst = mM.isFirst();
                }
            // Bits 0x4 to 0x200 live only in this local copy and record which branch of each
            // conditional is needed. Only 0x100 (not first) is tested later, to decide whether
            // getRanking is called.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMIsLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMIsFirst) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read m.isLast ? View.VISIBLE : View.GONE
                mMIsLastBoxStrokeBlueBoxStrokeGrayMboundView1AndroidVisi = ((mMIsLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read m.isFirst ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibilityMboundView4AndroidVisibility = ((mMIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String mMGetRanking = null;
        // For example, isFirst true sets 0x8, 0x80 and 0x200 but not 0x100, so getRanking is
        // skipped and the fixed label is shown. isFirst false sets 0x100, so the ranking is read
        // and displayed.
        if ((dirtyFlags & 0x100L) != 0) {

                if (mM != null) {
                    // read m.getRanking
                    mMGetRanking = mM.getRanking();
                }
        }
        java.lang.String stringVar = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // read m.isFirst() ? "拌楼" : m.getRanking()
                stringVar = ((mMIsFirst) ? ("拌楼") : (mMGetRanking));


                // read m.isFirst()?@color/blue_light:@color/bg_model
                itemAndroidColorBlue_lightItemAndroidColorBg_model = ((mMIsFirst) ? (getColorFromResource(item, R.color.blue_light)) : (getColorFromResource(item, R.color.bg_model)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is wrapped in a ColorDrawable for the background. All four writes run
            // together whenever bit 0x1 or 0x2 was set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.item, androidx.databinding.adapters.Converters.convertColorToDrawable(itemAndroidColorBlue_lightItemAndroidColorBg_model));
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityMboundView4AndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringVar);
            this.mboundView4.setVisibility(mMIsLastBoxStrokeBlueBoxStrokeGrayMboundView1AndroidVisi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
