/*
 * Builds a map marker view in code: a vertical, horizontally centred column with an icon over a
 * label showing GTPMNo. The icon colour comes from MortarCansHelper.getMortarCansStatus: status 1
 * gives the gray drawable, 2 the red one, and any other value the blue one. All children are
 * created in the constructor, so the view reflects the SJGBasicInfo as it was at construction and
 * must be rebuilt to show a change.
 */
package com.alrivel.zhst.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.utils.MortarCansHelper;

//自定义地图Marker
public class MortarMarkerView extends LinearLayout {
    public MortarMarkerView(Context context, SJGBasicInfo sjgBasicInfo) {
        super(context);

        String machineCodeString = sjgBasicInfo.GTPMNo;
        int imageViewResId;
        int mortar = MortarCansHelper.getMortarCansStatus(sjgBasicInfo);

        switch (mortar) {
            case 1:
                imageViewResId = R.drawable.map_mortar_cans_gray;
                break;
            case 2:
                imageViewResId = R.drawable.map_mortar_cans_red;
                break;
            default:
                imageViewResId = R.drawable.map_mortar_cans_blue;
        }
        // 简单的自定义marker
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(layoutParams);


        // 构建Marker图标
        ImageView imageView = new ImageView(context);
        LayoutParams imageViewLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imageViewLayoutParams);
        imageView.setImageResource(imageViewResId);
        imageView.setRotation(0);
        // The icon takes the platform id android.R.id.icon so it can be looked up by id within
        // this view.
        imageView.setId(android.R.id.icon);

        relativeLayout.addView(imageView);
        addView(relativeLayout);
        // 添加文字控件，显示标注内容
        TextView textView = new TextView(context);
        LayoutParams textLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textLayoutParams);
        // The label is 10 sp, black on yellow, sized to its text, and sits under the icon because
        // of the vertical orientation.
        textView.setTextSize(10);
        textView.setText(machineCodeString);
        textView.setTextColor(Color.BLACK);

        textView.setBackgroundColor(Color.YELLOW);
        addView(textView);


    }
}
