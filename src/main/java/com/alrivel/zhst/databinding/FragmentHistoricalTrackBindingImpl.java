/*
 * Wires the historical-track screen's time presets to one click listener. The constructor collects
 * thirteen views from the inflated tree, keeps the root ScrollView, clears the tags on the seven
 * preset views and marks everything dirty. Setting the listener, directly or through setVariable,
 * raises flag 0x1 and asks for a rebind. executeBindings later takes the flags and attaches one
 * shared click wrapper, or null, to all seven presets. The calendar, the start and end buttons,
 * the seek bar and the query button are only looked up by id, and this class binds nothing to
 * them.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.BR;
import com.alrivel.zhst.R;
import com.alrivel.zhst.ui.carmonitor.HistoricalTrackFragment;

/**
 * Routes clicks on the seven time presets (slots 1 to 7) to the bound listener's onClick; with no
 * listener the presets do nothing.
 */
public class FragmentHistoricalTrackBindingImpl extends FragmentHistoricalTrackBinding {

    /**
     * No included layouts, so mapBindings has no include bindings to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The presets in slots 1 to 7 (and the root in
     * slot 0) are found through their binding tags, so only slots 8 to 12 need entries here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_calendar, 8);
        sViewsWithIds.put(R.id.btn_start_time, 9);
        sViewsWithIds.put(R.id.btn_end_time, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.btn_query, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnTimeButtonClickListenerOnClick;

    public FragmentHistoricalTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0, the presets at 1 to 7 and the id-mapped views at 8
        // to 12. A slot number at 13 or above in sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHistoricalTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, the first argument is slot 10 and the last is slot 2. Moving a view to another
        // slot means changing both the id map and the matching cast here.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (Button) bindings[9]
            , (SeekBar) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (CalendarView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each view's binding tag removes the layout's marker from it. setRootTag then
        // tags the root with this binding, so later lookups from the view find this instance.
        this.mboundView0.setTag(null);
        this.view1hours.setTag(null);
        this.view3day.setTag(null);
        this.view3hours.setTag(null);
        this.view6hours.setTag(null);
        this.view7day.setTag(null);
        this.viewToday.setTag(null);
        this.viewYesterday.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this call replaces that value with 0x2. The first
        // executeBindings therefore sets the presets' click listeners, which are null until a
        // listener is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them: 0x2 on its own passes the 0x3 test in
                // executeBindings, so dropping a pending 0x1 loses no update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use for mDirtyFlags, so
        // the answer reflects a complete write.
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
        // Any other id returns false and changes nothing. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (BR.onTimeButtonClickListener == variableId) {
            setOnTimeButtonClickListener((HistoricalTrackFragment.OnTimeButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTimeButtonClickListener(@Nullable HistoricalTrackFragment.OnTimeButtonClickListener OnTimeButtonClickListener) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new listener.
        this.mOnTimeButtonClickListener = OnTimeButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onTimeButtonClickListener);
        // The rebind is only scheduled here, and the views keep their old listener until the
        // pending pass runs.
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
            // Copies the flags and clears them under the lock. A setter that runs during this pass
            // raises a fresh flag and gets its own pass instead of having its flag wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoricalTrackFragment.OnTimeButtonClickListener listener = mOnTimeButtonClickListener;
        View.OnClickListener onClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read onTimeButtonClickListener::onClick
                if (listener != null) {
                    // One wrapper is created lazily and reused, so switching listeners changes its
                    // target without a new allocation.
                    if (mOnTimeButtonClickListenerOnClick == null) {
                        mOnTimeButtonClickListenerOnClick = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener. For example,
                    // setting listener A and then B leaves the same wrapper attached, now pointing
                    // at B.
                    onClick = mOnTimeButtonClickListenerOnClick.setValue(listener);
                }
        }
        // When the listener is null, onClick stays null and all seven presets lose their click
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.view1hours.setOnClickListener(onClick);
            this.view3day.setOnClickListener(onClick);
            this.view3hours.setOnClickListener(onClick);
            this.view6hours.setOnClickListener(onClick);
            this.view7day.setOnClickListener(onClick);
            this.viewToday.setOnClickListener(onClick);
            this.viewYesterday.setOnClickListener(onClick);
        }
    }

    /** Forwards a click to the listener it was last given. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the last listener passed to setValue. executeBindings attaches the wrapper to
         * views only while this value is non-null.
         */
        private HistoricalTrackFragment.OnTimeButtonClickListener value;

        public OnClickListenerImpl setValue(HistoricalTrackFragment.OnTimeButtonClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on unchanged, so the listener tells the presets apart by the
            // view it receives.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTimeButtonClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
