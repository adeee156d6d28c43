/*
 * Fills one group header from a GroupTitleModel: the title line shows the title with the car
 * count, and two tab views appear only for the group whose title equals the fixed maintenance
 * string. setM or invalidateAll marks a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes every view from the current model in
 * one pass.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.ui.schedule.ScheduleAllFragment.GroupTitleModel;

/**
 * Binds one vehicle group header (variable m, a GroupTitleModel): its title with the number of cars
 * and, on the maintenance group, its two tabs (the shown one larger).
 */
public class ItemScheduleAllTitleBindingImpl extends ItemScheduleAllTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_tab1 and tv_tab2 are found by view id into slots 2 and 3 of the four-slot bindings
        // array; the other two slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_tab1, 2);
        sViewsWithIds.put(R.id.tv_tab2, 3);
    }
    // views

    public ItemScheduleAllTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemScheduleAllTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read on the two tagged views, so the tags do
        // not stay on those views.
        this.title.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 alone means rebind everything, because
                // executeBindings tests both bits together.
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
        if (BR.m == variableId) {
            setM((GroupTitleModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable GroupTitleModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setM that runs during this pass sets
            // its bit again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        GroupTitleModel m = mM;
        String title = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                // For example, title A with count 3 gives A（3）; a null title is appended as the
                // text null.
                title = m.getTitle() + "（" + m.getCount() + "）";
            }
            TextViewBindingAdapter.setText(this.tvTitle, title);
            // The maintenance group offers its two lists: maintenance (tab 1) and off duty (tab 2).
            boolean maintain = m != null && "维保".equals(m.getTitle());
            // With a null model both flags are false, so the tabs are hidden and tab 1 gets the
            // larger TitleMedium style.
            boolean offDuty = m != null && m.getSelectType();
            this.tvTab1.setVisibility(maintain ? View.VISIBLE : View.GONE);
            this.tvTab2.setVisibility(maintain ? View.VISIBLE : View.GONE);
            // The chosen tab gets TitleMedium and the other BodyMedium: getSelectType true
            // enlarges tab 2, false enlarges tab 1, and the styles are set even when the tabs are
            // hidden.
            this.tvTab1.setTextAppearance(offDuty ? R.style.TextAppearance_Material3_BodyMedium : R.style.TextAppearance_Material3_TitleMedium);
            this.tvTab2.setTextAppearance(offDuty ? R.style.TextAppearance_Material3_TitleMedium : R.style.TextAppearance_Material3_BodyMedium);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
