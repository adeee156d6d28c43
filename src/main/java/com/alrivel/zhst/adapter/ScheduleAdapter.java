/*
 * Binds each production-task row of a schedule list. The row's header texts come from produceInfo.
 * Its dispatched trucks are split by carRunStatus.BusFlag into an in-station grid, an outbound
 * track and a return track. On a track each truck becomes a marker whose left margin is its run
 * distance divided by the task's Distance, scaled to lineWidth, the track width measured once from
 * the first created row. Markers closer than half a marker width are merged into one counter
 * marker. showType decides whether the return track is hidden (ONLY_TO) or filled
 * (TO_AND_COMEBACK).
 */
package com.alrivel.zhst.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.DispatchTaskForRealTime;
import com.alrivel.zhst.bean.RunProduceTaskSimpleInfo;
import com.alrivel.zhst.constant.ScheduleShowType;
import com.alrivel.zhst.utils.AlriVelHelper;
import com.alrivel.zhst.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends BaseQuickAdapter<RunProduceTaskSimpleInfo, BaseViewHolder> {
    /**
     * Marker width in pixels; it also caps the rightmost offset, and half of it is the merge
     * distance.
     */
    private final int CAR_WIDTH = SizeUtils.dp2px(27F);
    /**
     * Track width in pixels. The 235dp value is used only until the first row's outbound track has
     * been laid out, and rows bound before then keep offsets computed from it.
     */
    private int lineWidth = SizeUtils.dp2px(235F);
    /**
     * Shared by all view holders, so only the first created holder installs the measuring
     * listener.
     */
    private boolean hasLineWidthInit = false;
    private final int showType;

    /**
     * showType is compared against ScheduleShowType values to decide the return track's visibility
     * and content.
     */
    public ScheduleAdapter(int showType) {
        super(R.layout.item_main_schedule);
        this.showType = showType;
        // Lets clicks on the task area reach the adapter's child-click callback.
        addChildClickViewIds(R.id.tr_task);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        if (!hasLineWidthInit) {
            hasLineWidthInit = true;
            View view = viewHolder.getView(R.id.fl_to_site);
            // The width is read in a global-layout callback because it is zero before layout. The
            // listener removes itself after the first call, so later size changes are not picked
            // up.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtils.d("测量前：" + lineWidth);
                    lineWidth = view.getWidth();//测量之后的宽度
                    LogUtils.d("测量后：" + lineWidth);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RunProduceTaskSimpleInfo item) {
        helper.setText(R.id.name, item.produceInfo.bsName)
                .setText(R.id.tv_schedule_cube, "【" + ValueUtils.formatDecimal(item.produceInfo.ScheduleCube) + "方】")
                .setText(R.id.tv_accumulated, "【" + ValueUtils.formatDecimal(item.produceInfo.AccumulatedCube) + "方/" + ValueUtils.formatDecimal(item.produceInfo.AccumulatedTrans) + "车】")
                .setText(R.id.tv_tech_param_and_pouring_method, item.produceInfo.TechParam + "," + item.produceInfo.PouringMethod)
                .setText(R.id.tv_build_place_name, item.produceInfo.BuildPlaceName)
                .setText(R.id.tv_distance, "运距" + item.produceInfo.getDistance())
                .setGone(R.id.fl_to_factory, showType == ScheduleShowType.ONLY_TO.getType());
        int totalDis = item.produceInfo.Distance;
        List<DispatchTaskForRealTime> comebackCars = new ArrayList<>();
        List<DispatchTaskForRealTime> inBSCars = new ArrayList<>();
        List<DispatchTaskForRealTime> comingCars = new ArrayList<>();
        //BusFlag：4 返回，3 在场，其余为去场
        for (DispatchTaskForRealTime dis : item.lstDispCars) {
            if (dis.carRunStatus.BusFlag == 4) {
                comebackCars.add(dis);
            } else if (dis.carRunStatus.BusFlag == 3) {
                inBSCars.add(dis);
            } else {
                comingCars.add(dis);
            }
        }
        //在场车辆
        GridLayout glSite = helper.getView(R.id.gl_site);
        setInBSCars(glSite, inBSCars);
        //去场车辆
        FrameLayout flToSite = helper.getView(R.id.fl_to_site);
        // totalDis is an int widened to double, so the division inside setToSiteCars is
        // floating-point.
        setToSiteCars(flToSite, totalDis, comingCars);
        //返回车辆
        if (showType == ScheduleShowType.TO_AND_COMEBACK.getType()) {
            FrameLayout flToFactory = helper.getView(R.id.fl_to_factory);
            setToSiteCars(flToFactory, totalDis, comebackCars);
        }
    }

    private void setToSiteCars(FrameLayout flToSite, double totalDis, List<DispatchTaskForRealTime> comingCars) {
        // Rows are recycled, so markers from the previously bound task are removed first.
        flToSite.removeAllViews();
        List<ItemCar> lstCars = new ArrayList<>();
        for (int i = 0; i < comingCars.size(); i++) {
            DispatchTaskForRealTime dispatchTask = comingCars.get(i);
            ItemCar carItem = new ItemCar(dispatchTask);
            carItem.BusNumber = dispatchTask.BusNumber;
            carItem.carStatus = dispatchTask.carStatus;
            // A zero Distance puts every marker at the left edge instead of dividing by zero.
            if (totalDis == 0) {
                carItem.leftOffset = 0;
            } else {
                double scale = dispatchTask.carRunStatus.CurCarRunDis / totalDis;//返回的是百分比，不过可能超过100%
                //这个时候，需要求宽度
                int width = (int) (lineWidth * scale);
                // && binds tighter than ||, so the offset becomes lineWidth - CAR_WIDTH when the
                // marker would stick out past the right edge or the truck has run farther than the
                // total. With lineWidth 600 and CAR_WIDTH 80, a run of 9 of 10 gives 540, and 540
                // + 80 > 600, so the offset becomes 520. A run of 12 of 10 also gives 520, and a
                // run of 5 of 10 keeps 300.
                if (width <= lineWidth && width + CAR_WIDTH > lineWidth || dispatchTask.carRunStatus.CurCarRunDis > totalDis) {//这个时候需要加上车轮的大小
                    width = lineWidth - CAR_WIDTH;
                }
                carItem.leftOffset = width;
            }
            lstCars.add(carItem);
        }
        //合并位置相近的车辆
        List<ItemCar> lstLine = new ArrayList<>();
        for (int i = 0; i < lstCars.size(); i++) {
            ItemCar subItem = lstCars.get(i);
            boolean isCreateNew = true;
            for (int j = 0; j < lstLine.size(); j++) {
                ItemCar baseItem = lstLine.get(j);
                //相距不超过半个车宽视为同一个点
                if (Math.abs(baseItem.leftOffset - subItem.leftOffset) <= CAR_WIDTH / 2) {
                    // Once stacked, BusNumber holds a count rather than a bus number, so parsing
                    // it only increments the count: a second car sets "2", a third sets "3".
                    if (baseItem.isStacked) {
                        baseItem.BusNumber = String.valueOf(Integer.parseInt(baseItem.BusNumber) + 1);
                    } else {
                        baseItem.BusNumber = "2";
                    }
                    baseItem.isStacked = true;
                    // The entry moves to the rounded midpoint, and later cars are compared against
                    // this moved position. For example, an entry at 100 and a car at 110 merge
                    // when CAR_WIDTH is 80 (10 <= 40), and the entry moves to (210 / 2 + 0.5)
                    // truncated, which is 105.
                    baseItem.leftOffset = (int) ((baseItem.leftOffset + subItem.leftOffset) * 1.0f / 2 + 0.5f);
                    isCreateNew = false;
                    // A car joins only the first matching entry, even if a later entry is closer.
                    break;
                }
            }
            if (isCreateNew) {
                // An unmatched car is copied into a new unstacked entry. Its data stays that first
                // car's task even if others merge into it later.
                ItemCar newItem = new ItemCar(subItem.data);
                newItem.BusNumber = subItem.BusNumber;
                newItem.leftOffset = subItem.leftOffset;
                newItem.carStatus = subItem.carStatus;
                lstLine.add(newItem);
            }
        }

        //绘制车辆
        for (int i = 0; i < lstLine.size(); i++) {
            ItemCar car = lstLine.get(i);
            // Stacked entries use the blue counter drawable; single entries use the status image
            // derived from their task.
            TextView carView = getCarView(getContext(), car.BusNumber, car.isStacked ? R.drawable.point_blue_big : AlriVelHelper.getTurnStatusImg(car.data));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The marker's horizontal position comes only from its left margin inside the
            // FrameLayout.
            params.setMargins(car.leftOffset, 0, 0, 0);
            flToSite.addView(carView, params);
        }
    }

    private void setInBSCars(GridLayout glSite, List<DispatchTaskForRealTime> inBSCars) {
        // Cleared first, since a recycled row's grid may still hold the old task's markers.
        glSite.removeAllViews();
        for (int i = 0; i < inBSCars.size(); i++) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // These margins are raw pixels, not dp.
            params.setMargins(10, 5, 0, 0);
            // At most six slots are drawn. With seven or more cars the sixth slot shows the
            // remaining count, so 9 cars give five single markers and one "4". Exactly six cars
            // are all drawn singly.
            if (i == 5 && inBSCars.size() > 6) {
                //超过六辆车，显示剩余个数及蓝色点
                glSite.addView(getCarView(glSite.getContext(), String.valueOf(inBSCars.size() - 5), R.drawable.point_blue_big), params);
                break;
            } else {
                //绘制单辆车
                glSite.addView(getCarView(glSite.getContext(), inBSCars.get(i).BusNumber, AlriVelHelper.getTurnStatusImg(inBSCars.get(i))), params);
            }
        }
    }

    private TextView getCarView(Context context, String busNumber, @DrawableRes int backgroundId) {
        TextView tvCar = new TextView(context);
        tvCar.setGravity(Gravity.CENTER);
        tvCar.setTextColor(Color.WHITE);
        tvCar.setBackgroundResource(backgroundId);//设置背景
        tvCar.setText(busNumber);
        // Text shrinks with label length: 1 character gives 14sp, 2 give 12, 3 give 10, 4 or 5
        // give 8, and longer labels give 6. An empty label falls into the 12sp case.
        tvCar.setTextSize(busNumber.length() == 1 ? 14 : busNumber.length() <= 2 ? 12 : busNumber.length() <= 3 ? 10 : (busNumber.length() <= 5 ? 8 : 6));// sp
        return tvCar;
    }

    /**
     * Marker model for one track: its offset, its label, and whether it stands for several trucks.
     */
    private static class ItemCar {
        public ItemCar(DispatchTaskForRealTime dispatchTask) {
            this.data = dispatchTask;
        }

        public int leftOffset;//向左边的偏移
        public String BusNumber;//这个是初始车的车号
        public boolean isStacked;//是不是相同地点多台车叠加
        private final DispatchTaskForRealTime data;
        public int carStatus;

        @Override
        public String toString() {
            return "ItemCar [leftOffset=" + leftOffset + ", BusNumber=" + BusNumber + ", isStacked=" + isStacked + ", carStatus=" + carStatus + "]";
        }

    }
}
