/*
 * Builds an expandable car tree in which group headers contain either return-order cars or ERP
 * cars. The adapter sorts every flattened node into view type 0, 1 or 2 by its class. A provider
 * registered for each type draws that row. CarGroup decides which list becomes its children and
 * what title it shows. Clicking a header expands or collapses it, and clicks on the header
 * checkbox go to the adapter's child-click listener.
 */
package com.alrivel.zhst.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.OrderCar;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 车辆列表树形结构Adapter
 */
public class CarsMonitorAdapter extends BaseNodeAdapter {
    /**
     * showCheck is passed only to the header provider, which decides whether group checkboxes may
     * appear. The header provider is full-span so that it fills a whole row in grid layouts.
     */
    public CarsMonitorAdapter(boolean showCheck){
        addFullSpanNodeProvider(new RootNodeProvider(showCheck));
        addNodeProvider(new OrderCarNodeProvider());
        addNodeProvider(new ErpCarNodeProvider());
        addChildClickViewIds(R.id.cb_check);
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        // The numbers returned here must equal the providers' getItemViewType values, 0, 1 and 2,
        // or no provider is found for the row. Any other node class gets -1.
        BaseNode node = list.get(i);
        if (node instanceof CarGroup) {
            return 0;
        }
        else if (node instanceof OrderCar) {
            return 1;
        }
        else if (node instanceof ErpCarInfo) {
            return 2;
        }
        return -1;
    }

    /**
     * A group header node. carType picks both the title and the source of its children, and
     * isCheck holds the checkbox state between binds.
     */
    public static class CarGroup extends BaseExpandNode{
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({CAR_TYPE_ALL, CAR_TYPE_ORDER})
        @interface CarType {
        }
        /**
         * Group types: ALL draws children from the ERP list, and ORDER prefers the order-car list.
         */
        public static final int CAR_TYPE_ALL =1;
        public static final int CAR_TYPE_ORDER =2;
        @CarType
        private final int carType;
        private String title;
        private List<OrderCar> orderCarList;
        private List<ErpCarInfo> erpCarList;
        public boolean isCheck;
        /**
         * Only this constructor sets the collapsed state explicitly, and only it fills
         * orderCarList. If CAR_TYPE_ALL is passed here, the group has no ERP list and so shows no
         * children.
         */
        public CarGroup(@CarType int carType, List<OrderCar> orderCarList) {
            setExpanded(false);
            this.carType = carType;
            this.orderCarList = orderCarList;
        }

        /**
         * ERP group with its own header text; the type is fixed to ALL.
         */
        public CarGroup(String title,List<ErpCarInfo> erpCarList) {
            this.carType = CAR_TYPE_ALL;
            this.title = title;
            this.erpCarList = erpCarList;
        }
        /**
         * No title is set here, so getTitle returns null for groups built this way.
         */
        public CarGroup(List<ErpCarInfo> erpCarList) {
            this.carType = CAR_TYPE_ALL;
            this.erpCarList = erpCarList;
        }
        public int getCarType() {
            return carType;
        }

        public String getTitle() {
            // ALL groups use the stored title, ORDER groups use a fixed label, and any other value
            // falls back to a fixed placeholder label.
            switch (carType){
                case CAR_TYPE_ALL:
                    return title;
                case CAR_TYPE_ORDER:
                    return "回厂车辆";
            }
            return "未知分组";
        }

        public List<ErpCarInfo> getErpCarList() {
            // An empty or null list returns a new empty list, so items added to that result are
            // not stored in the group.
            if (ObjectUtils.isEmpty(erpCarList)) {
                return new ArrayList<>();
            }
                    return erpCarList;
        }

        @NotNull
        @Override
        public List<BaseNode> getChildNode() {
            // Each call copies the source into a new list, so callers can change the result
            // without touching the group. An ORDER group with no order cars falls back to its ERP
            // list. A group with nothing to show returns an empty list.
            switch (carType){
                case CAR_TYPE_ALL:
                    if (!ObjectUtils.isEmpty(erpCarList)) {
                        return new ArrayList<>(erpCarList);
                    }
                    break;
                case CAR_TYPE_ORDER:
                    if (!ObjectUtils.isEmpty(orderCarList)) {
                        return new ArrayList<>(orderCarList);
                    }else {
                        if (!ObjectUtils.isEmpty(erpCarList)) {
                            return new ArrayList<>(erpCarList);
                        }
                    }
                    break;
            }
            return new ArrayList<>();
        }
    }
    // root
    public static class RootNodeProvider extends BaseNodeProvider {
        /**
         * Fixed per adapter; when false, checkboxes stay hidden on every header.
         */
        private boolean showCheck;
        public RootNodeProvider(boolean showCheck) {
            this.showCheck = showCheck;
        }

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_monitor_car_title;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
            // The cast relies on getItemType giving type 0 only to CarGroup nodes.
            CarGroup item = (CarGroup)data;
                // The count is the size of getChildNode, so it matches the rows shown when
                // expanded, including the ORDER fallback to ERP cars. The arrow icon follows the
                // current expanded state.
                helper.setText(R.id.tv_title, item.getTitle() )
                    .setText(R.id.tv_count, "(" + item.getChildNode().size()+")")
                    .setTextColor(R.id.tv_title,ContextCompat.getColor(getContext(),item.carType== CarGroup.CAR_TYPE_ORDER?R.color.blue:R.color.primary_text))
                    .setImageResource(R.id.iv_expand, item.isExpanded() ? R.drawable.ic_arrow_expand : R.drawable.ic_arrow_collapse);// 更新展开收缩图标;
                // ORDER headers never show a checkbox. For the others, the checked state is set on
                // every bind because recycled views keep the last group's state.
                CheckBox cb_check = helper.getView(R.id.cb_check);
                if (item.carType== CarGroup.CAR_TYPE_ORDER)
                    cb_check.setVisibility(View.GONE);
                else {
                    cb_check.setVisibility(showCheck ?(View.VISIBLE):(View.GONE));
                    cb_check.setChecked(item.isCheck);
                }
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper,@NotNull View view, BaseNode data, int position) {
            // Toggles the tree at this header's adapter position, inserting or removing its child
            // rows.
            getAdapter().expandOrCollapse(position);
        }
    }

    private static class OrderCarNodeProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_monitor_car_order;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
            if (data instanceof OrderCar) {
                OrderCar item = (OrderCar)data;
                // hcTime is parsed as "yyyy-MM-dd HH:mm". When parsing succeeds it is shown as a
                // span relative to now; when it fails the date is null and the raw string is
                // shown.
                String dateStr = item.hcTime;
                Date date = TimeUtils.string2Date(dateStr, "yyyy-MM-dd HH:mm");
                if (date!=null) {
                    dateStr = TimeUtils.getFriendlyTimeSpanByNow(date);
                }
                // 若非回厂排序，应该判断是否为同组第一项后，再设置
                helper.setVisible(R.id.image, getAdapter().getItemPosition(data) <= 3)
                        .setText(R.id.tv_car_brand,item.CarBrand)
                        .setText(R.id.tv_self_num,item.SelfNum)
                        .setText(R.id.tv_hc_time, dateStr);
            }
        }
    }
    private static class ErpCarNodeProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_monitor_car;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
            if (data instanceof ErpCarInfo) {
                ErpCarInfo item = (ErpCarInfo)data;
                // setGone hides the state text when isService() is true, so it appears only for
                // cars not in service.
                helper.setText(R.id.tv_car_brand,item.CarBrand)
                        .setText(R.id.tv_self_num,item.SelfNum)
                        .setGone(R.id.tv_service_state, item.isService() )
                        .setText(R.id.tv_service_state,item.ServiceStateStr);
            }
        }
    }
}
