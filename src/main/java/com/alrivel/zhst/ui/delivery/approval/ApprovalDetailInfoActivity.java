/*
 * Shows one driver application, fetched by the record id from the "string" extra. The record is
 * bound to the layout, and its ID-card and driver-license attachments are listed as photo
 * sections. Tapping a photo opens a preview. The approve button appears only with the matching
 * permission; it opens CheckApprovalDialog prefilled from the bound record. On success the dialog
 * posts ApprovalDoneEvent so ApprovalActivity reloads its lists, then closes this screen.
 * initViews must run first because initData and bindListener both use the adapter it creates.
 */
package com.alrivel.zhst.ui.delivery.approval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.PhotoAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.GOV_AnnexInfo;
import com.alrivel.zhst.bean.MySectionEntity;
import com.alrivel.zhst.bean.XDriverInfo;
import com.alrivel.zhst.bean.XRecordParam;
import com.alrivel.zhst.databinding.ActivityApprovalDetailInfoBinding;
import com.alrivel.zhst.event.ApprovalDoneEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.picturnselector.GlideEngine;
import com.alrivel.zhst.view.CheckApprovalDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ApprovalDetailInfoActivity extends BaseActivity<ActivityApprovalDetailInfoBinding> {
    private PhotoAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_detail_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        bindListener();
    }

    private void initViews() {
        // The button is gone for users without this permission, so they can view the record but
        // not act on it.
        if (MenuPermissionsUtils.isGranted("APP_ZNPS_SP", "SH")) {
            mBinding.btnCheck.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnCheck.setVisibility(View.GONE);
        }

        mAdapter = new PhotoAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void bindListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MySectionEntity<GOV_AnnexInfo> item = mAdapter.getItem(position);
            // Header rows and entries without a file path are ignored; the tapped photo is
            // previewed alone as a one-item list starting at index 0.
            if(item != null && !item.isHeader() && !TextUtils.isEmpty(item.getData().AnnexFile)) {
                ArrayList<LocalMedia> list = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(item.getData().AnnexFile);
                list.add(localMedia);
                PictureSelector.create(mActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, list);
            }
        });

        mBinding.btnCheck.setOnClickListener(v -> {
            // The binding data stays null until the request succeeds, so a tap before loading
            // finishes only shows a toast.
            XDriverInfo info = mBinding.getData();
            if (info == null) {
                ToastUtils.showShort("没有获取到审批数据");
            } else {
                // The callback receives the result message. Posting the event lets the list tabs
                // reload, and finish returns the user to them.
                new CheckApprovalDialog(mActivity, message -> {
                    ToastUtils.showShort(message);
                    EventBus.getDefault().post(new ApprovalDoneEvent());
                    finish();
                })
                        .setCompanyId(info.CompanyID)
                        .setGuid(info.RecordID)
                        .setCarBrand(info.CarBrand)
                        .setCheckType(info.CheckTypeText)
                        .setDriverName(info.DriverName)
                        .setDriverPhone(info.DriverPhone)
                        .show();
            }
        });
    }

    private void initData() {
        // Record id placed under "string" by the list fragment's row click.
        String guid = getIntent().getStringExtra("string");
        RxHttp.postJson("Basic/Driver/GetDriverApplyComInfo")
                .addAll(GsonUtil.toJson(new XRecordParam(guid)))
                .asResponse(XDriverInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<XDriverInfo>(this) {
                    @Override
                    public void onNext(XDriverInfo data) {
                        // The record is bound before the attachments are added, so the approve
                        // button works even when there are no files.
                        mBinding.setData(data);
                        // Each non-empty list gets a header row followed by one row per file; a
                        // null or empty list adds no section. For example, two ID-card files and
                        // no license files give three rows.
                        if(!ObjectUtils.isEmpty(data.IDCardFileInfoList)) {
                            // The two-argument constructor with true builds a header row labelled
                            // with the section title.
                            mAdapter.addData(new MySectionEntity(true, "身份证"));
                            for (GOV_AnnexInfo info : data.IDCardFileInfoList) {
                                mAdapter.addData(new MySectionEntity(info));
                            }
                        }
                        if(!ObjectUtils.isEmpty(data.DriverCertFileInfoList)) {
                            mAdapter.addData(new MySectionEntity(true, "驾驶证"));
                            for (GOV_AnnexInfo info : data.DriverCertFileInfoList) {
                                mAdapter.addData(new MySectionEntity(info));
                            }
                        }
                    }
                });
    }
}
