/*
 * Debug screen for choosing the server base address. It lists the stored addresses, fills the edit
 * box with the current one and labels the release address. Tapping the release label, tapping a
 * list entry or saving a new address each makes that address current. The release label and list
 * entries also set the alarm and Java flags, with 0 and 1 respectively. initViews must run before
 * bindListener because the listeners are attached to mAdapter.
 */
package com.alrivel.zhst.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.databinding.ActivityTestBinding;
import com.alrivel.zhst.utils.TestUtils;

import java.util.ArrayList;

/**
 * 测试界面
 */
public class TestActivity extends BaseActivity<ActivityTestBinding> {

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates mAdapter, which bindListener needs, so this call must come first.
        initViews();
        bindListener();
    }

    private void bindListener() {
        mBinding.tvReleaseUrl.setOnClickListener(v -> {
            String url = mBinding.tvReleaseUrl.getText().toString();
            TestUtils.setDebugUrl(url);
            mBinding.etServerAddress.setText(url);
            // The release address sets both flags to 0, while list entries set them to 1.
            TestUtils.setAlarmDebugUrl(0);
            TestUtils.setJavaDebugUrl(0);
        });
        mBinding.btnSave.setOnClickListener(v -> {
            String url = mBinding.etServerAddress.getText().toString();

            // Input goes through three checks in turn: not empty, a valid URL, and not already in
            // the stored list or equal to the release address.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort("请输入服务器地址！");
                return;
            }
            if (!RegexUtils.isURL(url)) {
                ToastUtils.showShort("服务器地址不正确！");
                return;
            }
            if (TestUtils.getDebugUrlList().contains(url) ||
                    url.equals("https://app.example/STZX/GZip/JsonSSL/")) {
                ToastUtils.showShort("已存在该地址！");
                return;
            }
            // The saved address becomes current and is also added to the stored list.
            TestUtils.setDebugUrl(url);
            TestUtils.addDebugUrl(url);

            // Index 0 shows the newest address at the top.
            mAdapter.addData(0, url);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String url = (String) adapter.getItem(position);
            TestUtils.setDebugUrl(url);
            mBinding.etServerAddress.setText(url);
            TestUtils.setAlarmDebugUrl(1);
            TestUtils.setJavaDebugUrl(1);
        });
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter gets a mutable copy of the stored addresses (the built-in ones until one is
        // saved) because Arrays.asList is fixed-size and addData would throw on it.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(TestUtils.getDebugUrlList())) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                TextView tv = holder.getView(android.R.id.text1);
                // Lets long addresses wrap instead of being cut to one line.
                tv.setSingleLine(false);
                tv.setText(item);
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);
        // The edit box starts with the address that is currently in use.
        mBinding.etServerAddress.setText(TestUtils.getDebugUrl());
        mBinding.tvReleaseUrl.setText("https://app.example/STZX/GZip/JsonSSL/");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
