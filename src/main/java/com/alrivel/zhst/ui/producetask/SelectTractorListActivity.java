/*
 * Shows the CarInfo list handed in under the "object" extra and toggles each car's isSelected flag
 * on tap, allowing at most 10 selected at once. The selection lives on the CarInfo objects
 * themselves. The menu action returns the whole list, chosen and unchosen cars alike, under the
 * same key, so the caller must read isSelected to find the chosen ones.
 */
package com.alrivel.zhst.ui.producetask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.SelectTractorListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CarInfo;
import com.alrivel.zhst.databinding.ActivitySelectTractorListBinding;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.ArrayList;

/**
 * 选择拖泵
 */
public class SelectTractorListActivity extends BaseActivity<ActivitySelectTractorListBinding> {
    private SelectTractorListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tractor_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must be an ArrayList of CarInfo for this cast to hold.
        ArrayList<CarInfo> carInfos = (ArrayList<CarInfo>) getIntent().getSerializableExtra("object");
        mAdapter = new SelectTractorListAdapter(carInfos);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarInfo value = mAdapter.getItem(position);
            //如果选中就取消选择
            boolean selected = value.isSelected;
            // The limit is checked only when selecting; deselecting is always allowed. Selected
            // cars are counted across all rows on each tap, so with 10 already chosen, an 11th tap
            // shows the dialog and changes nothing.
            if (!selected) {
                int count = 0;
                for (CarInfo datum : mAdapter.getData()) {
                    if (datum.isSelected) count++;
                }
                if (count >= 10) {
                    DialogHelper.getMessageDialog("最多只能选择10辆车").show();
                    return;
                }
            }
            value.isSelected = !selected;
            // Only the tapped row is rebound.
            mAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add("选中");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //选中
        Intent intent = new Intent();
        // The data is copied into an ArrayList so it can go into the Intent as a Serializable
        // extra.
        intent.putExtra("object", new ArrayList<>(mAdapter.getData()));
        setResult(Activity.RESULT_OK, intent);
        finish();
        return super.onOptionsItemSelected(item);
    }
}
