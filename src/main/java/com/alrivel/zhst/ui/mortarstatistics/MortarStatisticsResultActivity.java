/*
 * Receives the report response ("object") and the search parameters ("tag") from the query screen,
 * shows the overall in/out totals, and lists the records as a two-level tree. Summary rows for a
 * day or month expand into detail rows. When the search grouped by project name, tapping a detail
 * row fetches tank usage for that project and period and opens the detail screen.
 */
package com.alrivel.zhst.ui.mortarstatistics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.RptMortarUsageDay;
import com.alrivel.zhst.bean.RptMortarUsageDetail;
import com.alrivel.zhst.bean.RptMortarUsageGuanSearchParam;
import com.alrivel.zhst.bean.RptMortarUsageInfo;
import com.alrivel.zhst.bean.RptMortarUsageTJSearchParam;
import com.alrivel.zhst.databinding.ActivityMortarStatisticsResultBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 查看砂浆统计结果，点击某条记录，树形展开查看当天详细情况
 */
public class MortarStatisticsResultActivity extends BaseActivity<ActivityMortarStatisticsResultBinding> {

    /**
     * Kept so later row clicks can read the grouping mode and the report granularity of the
     * original search.
     */
    private RptMortarUsageTJSearchParam mSearchParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_statistics_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        mSearchParam = (RptMortarUsageTJSearchParam) getIntent().getSerializableExtra("tag");
        // The column header follows the grouping used in the search: 0 labels it by project name,
        // otherwise by tank.
        mBinding.tvTjName.setText(mSearchParam.TJMethod == 0 ? "工程名称" : "砂浆罐");
        RptMortarUsageInfo info = (RptMortarUsageInfo) getIntent().getSerializableExtra("object");
        mBinding.tvCount.setText(getString(R.string.format_mortar_count, info.TotalInWeight, info.TotalOutWeight));

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        MyAdapter adapter = new MyAdapter();
        // Only the summary records are set as top-level rows; their detail rows appear when a
        // summary row is expanded.
        adapter.setList(info.lstRecord);
        mBinding.recyclerView.setAdapter(adapter);
    }

    class MyAdapter extends BaseNodeAdapter {

        MyAdapter() {
            super();

            // Provider for view type 0, the summary rows, spanning the full width. The arrow shows
            // the expanded state, and a tap toggles that row at its adapter position.
            addFullSpanNodeProvider(new BaseNodeProvider() {
                @Override
                public int getItemViewType() {
                    return 0;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_mortar_count_title;
                }

                @Override
                public void convert(BaseViewHolder helper, BaseNode data) {
                    RptMortarUsageDay item = (RptMortarUsageDay) data;
                    helper.setText(R.id.tv_name, item.TJDate)
                            .setText(R.id.tv_guan_count, item.GuanCount + "")
                            .setText(R.id.tv_in_count, item.InWeight + "吨")
                            .setText(R.id.tv_out_count, item.OutWeight + "吨")
                            .setImageResource(R.id.iv, item.isExpanded() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
                }

                @Override
                public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
                    getAdapter().expandOrCollapse(position);
                }
            });
            // Provider for view type 1, the detail rows shown under an expanded summary row.
            addNodeProvider(new BaseNodeProvider() {
                @Override
                public int getItemViewType() {
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_mortar_count_content;
                }

                @Override
                public void convert(BaseViewHolder helper, BaseNode data) {
                    RptMortarUsageDetail item = (RptMortarUsageDetail) data;
                    helper.setText(R.id.tv_name, item.TJName)
                            .setText(R.id.tv_guan_count, item.GuanCount + "")
                            .setText(R.id.tv_in_count, item.InWeight + "吨")
                            .setText(R.id.tv_out_count, item.OutWeight + "吨");
                }

                @Override
                public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
                    // Only project-name grouping leads further, because the row's DataGUID is sent
                    // as BSGuid; in tank grouping a tap does nothing.
                    if (mSearchParam.TJMethod != 0) {
                        return;
                    }

                    RptMortarUsageDetail item = (RptMortarUsageDetail) data;
                    RptMortarUsageGuanSearchParam param = new RptMortarUsageGuanSearchParam();
                    param.BSGuid = item.DataGUID;
                    param.RPTMethod = mSearchParam.RPTMethod;// 0天报表 1月报表
                    param.TJDate = item.TJDate;
                    // The response has the same shape as a summary row and is delivered on the
                    // main thread, tied to this activity's lifecycle.
                    RxHttp.postJson("ERP/SJG/ST_RPTQueryGuanUsageForBS")
                            .addAll(GsonUtil.toJson(param))
                            .asResponse(RptMortarUsageDay.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<RptMortarUsageDay>(mActivity) {
                                @Override
                                public void onNext(RptMortarUsageDay rptMortarUsageDay) {
                                    // An empty result gives a toast and keeps the user on this
                                    // screen.
                                    if (ObjectUtils.isEmpty(rptMortarUsageDay.lstRecord)) {
                                        ToastUtils.showShort("没有查询到相关结果");
                                        return;
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("object", rptMortarUsageDay);
                                    ActivityUtils.startActivity(bundle, MortarStatisticsDetailActivity.class);
                                }
                            });
                }
            });
        }


        /**
         * Maps each node's class to the view type returned by one of the two providers, 0 for
         * summaries and 1 for details. The two sets of numbers must match, and any other node
         * class gets -1, for which no provider is registered.
         */
        @Override
        protected int getItemType(List<? extends BaseNode> data, int position) {
            BaseNode node = data.get(position);
            if (node instanceof RptMortarUsageDay) {
                return 0;
            } else if (node instanceof RptMortarUsageDetail) {
                return 1;
            }
            return -1;
        }


    }
}
