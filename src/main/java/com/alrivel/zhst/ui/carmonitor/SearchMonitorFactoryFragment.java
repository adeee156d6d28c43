/*
 * Lists the building sites held by the open CarsMonitorActivity, narrows that list as
 * SearchMonitorEvent text arrives over EventBus, and returns the tapped site's strGUID to the
 * calling activity. Every read of the source list goes through getBuildingSiteList, which looks up
 * the activity on each call rather than keeping a copy. The adapter created in initViews is the
 * only state shared by the click listener and the event handler, so both rely on initViews having
 * run first.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.SearchFactoryAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.databinding.FragmentSearchMonitorFactoryBinding;
import com.alrivel.zhst.event.SearchMonitorEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMonitorFactoryFragment extends BaseFragment<FragmentSearchMonitorFactoryBinding> {

    private SearchFactoryAdapter mAdapter;

    /**
     * Walks the open activities and returns the list held by the first CarsMonitorActivity found;
     * when none is open it returns a new empty list.
     */
    private List<FacBSBasicInfo> getBuildingSiteList() {
        for (Activity mActivity : ActivityUtils.getActivityList()) {
            if (mActivity instanceof CarsMonitorActivity) {
                return ((CarsMonitorActivity) mActivity).getBuildingSiteList();
            }
        }
        return new ArrayList<>();
    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FacBSBasicInfo item = (FacBSBasicInfo) adapter.getItem(position);
            if (item == null) return;

            // Sites without coordinates cannot be chosen: a toast is shown and the activity stays
            // open.
            if (item.getLatLng() == null) {
                ToastUtils.showShort("该工地没有经纬度信息！");
                return;
            }

            Intent intent = new Intent();
            // The caller receives the site's strGUID under the "string" extra with RESULT_OK; the
            // finishing check skips setting a result when the fragment is detached or the activity
            // is already closing.
            intent.putExtra("string", item.strGUID);
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mAdapter = new SearchFactoryAdapter();
        mAdapter.setList(getBuildingSiteList());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextChangeEvent(SearchMonitorEvent event) {
        // With no source sites there is nothing to filter, so the adapter is left as it is.
        if (ObjectUtils.isEmpty(getBuildingSiteList())) return;

        if (TextUtils.isEmpty(event.getStr())) {
            // Empty search text restores the full source list.
            mAdapter.setList(getBuildingSiteList());
            return;
        }

        //过滤
        mAdapter.setList(null);
        for (FacBSBasicInfo mFactory : getBuildingSiteList()) {
            // A site is kept when its name or address contains the text, ignoring case, e.g. the
            // text "Road" matches a name "North road site"; a null or empty name or address never
            // matches.
            if ((!TextUtils.isEmpty(mFactory.strName) && mFactory.strName.toLowerCase().contains(event.getStr().toLowerCase()))
                    || (!TextUtils.isEmpty(mFactory.Address) && mFactory.Address.toLowerCase().contains(event.getStr().toLowerCase()))) {

                // The contains check keeps a site from being added twice when it appears more than
                // once in the source list.
                if (!mAdapter.getData().contains(mFactory))
                    mAdapter.addData(mFactory);

            } else {
                int indexOf = mAdapter.getData().indexOf(mFactory);
                if (indexOf != -1)
                    mAdapter.removeAt(indexOf);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_monitor_factory;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {
    }


}
