/*
 * Shows task mix-ratio matches, each row with task details and a nested 7-column grid of
 * production lines coloured by status. In multiple-choice mode a checkbox shows whether the task's
 * TaskGUID is a key in selectedMap. The caller owns that map and updates it from view_check child
 * clicks, and the adapter only reads it. The checkbox appears only with multiple choice on and the
 * SH permission on APP_ERP_MATCH.
 */
package com.alrivel.zhst.adapter;

import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.LineInfo;
import com.alrivel.zhst.bean.TaskMatchInfo;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.ValueUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.HashMap;

public class RatioAdapter extends BaseQuickAdapter<TaskMatchInfo, BaseViewHolder> {
    /**
     * Read once in the two-argument constructor; the no-argument constructor leaves it false, so
     * the checkbox stays hidden.
     */
    private boolean mIsNeedSH;
    private boolean mMultipleChoice;
    /**
     * Keyed by TaskGUID; when it is null or empty, every box renders unchecked.
     */
    private HashMap<String, TaskMatchInfo> mSelectedMap;

    public RatioAdapter() {
        super(R.layout.item_ratio);
    }

    public RatioAdapter(boolean multipleChoice, HashMap<String, TaskMatchInfo> selectedMap) {
        super(R.layout.item_ratio);
        mMultipleChoice = multipleChoice;
        mSelectedMap = selectedMap;
        mIsNeedSH = MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "SH");
        addChildClickViewIds(R.id.view_check);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskMatchInfo item) {
        ((CheckBox) helper.getView(R.id.checkbox)).setChecked(!ObjectUtils.isEmpty(mSelectedMap) && mSelectedMap.get(item.TaskGUID) != null);
        // The checkbox is hidden unless both multiple choice and the permission hold.
        helper.setGone(R.id.checkbox, !mMultipleChoice || !mIsNeedSH)
                .setText(R.id.tv_task_id, item.TaskID)
                .setText(R.id.tv_bs_name, item.bsName)
                .setText(R.id.tv_schedule_cube, "计划" + ValueUtils.formatDecimal(item.CurrentCube) + "方")
                .setText(R.id.tv_time, formatTime(item.WorkTime))
                .setText(R.id.tv_build_place_name, item.BuildPlaceName)
                .setText(R.id.tv_tech_param, item.TechParam)
                .setText(R.id.tv_pouring_method, item.PouringMethod2)
                .setText(R.id.tv_slump_param, item.SlumpParam)
                .setGone(R.id.recyclerView, ObjectUtils.isEmpty(item.ListMix));

        // A new layout manager and inner adapter are created on every bind, so the nested grid
        // always shows the current item's ListMix.
        RecyclerView view = helper.getView(R.id.recyclerView);
        view.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 7));
        view.setAdapter(new BaseQuickAdapter<LineInfo, BaseViewHolder>(R.layout.item_ratio_product_line, item.ListMix) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, LineInfo s) {
                baseViewHolder.setText(android.R.id.text1, s.MixName);
                ((TextView) baseViewHolder.getView(android.R.id.text1)).setBackgroundTintList(ColorStateList.valueOf(getProductionLineColor(s.Status)));
            }
        });
    }

    @ColorInt
    public static int getProductionLineColor(int status) {
        // Status 0 maps to blue, 1 to orange, 2 to red, and any other value to grey.
        return ColorUtils.getColor(status == 0 ? R.color.blue : (status == 1 ? R.color.orange : status == 2 ? R.color.red : R.color.ps_color_grey));
    }

    /**
     * Returns the raw string when it cannot be parsed; otherwise it reformats as "HH:mm yy-M-d",
     * so the first five characters are always the hour and minute.
     */
    private CharSequence formatTime(String time) {
        Date date = TimeUtils.string2Date(time);
        if (date == null) {
            return time;
        } else {
            String dateStr = TimeUtils.date2String(date, "HH:mm yy-M-d");
            // The span covers characters 0 to 5 at 18 dip, since the second argument marks the
            // size as dip.
            SpannableString stringBuilder = new SpannableString(dateStr);
            // enlarge the "HH:mm" part
            stringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return stringBuilder;
        }
    }
}
