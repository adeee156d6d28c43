/*
 * Lists the cans of the open MortarCansActivity and filters them by GTPMNo as search text arrives
 * from the event bus. The text comes as a plain String event. An empty string restores the full
 * list; any other text keeps only cans whose GTPMNo contains it, ignoring case. A tap posts a
 * SearchMortarCansEvent with the chosen can, which the site grid uses to expand and scroll to it,
 * and then closes the search screen.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.SearchMortarCansAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.databinding.FragmentSearchMortarCansBinding;
import com.alrivel.zhst.event.SearchMortarCansEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMortarCansFragment extends BaseFragment<FragmentSearchMortarCansBinding> {

    /**
     * Reused buffer for filter results, cleared before each search.
     */
    private List<SJGBasicInfo> searchList = new ArrayList<>();
    private SearchMortarCansAdapter adapter;

    /**
     * The can list lives in MortarCansActivity, not in this fragment's own host, so it is found by
     * scanning the open activities; an empty list is returned when none is open.
     */
    private List<SJGBasicInfo> getAllSJGBasicInfo(){
        for (Activity activity: ActivityUtils.getActivityList()){
            if (activity instanceof MortarCansActivity){
                return ((MortarCansActivity)activity).getAllSJGBasicInfo();
            }
        }
        return new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_mortar_cans;
    }

    @Override
    protected void bindListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SJGBasicInfo item = (SJGBasicInfo) adapter.getItem(position);
                // Posted before the screen closes, so subscribers still get the chosen can.
                EventBus.getDefault().post(new SearchMortarCansEvent(item));//将砂浆罐信息发送

                FragmentActivity activity = getActivity();
                if (activity != null && !(activity.isFinishing()))
                    activity.finish();//选中后结束搜索页面
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new SearchMortarCansAdapter();
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // Shows every can until text is typed.
        adapter.setList(getAllSJGBasicInfo());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 通知key变化的消息
     * @param newText
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextChangeEvent(String newText) {
        if (TextUtils.isEmpty(newText)){
            adapter.setList(getAllSJGBasicInfo());
            return;
        }

        searchList.clear();      //查找前先将集合清空

        for (int i = 0; i< getAllSJGBasicInfo().size(); i++){
            SJGBasicInfo item = getAllSJGBasicInfo().get(i);
            boolean isEquals = !TextUtils.isEmpty(item.GTPMNo) && item.GTPMNo.toLowerCase(Locale.CHINA).contains(newText.toLowerCase(Locale.CHINA));
            if (isEquals){
                searchList.add(item);
            }
        }

        adapter.setList(searchList);
    }

}
