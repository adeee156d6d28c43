/*
 * Shows one tab of a paged, filterable list of mix-ratio tasks, and lets the user approve or
 * return selected tasks in bulk. The type argument fixes the status filter, which screen opens on
 * a tap, and which refresh events the tab reacts to. Spinner and popup listeners write into one
 * shared MatchListSearch and call lazyLoad, which starts a refresh of the layout; its refresh and
 * load-more callbacks both land in initData, which fetches a page and replaces or appends rows. A
 * selection map is shared with the adapter; batch actions read it, post to the pass or return
 * endpoint, and broadcast a RatioRefreshEvent that all tabs filter by their own type.
 */
package com.alrivel.zhst.ui.ratio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.RatioAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyCheck;
import com.alrivel.zhst.bean.LineInfo;
import com.alrivel.zhst.bean.MatchListSearch;
import com.alrivel.zhst.bean.MatchListSearchs;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.TaskMatchInfo;
import com.alrivel.zhst.bean.TechParamInfo;
import com.alrivel.zhst.databinding.FragmentRatioBinding;
import com.alrivel.zhst.event.RatioListLoadedEvent;
import com.alrivel.zhst.event.RatioRefreshEvent;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RatioFragment extends BaseFragment<FragmentRatioBinding> {

    /**
     * Created in initViews and used by bindListener, so initViews must run before bindListener or
     * the listener setup fails on a null adapter.
     */
    private RatioAdapter mAdapter;
    /**
     * Single query object mutated by the date, pump and grade filters and by the pager; every
     * request serializes its current state.
     */
    private MatchListSearch mMatchListSearch;
    /**
     * Tab type read from arguments; 0 and 2 share a status filter and open TaskRatioActivity,
     * while other values open RatioDetailActivity.
     */
    private int mType;

    /**
     * Stores the type under the key "int", which initViews reads back, so the fragment must be
     * built here or given the same argument.
     */
    public static synchronized Fragment getInstance(int type) {
        Fragment fragment = new RatioFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps event codes to tabs: tabs 0 and 2 react to 1, 2 and 4, tab 1 to 1 through 4, tab 3 to 3
     * and 4, and other types ignore all events. For example, a pass posts 3 and reloads tabs 1 and
     * 3, while a return posts 2 and reloads tabs 0, 1 and 2. A resumed tab refreshes at once; a
     * hidden one only calls setLoadedData(false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RatioRefreshEvent event) {
        switch (mType) {
            case 0:
            case 2:
                if (event.type == 1 || event.type == 2 || event.type == 4) {
                    if (isResumed()) {
                        lazyLoad();
                    } else {
                        setLoadedData(false);
                    }
                }
                break;
            case 1:
                if (event.type == 1 || event.type == 2 || event.type == 3 || event.type == 4) {
                    if (isResumed()) {
                        lazyLoad();
                    } else {
                        setLoadedData(false);
                    }
                }
                break;
            case 3:
                if (event.type == 3 || event.type == 4) {
                    if (isResumed()) {
                        lazyLoad();
                    } else {
                        setLoadedData(false);
                    }
                }
                break;
        }
    }

    @Override
    protected void bindListener() {
        mBinding.spnDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                // Ranges are built from the current day and always span whole days. If today is
                // the 10th: position 2 ends on the 11th and, after stepping back two days, starts
                // on the 9th; position 3 runs from the 5th to the 11th; position 4 ends on the
                // 11th and starts one month earlier.
                switch (position) {
                    case 0:
                        // 今天
                        mMatchListSearch.StartTime = sdf.format(calendar.getTime()) + " 00:00:00";
                        mMatchListSearch.EndTime = sdf.format(calendar.getTime()) + " 23:59:59";
                        break;
                    case 1:
                        // 明天
                        calendar.add(Calendar.DATE, 1);
                        mMatchListSearch.StartTime = sdf.format(calendar.getTime()) + " 00:00:00";
                        mMatchListSearch.EndTime = sdf.format(calendar.getTime()) + " 23:59:59";
                        break;
                    case 2:
                        // 3天
                        calendar.add(Calendar.DATE, 1);
                        mMatchListSearch.EndTime = sdf.format(calendar.getTime()) + " 23:59:59";
                        calendar.add(Calendar.DATE, -2);
                        mMatchListSearch.StartTime = sdf.format(calendar.getTime()) + " 00:00:00";
                        break;
                    case 3:
                        // 一周
                        calendar.add(Calendar.DATE, 1);
                        mMatchListSearch.EndTime = sdf.format(calendar.getTime()) + " 23:59:59";
                        calendar.add(Calendar.DATE, -6);
                        mMatchListSearch.StartTime = sdf.format(calendar.getTime()) + " 00:00:00";
                        break;
                    case 4:
                        // 一个月
                        calendar.add(Calendar.DATE, 1);
                        mMatchListSearch.EndTime = sdf.format(calendar.getTime()) + " 23:59:59";
                        calendar.add(Calendar.MONTH, -1);
                        mMatchListSearch.StartTime = sdf.format(calendar.getTime()) + " 00:00:00";
                        break;
                }
                // Any choice, including reselecting, restarts from page 1 through the refresh
                // path.
                lazyLoad();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mBinding.spnPumpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means all methods and clears the filter to null; other positions
                // shift down by one, so position 1 sends 0.
                mMatchListSearch.PouringMethod = (position == 0 ? null : position - 1);
                lazyLoad();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mBinding.viewTag.setOnClickListener(new View.OnClickListener() {
            // Built lazily and then reused, so the grade list is fetched only until it loads once.
            private ListPopupWindow mPopupWindow;
            private final List<String> mTitles = new ArrayList<>();
            @Override
            public void onClick(View v) {
                // While no popup exists, each click refetches. The list is reset with the "all
                // grades" entry at index 0, so popup positions line up with mTitles. If the
                // request fails, onComplete is never reached and the popup stays null, so the next
                // click retries.
                if (mPopupWindow == null) {
                    // 标号列表未加载成功前重新请求
                    mTitles.clear();
                    mTitles.add("全部标号");
                    RxHttp.postJson("ERP/Basic/ST_GetTechParam")
                            .addAll(GsonUtil.toJson(new QueryBase()))
                            .asResponseList(TechParamInfo.class)
                            .to(RxLife.toMain(RatioFragment.this))
                            .subscribe(new LoadingObserver<List<TechParamInfo>>(RatioFragment.this) {
                                @Override
                                public void onNext(List<TechParamInfo> value) {
                                    for (TechParamInfo info : value) {
                                        mTitles.add(info.TechParam);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    // The popup is built only after every grade has been added, so
                                    // the adapter sees the full list. The negative offset of the
                                    // anchor height places it over the tag view.
                                    mPopupWindow = new ListPopupWindow(getContext());
                                    mPopupWindow.setAnchorView(v);
                                    mPopupWindow.setVerticalOffset(-v.getHeight());
                                    mPopupWindow.setModal(true);
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mTitles);
                                    mPopupWindow.setAdapter(adapter);
                                    mPopupWindow.setOnItemClickListener((view, view1, i, id) -> {
                                        mBinding.viewTag.setText(mTitles.get(i));
                                        // Index 0 is the "all" entry and clears the filter; any
                                        // other index sends the grade text itself.
                                        mMatchListSearch.TechParamTxt = i == 0 ? null : mTitles.get(i);
                                        mPopupWindow.dismiss();
                                        lazyLoad();
                                    });
                                    mPopupWindow.show();
                                }
                            });
                } else {
                    mPopupWindow.show();
                }
            }
        });
        // Tabs other than 0 and 2 pass their type on to the detail screen. Tabs 0 and 2 also need
        // the PB permission, or only a message dialog is shown.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            TaskMatchInfo item = (TaskMatchInfo) adapter.getItem(i);
            if (item == null)
                return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", item);
            if (mType != 0 && mType != 2) {
                bundle.putInt("int", mType);
                ActivityUtils.startActivity(bundle, RatioDetailActivity.class);
            } else {
                if (MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "PB")) {
                    ActivityUtils.startActivity(bundle, TaskRatioActivity.class);
                } else {
                    DialogHelper.getMessageDialog("没有配比权限！").show();
                }
            }
        });
        // Toggles membership by TaskGUID in the map the adapter was given, so notifyItemChanged
        // redraws the check state. The batch bar stays on while at least one task is selected.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.view_check:
                    TaskMatchInfo item = (TaskMatchInfo) adapter.getItem(i);
                    if (mSelectedMap.get(item.TaskGUID) != null) {
                        mSelectedMap.remove(item.TaskGUID);
                    } else {
                        mSelectedMap.put(item.TaskGUID, item);
                    }
                    adapter.notifyItemChanged(i);
                    mBinding.setMultipleChoice(!mSelectedMap.isEmpty());
                    break;
            }
        });
        // Both gestures share initData, which tells them apart by whether the layout is currently
        // loading.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mBinding.btnAll.setOnClickListener(view -> {
            // Adds only rows already loaded into the adapter; pages not yet fetched are not
            // selected.
            for (TaskMatchInfo item : mAdapter.getData()) {
                mSelectedMap.put(item.TaskGUID, item);
            }
            mAdapter.notifyDataSetChanged();
        });
        mBinding.btnCancel.setOnClickListener(view -> {
            mSelectedMap.clear();
            mBinding.setMultipleChoice(false);
            mAdapter.notifyDataSetChanged();
        });
        mBinding.btnBatchReturn.setOnClickListener(view -> {
                    batchCommit(1);
                }
        );
        mBinding.btnBatchPass.setOnClickListener(view -> batchCommit(2));
    }

    /**
     * Builds the request from every selected task. A task whose ListMix is empty is skipped
     * entirely, so its TaskID is not sent either. Only lines with Status 1 and a non-empty MatchID
     * contribute, and a value such as "a,b" adds two IDs. TaskID and TaskGUID are filled in the
     * same pass, so the two arrays stay index-aligned, while the match IDs form one flat list. An
     * empty selection still reaches the dialog, with empty arrays.
     */
    private void batchCommit(int type) {
        // 1、退回   2、通过
        Iterator<Map.Entry<String, TaskMatchInfo>> iterator = mSelectedMap.entrySet().iterator();
        List<String> taskIDList = new ArrayList<>();
        List<String> taskGUIDList = new ArrayList<>();
        List<String> matchIDList = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, TaskMatchInfo> item = iterator.next();
            if (ObjectUtils.isEmpty(item.getValue().ListMix)) {
                continue;
            }
            taskIDList.add(item.getValue().TaskID);
            taskGUIDList.add(item.getValue().TaskGUID);
            for (LineInfo info : item.getValue().ListMix) {
                if (info.Status == 1 && !TextUtils.isEmpty(info.MatchID)) {
                    String[] matchIDs = info.MatchID.split(",");
                    if (ObjectUtils.isEmpty(matchIDs)) {
                        continue;
                    }
                    matchIDList.addAll(Arrays.asList(matchIDs));
                }
            }
        }
        ExperimentCompositionNotifyCheck info = new ExperimentCompositionNotifyCheck();
        info.TaskID = taskIDList.toArray(new String[0]);
        info.MatchID = matchIDList.toArray(new String[0]);
        info.TaskGuid = taskGUIDList.toArray(new String[0]);
        updateMatchCheckDialog(type, info);
    }

    /**
     * Type 2 needs a single confirmation before the pass request. Any other type opens a second
     * dialog built from dialog_edit and reads its text1 field as the reason. An empty reason shows
     * a toast and returns without sending anything.
     */
    private void updateMatchCheckDialog(int type, ExperimentCompositionNotifyCheck info) {
        String actionText = type == 1 ? "退回" : "通过";
        DialogHelper.getConfirmDialog("确定" + actionText + "该施工配比吗？", (dialog, which) -> {
            if (type == 2) {
                isPass(info);
            } else {
                DialogHelper.getConfirmDialog("确定审核" + actionText + "，并注明" + actionText + "原因：", (dialog1, which1) -> {
                    TextView textView = ((AlertDialog) dialog1).findViewById(android.R.id.text1);
                    String remark = textView.getText().toString();
                    if (TextUtils.isEmpty(remark)) {
                        ToastUtils.showShort("未输入内容");
                        return;
                    }
                    info.Remark = remark;
                    isBack(info);
                }).setView(R.layout.dialog_edit).show();
            }
        }).show();
    }

    /**
     * On success posts event 3, which onMessageEvent turns into a reload of tabs 1 and 3.
     */
    private void isPass(ExperimentCompositionNotifyCheck info) {
        RxHttp.postJson("ERP/Match/MatchPass")
                .addAll(GsonUtil.toJson(info))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String value) {
                        EventBus.getDefault().post(new RatioRefreshEvent(3));
                        ToastUtils.showShort("审核已通过！");
                    }
                });
    }

    /**
     * On success posts event 2, which reloads tabs 0, 1 and 2.
     */
    private void isBack(ExperimentCompositionNotifyCheck info) {
        RxHttp.postJson("ERP/Match/MatchBack")
                .addAll(GsonUtil.toJson(info))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String value) {
                        EventBus.getDefault().post(new RatioRefreshEvent(2));
                        ToastUtils.showShort("审核已退回！");
                    }
                });
    }

    /**
     * A load-more advances PageIndex. Anything else, including autoRefresh from lazyLoad, restarts
     * at page 1. The query is wrapped in MatchListSearchs before serializing.
     */
    private void initData() {
        if (mBinding.refreshLayout.isLoading()) {
            mMatchListSearch.PageIndex++;
        } else {
            mMatchListSearch.PageIndex = 1;
        }
        RxHttp.postJson("ERP/Match/MatchPageList")
                .addAll(GsonUtil.toJson(new MatchListSearchs(mMatchListSearch)))
                .asBaseJsonInfoList(TaskMatchInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<BaseJsonInfo<List<TaskMatchInfo>>>() {
                    @Override
                    public void onNext(BaseJsonInfo<List<TaskMatchInfo>> info) {
                        // A refresh replaces the rows and clears the selection, so no task from
                        // the old list stays selected. It also posts the server total together
                        // with this tab's type.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            // 刷新
                            mAdapter.setList(info.Data);
                            mBinding.refreshLayout.finishRefresh(true);
                            mSelectedMap.clear();
                            mBinding.setMultipleChoice(false);
                            // 通知列表总条数
                            EventBus.getDefault().post(new RatioListLoadedEvent(mType, info.total));
                        } else {
                            // 加载更多
                            mAdapter.addData(info.Data);
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                        // A short page ends paging. With PageSize 15, a page of 9 rows or an empty
                        // page turns off load-more.
                        mBinding.refreshLayout.setNoMoreData(ObjectUtils.isEmpty(info.Data) || info.Data.size() < mMatchListSearch.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more rolls PageIndex back, so the next attempt asks for
                        // the same page instead of skipping it.
                        if (mBinding.refreshLayout.isLoading()) {
                            // 加载更多异常
                            mMatchListSearch.PageIndex--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        } else {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Handed to the adapter in initViews and never reassigned, so both always see the same
     * selection; it is cleared on refresh and on cancel.
     */
    private final HashMap<String, TaskMatchInfo> mSelectedMap = new HashMap<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getArguments is read without a null check, relying on getInstance having set it.
        mType = getArguments().getInt("int");
        // Audit controls appear only on tab 1, and only with the SH permission.
        mBinding.setIsNeedSH(mType == 1 && MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "SH"));
        mAdapter = new RatioAdapter(mType == 1, mSelectedMap);
        mBinding.recyclerView.setAdapter(mAdapter);
        mMatchListSearch = new MatchListSearch();
        mMatchListSearch.PageIndex = 1;
        mMatchListSearch.PageSize = 15;
        // Tabs 0 and 2 both query statuses "0,2"; other tabs send their own number, so tab 3 sends
        // "3".
        if (mType == 0 || mType == 2) {
            mMatchListSearch.Status = String.format("%s,%s", 0, 2);
        } else {
            mMatchListSearch.Status = String.valueOf(mType);
        }
        // 类型3默认查询一个月，其余默认查询3天
        if (mType == 3) {
            // Positions 4 and 2 are the one-month and three-day cases of the date listener.
            mBinding.spnDate.setSelection(4);
        } else {
            mBinding.spnDate.setSelection(2);
        }
    }

    @Override
    protected void lazyLoad() {
        // Does not fetch directly. autoRefresh puts the layout into its refreshing state, which
        // fires onRefresh and then initData, and that state is what onNext checks to replace
        // rather than append.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ratio;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}
