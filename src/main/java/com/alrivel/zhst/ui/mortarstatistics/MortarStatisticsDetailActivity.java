/*
 * Shows one period's tank usage, passed in under "object": a header with total in and out weights,
 * and one row per detail record with its name, tank count and weights in tonnes.
 */
package com.alrivel.zhst.ui.mortarstatistics;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.RptMortarUsageDay;
import com.alrivel.zhst.bean.RptMortarUsageDetail;
import com.alrivel.zhst.databinding.ActivityMortarStatisticsDetailBinding;

import java.util.List;

public class MortarStatisticsDetailActivity extends BaseActivity<ActivityMortarStatisticsDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_statistics_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is the RptMortarUsageDay that the result screen fetched when a project row was
        // tapped.
        RptMortarUsageDay info = (RptMortarUsageDay) getIntent().getSerializableExtra("object");
        mBinding.tvCount.setText(getString(R.string.format_mortar_count, info.InWeight, info.OutWeight));

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        MyAdapter adapter = new MyAdapter(info.lstRecord);
        mBinding.recyclerView.setAdapter(adapter);

    }

    /**
     * A flat single-type list; each row is bound directly from one RptMortarUsageDetail.
     */
    class MyAdapter extends BaseQuickAdapter<RptMortarUsageDetail, BaseViewHolder> {

        MyAdapter(List<RptMortarUsageDetail> data) {
            super(R.layout.item_mortar_count_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RptMortarUsageDetail item) {
            helper.setText(R.id.tv_name, item.TJName)
                    .setText(R.id.tv_guan_count, item.GuanCount + "")
                    .setText(R.id.tv_in_count, item.InWeight + "吨")
                    .setText(R.id.tv_out_count, item.OutWeight + "吨");
        }
    }
}
