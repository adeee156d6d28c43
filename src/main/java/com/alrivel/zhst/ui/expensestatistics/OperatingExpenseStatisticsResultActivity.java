/*
 * Shows operating expense statistics grouped by company with a combined total, and lets the user
 * change the query through OperatingExpenseStatisticsActivity. On create it builds a default query
 * (empty company name, RPTMethod 1, current month) and posts it as JSON to the Basic_OptMoneyTJ
 * endpoint. Returned rows are grouped into one title item per company ID for the adapter and
 * summed into a total line. The search menu item opens the query screen with the current mParam; a
 * returned, changed parameter replaces mParam and the request runs again.
 */
package com.alrivel.zhst.ui.expensestatistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.OperatingExpenseStatisticsAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.OptMoneyTJ;
import com.alrivel.zhst.bean.OptMoneyTJParam;
import com.alrivel.zhst.databinding.ActivityOperatingExpenseStatistcsResultBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 运营费用-结果
 */

public class OperatingExpenseStatisticsResultActivity extends BaseActivity<ActivityOperatingExpenseStatistcsResultBinding> {

    /**
     * Pairs the query screen's answer with this screen in onActivityResult.
     */
    private static final int REQUEST_QUERY = 100;

    private OperatingExpenseStatisticsAdapter mAdapter;
    /**
     * Current query: sent with each request, passed to the query screen so it opens prefilled, and
     * compared with the returned one to skip identical requests.
     */
    private OptMoneyTJParam mParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operating_expense_statistcs_result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mAdapter = new OperatingExpenseStatisticsAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        mParam = new OptMoneyTJParam();
        mParam.PcompanyName = "";
        mParam.RPTMethod =  1;
        // Same yyyy-MM pattern as the query screen's FORMAT_MONTH, so that screen can parse this
        // value back into its picker.
        mParam.BeginDate = DateFormat.format("yyyy-MM",System.currentTimeMillis()).toString();

    }

    private void initData(){
        // Results are switched to the main thread and tied to this activity through RxLife, so
        // onNext may touch the views directly.
        RxHttp.postJson("ERP/Basic/Basic_OptMoneyTJ")
                .addAll(GsonUtil.toJson(mParam))
                .asResponseList(OptMoneyTJ.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<OptMoneyTJ>>(this) {
                    @Override
                    public void onNext(List<OptMoneyTJ> list) {
                        refreshRecyclerView(list);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // The rows and totals of the previous query are cleared before the dialog is shown.
                        refreshRecyclerView(Collections.emptyList());
                        DialogHelper.getMessageDialog("该查询条件下没有统计结果").show();
                    }
                });

    }

    /**
     * 刷新RecyclerView
     */
    private void refreshRecyclerView(List<OptMoneyTJ> list) {
        // Keyed by PcompanyID so every row of one company lands under a single title; a HashMap
        // keeps no order, so group order follows neither ID nor arrival.
        Map<Integer,OperatingExpenseStatisticsAdapter.TitleItem> map = new HashMap<>();

        double totalCube = 0.0;
        double totalMoney = 0.0;


        for (OptMoneyTJ item : list) {
            // Volume adds both SaleCube and PumpCube of each row, while money adds only DayMoney.
            totalCube += item.SaleCube + item.PumpCube;
            totalMoney += item.DayMoney;

            OperatingExpenseStatisticsAdapter.TitleItem titleItem = map.get(item.PcompanyID);
            if (titleItem == null){
                titleItem = new OperatingExpenseStatisticsAdapter.TitleItem(item.PcompanyName,item.PcompanyID);
            }
            titleItem.addChild(item);

            // For a company already seen this stores the same object again; only a new company
            // adds an entry.
            map.put(item.PcompanyID,titleItem);
        }

        mAdapter.setList(map.values());

        String info = "总计：";
        // Totals above 10000 switch to units of ten thousand: 25000 shows "2.50万方", 9000 shows
        // "9000.0方", and exactly 10000 stays "10000.0方".
        if(totalCube > 10000){
            info += String.format(Locale.CHINA,"%.2f万方",totalCube/10000);
        }else {
            info += String.format(Locale.CHINA,"%.1f方",totalCube);
        }

        // Same rule for money: 123456 becomes 12.3456 and shows " 12.35万元".
        if (totalMoney > 10000){
            info += String.format(Locale.CHINA," %.2f万元",totalMoney/10000);
        }else {
            info += String.format(Locale.CHINA," %.1f元",totalMoney);
        }

        mBinding.tvCount.setText(info);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0,0,0,"查询")
                .setIcon(R.drawable.ic_menu_search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Opens the query screen prefilled with mParam; its answer comes back in onActivityResult
        // under REQUEST_QUERY.
        Intent intent = new Intent(mActivity,OperatingExpenseStatisticsActivity.class);
        intent.putExtra("object",mParam);
        startActivityForResult(intent,REQUEST_QUERY);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancel or back leaves mParam and the shown list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_QUERY){
            OptMoneyTJParam optMoneyTJParam = (OptMoneyTJParam) data.getSerializableExtra("object");
            if (optMoneyTJParam == null){
                return;
            }

            //如果查询条件没变则不再请求网络
            if (mParam.RPTMethod == optMoneyTJParam.RPTMethod && StringUtils.equals(mParam.BeginDate,optMoneyTJParam.BeginDate) && StringUtils.equals(mParam.PcompanyName,optMoneyTJParam.PcompanyName)){
                return;
            }

            // Must precede initData, which serializes mParam for the request.
            mParam = optMoneyTJParam;
            initData();
        }
    }
}
