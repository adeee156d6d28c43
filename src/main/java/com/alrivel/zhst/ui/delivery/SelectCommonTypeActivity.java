/*
 * Lets the user pick company types from a list fetched from the server, either one item that is
 * returned at once or several that are ticked and then confirmed from a menu action. Callers
 * choose the mode through the two startForResult overloads. Only the multi-select overload sets
 * the "boolean" extra, and adapter construction, click handling and menu creation each re-read it.
 * onCreate must create the adapter in initViews before the request callback and bindListener use
 * it. The result always travels under "object": a single CommonInfo in single mode, or a
 * CommonInfo array in multi mode.
 */
package com.alrivel.zhst.ui.delivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.SelectCommonTypeAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.bean.TypeDictParam;
import com.alrivel.zhst.databinding.ActivitySelectCommonTypeBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class SelectCommonTypeActivity extends BaseActivity<ActivitySelectCommonTypeBinding> {
    /**
     * Request code passed by both overloads, so callers can match it in onActivityResult.
     */
    public static final int REQUEST_SELECT_COMMON_TYPE = 5102;

    /**
     * Created in initViews; both the click listener and the network callback dereference it, so
     * initViews has to run first.
     */
    private SelectCommonTypeAdapter mAdapter;

    /**
     * 单选模式
     */
    public static void startForResult(Activity activity, int typeId) {
        Intent intent = new Intent(activity, SelectCommonTypeActivity.class);
        // No "boolean" extra is set here, so every later getBooleanExtra call falls back to false
        // and the screen runs in single mode.
        intent.putExtra("int", typeId);
        ActivityUtils.startActivityForResult(activity, intent, REQUEST_SELECT_COMMON_TYPE);
    }

    /**
     * 多选模式，data 为已选中的项
     */
    public static void startForResult(Activity activity, int typeId, CommonInfo[] data) {
        Intent intent = new Intent(activity, SelectCommonTypeActivity.class);
        intent.putExtra("int", typeId);
        // Items the caller already chose; initData marks server items with the same Keys as
        // selected, so earlier choices appear ticked.
        intent.putExtra("object", data);
        intent.putExtra("boolean", true);
        ActivityUtils.startActivityForResult(activity, intent, REQUEST_SELECT_COMMON_TYPE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_common_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so the list may still be empty when the click listener is
        // attached; only the adapter has to exist by then.
        initViews();
        initData();
        bindListener();
    }

    private void bindListener() {
        // 这里拆分成两种情况，可以多选时切换选中状态，其余情况直接选择后关闭页面
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonInfo item = (CommonInfo) adapter.getItem(position);
            if(item == null) return;
            // Multi-select only flips the flag and redraws that row; nothing is returned until the
            // menu action collects the flagged items.
            if (getIntent().getBooleanExtra("boolean", false)) {
                // 可以多选
                item.isSelected = !item.isSelected;
                adapter.notifyItemChanged(position);
            } else {
                // 只能单选
                Intent intent = new Intent();
                // Single mode returns the tapped item itself and closes at once.
                intent.putExtra("object", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        // Falls back to type id 1 when the caller passed none; the id goes to the server inside
        // the TypeDictParam JSON body.
        int typeId = getIntent().getIntExtra("int", 1);
        RxHttp.postJson("Basic/Company/GetComTypeList")
                .addAll(GsonUtil.toJson(new TypeDictParam(typeId)))
                .asResponseList(CommonInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<CommonInfo>>(this) {
                    @Override
                    public void onNext(List<CommonInfo> value) {
                        // Pre-selection runs before setList so rows are drawn already ticked. For
                        // example, if the caller passed items with Keys 3 and 7, the server items
                        // with Keys 3 and 7 start selected.
                        CommonInfo[] types = (CommonInfo[]) getIntent().getSerializableExtra("object");
                        if (!ObjectUtils.isEmpty(types)) {
                            for (CommonInfo finalList : value) {
                                // 循环匹配外部传递过来的数据的选中情况
                                for (CommonInfo type : types) {
                                    // Matching uses the Keys field rather than the objects,
                                    // because the server returns new instances; the break stops at
                                    // the first match.
                                    if (finalList.Keys == type.Keys) {
                                        finalList.isSelected = true;
                                        break;
                                    }
                                }
                            }
                        }
                        mAdapter.setList(value);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // Called by LoadingObserver when the server returns no data; the list
                        // stays empty and only the dialog is shown.
                        DialogHelper.getMessageDialog("没有可用的所属行业！").show();
                    }
                });
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new SelectCommonTypeAdapter(getIntent().getBooleanExtra("boolean", false));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm action is added only in multi-select mode, because single mode already
        // returns on tap.
        if (getIntent().getBooleanExtra("boolean", false))
            menu.add("确定").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If nothing is ticked, an empty array is still returned with RESULT_OK.
        List<CommonInfo> list = new ArrayList<>();

        // Walks the adapter's whole data list, so the returned array keeps display order.
        for (CommonInfo type : mAdapter.getData()) {
            if (type.isSelected) {
                list.add(type);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("object", list.toArray(new CommonInfo[0]));
        setResult(Activity.RESULT_OK, intent);
        finish();

        return super.onOptionsItemSelected(item);
    }
}
