package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served): three linked wheels (options1..3);
 * choosing a row of one column loads the rows that belong to it into the next.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, ViewGroup decorView,
                             int layoutRes, CustomListener customListener) {
        super(context, decorView, layoutRes, customListener, R.layout.pickerview_options);
        this.listener = listener;
        wheel1 = contentView.findViewById(R.id.options1);
        wheel2 = contentView.findViewById(R.id.options2);
        wheel3 = contentView.findViewById(R.id.options3);
        wheel1.setOnItemSelectedListener(index -> loadLevel2());
        wheel2.setOnItemSelectedListener(index -> loadLevel3());
    }

    /** Shows the lists with the first row of each column chosen. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setItems(options1);
        wheel1.setCurrentItem(0);
        loadLevel2();
    }

    private void loadLevel2() {
        int i1 = wheel1.getCurrentItem();
        wheel2.setItems(options2 != null && i1 < options2.size() ? options2.get(i1) : null);
        wheel2.setCurrentItem(0);
        loadLevel3();
    }

    private void loadLevel3() {
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        wheel3.setItems(options3 != null && i1 < options3.size() && i2 < options3.get(i1).size()
                ? options3.get(i1).get(i2) : null);
        wheel3.setCurrentItem(0);
    }

    @Override
    public void returnData() {
        // This stub always passes null as the view, whereas the library passes the view that was
        // clicked to confirm.
        listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), null);
    }
}
