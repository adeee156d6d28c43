/*
 * Shows daily operating-expense records as a two-level expandable list, with each company as a
 * header row and its records underneath. Callers build TitleItem headers, feed them OptMoneyTJ
 * records through addChild (which also keeps running totals), and hand the headers to the adapter.
 * The adapter gets the rows under a header from getChildNode. getItemType maps each node class to
 * view type 0 (header) or 1 (record), and these numbers must match what each provider returns from
 * getItemViewType. Headers start collapsed, and tapping one toggles it.
 */
package com.alrivel.zhst.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.OptMoneyTJ;
import com.alrivel.zhst.utils.ValueUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class OperatingExpenseStatisticsAdapter extends BaseNodeAdapter {
    public OperatingExpenseStatisticsAdapter() {
        // Header provider, registered as full-span so a header fills the whole width in a grid
        // layout.
        addFullSpanNodeProvider(new BaseNodeProvider() {
            @Override
            public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
                TitleItem item = (TitleItem) data;
                // Falls back to "企业ID：" plus the numeric id when the company name is empty; the
                // total shown is totalAmount summed from the children, and the arrow follows the
                // current expansion state.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.companyName) ? "企业ID：" + item.companyId : item.companyName)
                        .setText(R.id.tv_total, ValueUtils.formatDecimal(item.totalAmount) + "元")
                        .setImageResource(R.id.iv, item.isExpanded() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
            }

            @Override
            public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
                // Toggling expansion adds or removes the child rows below this position; convert
                // then redraws the arrow from isExpanded.
                getAdapter().expandOrCollapse(position);
            }

            @Override
            public int getItemViewType() {
                return 0;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_operating_expense_statistics_title;
            }
        });

        // Record provider: each column shows a volume and an amount joined by a slash, and the
        // last column shows the day's money followed by 元.
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
                OptMoneyTJ project = (OptMoneyTJ) data;
                helper.setText(R.id.tv_date, project.TjData)
                        .setText(R.id.tv_pump, ValueUtils.formatDecimal(project.PumpCube) + "/" + ValueUtils.formatDecimal(project.PumpMoney))
                        .setText(R.id.tv_trans, ValueUtils.formatDecimal(project.SaleCube) + "/" + ValueUtils.formatDecimal(project.TransMoney))
                        .setText(R.id.tv_qy, ValueUtils.formatDecimal(project.QYSaleCube) + "/" + ValueUtils.formatDecimal(project.QYTransMoney))
                        .setText(R.id.tv_total, ValueUtils.formatDecimal(project.DayMoney) + "元");
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_operating_expense;
            }
        });
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof TitleItem) {
            return 0;
        } else if (node instanceof OptMoneyTJ) {
            return 1;
        }
        // Any other node class yields -1, and no provider is registered for that type.
        return -1;
    }

    /**
     * Header node whose totals grow only through addChild, so records placed in childList any
     * other way are not counted.
     */
    public static class TitleItem extends BaseExpandNode {
        String companyName;
        int companyId;
        /**
         * Sum of SaleCube plus PumpCube over all children; it is accumulated but not displayed by
         * this adapter.
         */
        double totalCube;
        double totalAmount;
        List<OptMoneyTJ> childList;

        @Override
        public List<BaseNode> getChildNode() {
            // Null until the first addChild; otherwise a new list copied from childList on every
            // call.
            return childList == null ? null : new ArrayList<>(childList);
        }

        public TitleItem(String companyName, int companyId) {
            setExpanded(false);
            this.companyName = companyName;
            this.companyId = companyId;
        }

        /**
         * Example: adding a record with SaleCube 8, PumpCube 2 and DayMoney 500, then one with 5,
         * 0 and 300, gives totalCube 15 and totalAmount 800.
         */
        public void addChild(OptMoneyTJ car) {
            if (childList == null) {
                childList = new ArrayList<>();
            }
            totalCube += (car.SaleCube + car.PumpCube);
            totalAmount += car.DayMoney;
            childList.add(car);
        }
    }
}
