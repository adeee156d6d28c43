/*
 * Shows production statistics for the search condition passed in the "object" extra, as a
 * two-level list of day rows with detail rows beneath them. initViews reads the condition before
 * initData serializes it into the request, so that order in onCreate is required. The response
 * totals fill the count line, and its lstRecord fills a node adapter. An empty result shows a
 * dialog whose button closes the screen.
 */
package com.alrivel.zhst.ui.productionstatistics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.RptSCTJDay;
import com.alrivel.zhst.bean.RptSCTJDetail;
import com.alrivel.zhst.bean.RptSCTJInfo;
import com.alrivel.zhst.bean.RptSCTJSearchCondition;
import com.alrivel.zhst.databinding.ActivityProduceStatisticsResultBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ProduceStatisticsResultActivity extends BaseActivity<ActivityProduceStatisticsResultBinding> {

    private MyAdapter mAdapter;
    /**
     * Search condition taken from the intent in initViews and sent unchanged as the request body.
     */
    private RptSCTJSearchCondition mParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    private void initData() {
        RxHttp.postJson("ERP/RPT/ST_RPTQuerySCData")
                .addAll(GsonUtil.toJson(mParam))
                .asResponse(RptSCTJInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<RptSCTJInfo>(this) {
                    @Override
                    public void onNext(RptSCTJInfo rptSCTJInfo) {
                        // The format string takes the total vehicle count first, then the total
                        // volume.
                        mBinding.tvCount.setText(getString(R.string.format_product_count, rptSCTJInfo.TotalCarCount, rptSCTJInfo.TotalCube));
                        mAdapter.setList(rptSCTJInfo.lstRecord);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // The activity finishes only from the dialog button's callback, not when
                        // the dialog first appears.
                        DialogHelper.getMessageDialog("没有查询到统计结果", (dialog, which) -> finish()).show();
                    }
                });
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mParam = (RptSCTJSearchCondition) getIntent().getSerializableExtra("object");
        // TJMethod 0 groups by project name and any other value by strength grade, so the column
        // header matches the grouping used.
        mBinding.tvTjName.setText(mParam.TJMethod == 0 ? "工程名称" : "强度等级");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_produce_statistics_result;
    }

    /**
     * Each RptSCTJDay is a full-span header with an arrow, and clicking it expands or collapses
     * its child RptSCTJDetail rows. The view type each provider returns must equal the value
     * getItemType maps its node class to: 0 for days and 1 for details.
     */
    private static class MyAdapter extends BaseNodeAdapter {

        MyAdapter() {
            addFullSpanNodeProvider(new BaseNodeProvider() {
                @Override
                public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
                    RptSCTJDay day = (RptSCTJDay) baseNode;
                    // The arrow points down when the day is expanded and right when it is
                    // collapsed.
                    baseViewHolder.setText(R.id.tv_name, day.TJDate)
                            .setText(R.id.tv_current_cube, day.CurrentCube + "方")
                            .setText(R.id.tv_car_count, day.CarCount + "车")
                            .setImageResource(R.id.iv, day.isExpanded() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
                }

                @Override
                public int getItemViewType() {
                    return 0;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_produce_count_title;
                }

                @Override
                public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
                    // position is the header's adapter position, and the library inserts or
                    // removes that header's children below it.
                    getAdapter().expandOrCollapse(position);
                }
            });

            addNodeProvider(new BaseNodeProvider() {
                @Override
                public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
                    RptSCTJDetail detail = (RptSCTJDetail) baseNode;
                    baseViewHolder.setText(R.id.tv_name, detail.TJName)
                            .setText(R.id.tv_current_cube, detail.CurrentCube + "方")
                            .setText(R.id.tv_car_count, detail.CarCount + "车");
                }

                @Override
                public int getItemViewType() {
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_produce_count_content;
                }
            });
        }

        @Override
        protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
            BaseNode node = data.get(position);
            if (node instanceof RptSCTJDay) {
                return 0;
            } else if (node instanceof RptSCTJDetail) {
                return 1;
            }
            // Any other node class yields -1, which neither provider handles.
            return -1;
        }
    }
}
