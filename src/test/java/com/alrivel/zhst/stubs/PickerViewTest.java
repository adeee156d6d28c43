/*
 * Checks the options and time pickers built with the app's custom layouts. Each layout's finish
 * button calls returnData and dismiss, which hands the wheels' current positions or date to the
 * select listener the builder was given. The tests move the wheels or set the date directly and
 * then click finish, asserting what the listener received.
 */
package com.alrivel.zhst.stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;

import com.alrivel.zhst.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The pickers, shown with the app's custom layouts, hand the chosen wheels' values to the select listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickerViewTest {

    /**
     * The picker's views are looked up through this activity, where the shown picker's layout is
     * found.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Kept in a field because the finish button's listener, made while building, must reach the
     * picker that build() returns.
     */
    private OptionsPickerView<String> optionsPicker;
    private TimePickerView timePicker;

    @Test
    public void optionsPickerReturnsChosenOptions() {
        // The listener writes into this array, since a lambda cannot assign the test's local
        // variables.
        int[] chosen = new int[3];
        optionsPicker = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
            chosen[0] = o1;
            chosen[1] = o2;
            chosen[2] = o3;
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> v.findViewById(R.id.btn_finish).setOnClickListener(v1 -> {
            // returnData passes the wheels' current positions to the select listener; dismiss then
            // closes the picker.
            optionsPicker.returnData();
            optionsPicker.dismiss();
        })).build();
        // Each second-level list belongs to one first-level item, and each third-level list to one
        // second-level item.
        List<List<String>> level2 = Arrays.asList(Arrays.asList("东城区", "西城区"), Arrays.asList("和平区", "河西区"));
        List<List<List<String>>> level3 = Arrays.asList(
                Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c", "d")),
                Arrays.asList(Arrays.asList("e", "f"), Arrays.asList("g", "h")));
        optionsPicker.setPicker(Arrays.asList("北京市", "天津市"), level2, level3);
        optionsPicker.show();

        // The wheels are set top down, picking the second city, its first district and that
        // district's second entry.
        this.<WheelView>view(R.id.options1).setCurrentItem(1);
        this.<WheelView>view(R.id.options2).setCurrentItem(0);
        this.<WheelView>view(R.id.options3).setCurrentItem(1);
        view(R.id.btn_finish).performClick();

        // The listener gets positions, not labels: indexes 1, 0 and 1.
        assertArrayEquals(new int[]{1, 0, 1}, chosen);
    }

    @Test
    public void timePickerReturnsChosenDate() {
        CharSequence[] chosen = new CharSequence[1];
        Calendar start = Calendar.getInstance();
        start.set(2023, Calendar.JANUARY, 1, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(2025, Calendar.DECEMBER, 31, 23, 59);
        // The listener formats the chosen Date with the platform's DateFormat, so the result is
        // plain text.
        timePicker = new TimePickerBuilder(activity, (date, v) -> chosen[0] = DateFormat.format("yyyy-MM-dd HH:mm", date))
                .setLayoutRes(R.layout.pickerview_custom_time, v -> v.findViewById(R.id.btn_finish).setOnClickListener(v1 -> {
                    timePicker.returnData();
                    timePicker.dismiss();
                }))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(start, end)
                .build();
        timePicker.show();

        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.FEBRUARY, 29, 10, 30);
        // A leap-day date inside the range is set directly, with no wheel scrolling.
        timePicker.setDate(date);
        view(R.id.btn_finish).performClick();

        // The formatted result keeps the set date and time exactly, seconds left out.
        assertEquals("2024-02-29 10:30", chosen[0]);
    }

    /**
     * The generic return lets a caller pick the view type, as in the WheelView calls above.
     */
    private <T extends android.view.View> T view(int id) {
        return activity.findViewById(id);
    }
}
