/*
 * Queries a paged list of mix-ratio tasks by date range, site name and parameter text, and opens
 * an edit or detail screen for a tapped task. initViews must run before bindListener, because the
 * listeners use mAdapter and search, which initViews creates. The query button resets to page 1
 * and load-more advances the page. Both call initData, which replaces the list or appends to it
 * depending on whether the refresh layout is loading more. A RatioRefreshEvent reloads page 1 with
 * the last criteria.
 */
package com.alrivel.zhst.ui.ratio;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.DatePicker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.RatioAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.LineInfo;
import com.alrivel.zhst.bean.MatchListSearch;
import com.alrivel.zhst.bean.MatchListSearchs;
import com.alrivel.zhst.bean.TaskMatchInfo;
import com.alrivel.zhst.databinding.ActivitySearchRatioBinding;
import com.alrivel.zhst.event.RatioRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class SearchRatioActivity extends BaseActivity<ActivitySearchRatioBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_ratio;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * One pattern is used for the default button texts, the picker's parse and the picker's
     * result, so a button's text can always be parsed back by showDatePickerDialog.
     */
    private final String FORMAT = "yyyy-MM-dd";
    private RatioAdapter mAdapter;
    /**
     * Shared query state, changed in place by the query button, load-more and the refresh event;
     * every request sends its current values.
     */
    private MatchListSearch search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        mBinding.btnStartTime.setOnClickListener(view -> showDatePickerDialog(mBinding.btnStartTime));
        mBinding.btnEndTime.setOnClickListener(view -> showDatePickerDialog(mBinding.btnEndTime));
        mBinding.btnQuery.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            search.PageIndex = 1;
            // The day-only button texts are padded to the start and end of that day, so the end
            // date itself is included.
            search.StartTime = mBinding.btnStartTime.getText() + " 00:00:00";
            search.EndTime = mBinding.btnEndTime.getText() + " 23:59:59";
            search.BuildPlaceName = mBinding.etBsName.getText().toString();
            search.TechParamTxt = mBinding.etTechParam.getText().toString();
            initData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; onError rolls it back if the request fails.
            search.PageIndex += 1;
            initData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskMatchInfo info = mAdapter.getItem(position);
            if (info == null) return;
            if (!ObjectUtils.isEmpty(info.ListMix)) {
                // Keyed by status so each status is offered once, with status 2 merged into 0; for
                // example, lines with statuses 0, 2 and 1 give keys 0 and 1 and a two-item choice
                // dialog.
                SparseArray<String> map = new SparseArray<>();
                for (LineInfo lineInfo : info.ListMix) {
                    if (lineInfo.Status == 2) {
                        //状态2按编辑配比处理
                        map.put(0, getStatusStr(0));
                    } else {
                        map.put(lineInfo.Status, getStatusStr(lineInfo.Status));
                    }
                }
                if (map.size() == 1) {
                    toActivity(map.keyAt(0), info);
                } else {
                    String[] arr = new String[map.size()];
                    for (int i = 0; i < map.size(); i++) {
                        arr[i] = map.valueAt(i);
                    }
                    DialogHelper.getSelectDialog(arr, (dialog, which) -> {
                        String value = arr[which];
                        // Recovers the status key of the chosen label so that the matching screen
                        // opens.
                        toActivity(map.keyAt(map.indexOfValue(value)), info);
                    }).show();
                }
            } else {
                // A task with no lines goes straight to the detail screen as type 3.
                toActivity(3, info);
            }
        });
    }

    /**
     * Type 0 opens the editing screen only if the menu permission is granted and otherwise shows a
     * message; every other type is passed under "int" to the detail screen.
     */
    private void toActivity(int type, TaskMatchInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", info);
        if (type == 0) {
            if (MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "PB")) {
                ActivityUtils.startActivity(bundle, TaskRatioActivity.class);
            } else {
                DialogHelper.getMessageDialog("没有配比权限！").show();
            }
        } else {
            bundle.putInt("int", type);
            ActivityUtils.startActivity(bundle, RatioDetailActivity.class);
        }
    }

    private void initData() {
        RxHttp.postJson("ERP/Match/MatchPageList")
                .addAll(GsonUtil.toJson(new MatchListSearchs(search)))
                .asResponseList(TaskMatchInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<TaskMatchInfo>>(this) {
                    @Override
                    public void onNext(List<TaskMatchInfo> infos) {
                        // A load-more in progress means the result is the next page and is
                        // appended; otherwise it is a fresh query and replaces the list.
                        if (mBinding.refreshLayout.isLoading()) {
                            mAdapter.addData(infos);
                            mBinding.refreshLayout.finishLoadMore(true);
                        } else {
                            mAdapter.setList(infos);
                        }
                        // A short page ends paging; with PageSize 10, a reply of 7 items disables
                        // further load-more.
                        mBinding.refreshLayout.setNoMoreData(infos.size() < search.PageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBinding.refreshLayout.isLoading()) {
                            // Undoes the increment from the load-more listener, so the next pull
                            // retries the same page.
                            search.PageIndex--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void showDatePickerDialog(Button button) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        final Calendar calendar = Calendar.getInstance();
        try {
            // The picker opens on the button's current date; if parsing fails, the calendar stays
            // at today.
            Date date = format.parse(button.getText().toString());
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            //onDateSet
            calendar.set(year, month, dayOfMonth);
            button.setText(DateFormat.format(FORMAT, calendar));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        // The selectable range runs from one month ahead of now back two years from that point,
        // about 23 months before today.
        DatePicker datePicker = dialog.getDatePicker();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.MONTH, 1);
        datePicker.setMaxDate(calendar2.getTimeInMillis());
        calendar2.add(Calendar.YEAR, -2);
        datePicker.setMinDate(calendar2.getTimeInMillis());
        dialog.show();
    }

    private void initViews() {
        // Defaults give a week-long range, from 7 days ago to today, and a first query of page 1
        // with 10 items and statuses "0,1,2,3".
        Calendar calendar = Calendar.getInstance();
        mBinding.btnEndTime.setText(DateFormat.format(FORMAT, calendar));
        calendar.add(Calendar.DATE, -7);
        mBinding.btnStartTime.setText(DateFormat.format(FORMAT, calendar));

        //recycler
        mAdapter = new RatioAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        search = new MatchListSearch();
        search.PageIndex = 1;
        search.PageSize = 10;
        search.Status = "0,1,2,3";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RatioRefreshEvent event) {
        // Reloads the current search from the first page.
        search.PageIndex = 1;
        initData();
    }

    /**
     * Status 2 falls through to the label for 0, and any status not listed gets the same label as
     * 3.
     */
    private String getStatusStr(int status) {
        switch (status) {
            case 2:
                //状态2与编辑配比同文字
            case 0:
                return "编辑配比";
            case 1:
                return "审核生产线";
            case 3:
                return "查看已完成生产线";
        }
        return "查看已完成生产线";
    }

}
