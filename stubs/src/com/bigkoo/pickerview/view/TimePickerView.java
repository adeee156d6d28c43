package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served): wheels for year, month, day, hour,
 * minute and second (type says which are shown). Each wheel offers the values the range allows given
 * the fields above it, and the day wheel the days of the chosen month.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] lows = new int[FIELDS.length];
    private final int[] values = new int[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, ViewGroup decorView, int layoutRes,
                          CustomListener customListener, boolean[] type, Calendar start, Calendar end, Calendar date) {
        super(context, decorView, layoutRes, customListener, R.layout.pickerview_time);
        this.listener = listener;
        this.start = start != null ? start : dayOf(1900, 0, 1, 0, 0, 0);
        this.end = end != null ? end : dayOf(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = i;
            wheels[i] = contentView.findViewById(IDS[i]);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = lows[field] + index;
                refresh();
            });
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    /** Moves the wheels to the date, kept within the range. */
    public void setDate(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
        }
        refresh();
    }

    /** Fills each wheel from the top down, clamping its value to what the range and the fields above allow. */
    private void refresh() {
        Calendar month = dayOf(values[0], 0, 1, 0, 0, 0);
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int low = atStart ? start.get(field) : month.getActualMinimum(field);
            int high = atEnd ? end.get(field) : month.getActualMaximum(field);
            values[i] = Math.max(low, Math.min(high, values[i]));
            if (i < 2) month.set(field, values[i]);
            atStart &= values[i] == start.get(field);
            atEnd &= values[i] == end.get(field);
            lows[i] = low;
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add((field == Calendar.MONTH ? v + 1 : v) + LABELS[i]);
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    @Override
    public void returnData() {
        // This stub always passes null as the view, whereas the library passes the view that was
        // clicked to confirm.
        listener.onTimeSelect(dayOf(values[0], values[1], values[2], values[3], values[4], values[5]).getTime(), null);
    }

    private static Calendar dayOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
