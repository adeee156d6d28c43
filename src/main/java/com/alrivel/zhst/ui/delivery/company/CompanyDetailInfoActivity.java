/*
 * Shows one company's details, loaded by the ID in the "int" extra, and lets the user replace two
 * company images, edit the administrator's name and post, start authentication and pick a service
 * person. Each change is a JSON POST whose observer is bound to this activity's lifecycle through
 * RxLife. After most successful changes initData runs again so the bound CompanyListInfo is
 * refreshed from the server. The data held by mBinding.getData() is shared by every action method,
 * and each one stops with a toast until initData has filled it. Results from the authentication
 * and person-list screens come back through onActivityResult, told apart by request code.
 */
package com.alrivel.zhst.ui.delivery.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.CompanyListInfo;
import com.alrivel.zhst.bean.EntPersonList;
import com.alrivel.zhst.bean.GOV_AnnexInfo;
import com.alrivel.zhst.bean.UComFileParam;
import com.alrivel.zhst.bean.UPersonParam;
import com.alrivel.zhst.databinding.ActivityCompanyDetailInfoBinding;
import com.alrivel.zhst.event.UpdateBannerEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.SystemPermissionManagerKt;
import com.alrivel.zhst.utils.picturnselector.GlideEngine;
import com.alrivel.zhst.utils.picturnselector.LubanCompressEngine;
import com.alrivel.zhst.utils.picturnselector.MeOnMediaEditIntercept;
import com.alrivel.zhst.utils.picturnselector.PictureSelectorUtils;
import com.alrivel.zhst.utils.picturnselector.UCropOptions;
import com.alrivel.zhst.view.EditManagerDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 当前企业信息页面
 */
public class CompanyDetailInfoActivity extends BaseActivity<ActivityCompanyDetailInfoBinding> {

    /**
     * Must differ from CompanyPersonListActivity.REQUEST_SELECT_COMPANY_PERSON (5291), or the
     * switch in onActivityResult could not tell the two screens apart.
     */
    private static final int REQUEST_COMPANY_AUTHENTICATE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch is asynchronous, so mBinding.getData() stays null until it succeeds, and the
        // click handlers below only toast until then.
        initData();
        bindListener();
    }

    private void bindListener() {
        // The same number sets the crop ratio, is sent to the server in UComFileParam, and picks
        // the success branch in editComFile.
        mBinding.ivCompanyPhoto.setOnClickListener(v -> selectPicture(95));
        mBinding.viewUpdateBanner.setOnClickListener(v -> selectPicture(96));
    }

    private void selectPicture(int type) {
        // Opens a single-image gallery picker with Glide loading, Luban compression and a crop
        // step. The crop ratio is 1:1 when type is 95 and 16:9 for any other type (96 gives x=16,
        // y=9). The builder passes through the permission helper before forResult is called.
        SystemPermissionManagerKt.setPermissions(PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new LubanCompressEngine())
                .setEditMediaInterceptListener(MeOnMediaEditIntercept.build().setOptions(UCropOptions.build()
                        .withAspectRatio(type == 95 ? 1.0F : 16.0F, type != 95 ? 9.0F : 1.0F)
                        .builder()))
                .setSelectionMode(SelectModeConfig.SINGLE))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // In single-selection mode the first entry is the picked image.
                        LocalMedia localMedia = result.get(0);
                        String filePath = PictureSelectorUtils.getPath(localMedia);
                        // The loading indicator is shown before the file is read, because the
                        // whole file is read and base64-encoded right here before the request
                        // starts.
                        showLoading();
                        String base64 = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(filePath));
                        editComFile(type, base64);
                    }

                    @Override
                    public void onCancel() { }
                });
    }

    /**
     * 修改企业相关文件
     */
    private void editComFile(int type, String base64) {
        // Sends the type and the base64 image in one JSON body. The reply is a BaseJsonInfo
        // wrapping GOV_AnnexInfo, and its Data and Info fields are read on success.
        RxHttp.postJson("Basic/Company/EditComFile")
            .addAll(GsonUtil.toJson(new UComFileParam(type, base64)))
            .asBaseJsonInfo(GOV_AnnexInfo.class)
            .to(RxLife.toMain(this))
            .subscribe(new LoadingObserver<BaseJsonInfo<GOV_AnnexInfo>>(this) {
                @Override
                public void onNext(BaseJsonInfo<GOV_AnnexInfo> value) {
                    // For type 95 the returned AnnexFile URL goes straight into the photo view
                    // without a refetch, and RESULT_OK is set so the calling screen learns the
                    // photo changed. Any other type shows the server's message and posts
                    // UpdateBannerEvent for subscribers.
                    if (type == 95) {
                        Glide.with(mActivity)
                                .load(value.Data.AnnexFile)
                                .placeholder(R.drawable.photo_company)
                                .into(mBinding.ivCompanyPhoto);
                        setResult(Activity.RESULT_OK);
                    } else {
                        ToastUtils.showShort(value.Info);
                        EventBus.getDefault().post(new UpdateBannerEvent());
                    }
                }
            });
    }

    /**
     * 认证企业
     */
    public void authenticateCompany(View v) {
        // Null until the first successful initData.
        CompanyListInfo info = mBinding.getData();
        if (info == null) {
            ToastUtils.showShort("没有获取到企业信息");
            return;
        }
        Intent intent = new Intent(mActivity, CompanyAuthenticateActivity.class);
        // The whole CompanyListInfo is handed over under "object", not just its ID.
        intent.putExtra("object", info);
        // The result arrives in onActivityResult under REQUEST_COMPANY_AUTHENTICATE, which reloads
        // the data on RESULT_OK.
        ActivityUtils.startActivityForResult(mActivity, intent, REQUEST_COMPANY_AUTHENTICATE);
    }

    /**
     * 选择服务专员
     */
    public void changeServicePerson(View v) {
        CompanyListInfo info = mBinding.getData();
        if (info == null) {
            ToastUtils.showShort("没有获取到企业信息");
            return;
        }
        Intent intent = new Intent(mActivity, CompanyPersonListActivity.class);
        // The list screen reads the company ID from the same "int" key that initData reads here.
        intent.putExtra("int", info.CompanyID);
        ActivityUtils.startActivityForResult(mActivity, intent, CompanyPersonListActivity.REQUEST_SELECT_COMPANY_PERSON);
    }

    /**
     * 修改企业管理员信息
     */
    public void editManager(View v) {
        CompanyListInfo info = mBinding.getData();
        if (info == null) {
            ToastUtils.showShort("没有获取到企业信息");
            return;
        }
        // The dialog is prefilled with the current EntName and EntJobName. Its callback keeps
        // CompanyID and the current EntGUID, so the same administrator record is sent with the new
        // name and post.
        new EditManagerDialog(mActivity, (name, post) -> {
            UPersonParam param = new UPersonParam(info.CompanyID, info.EntGUID);
            param.PersonName = name;
            param.JobName = post;
            editComMgrInfo(param); // 修改企业管理员信息
        }).setText(info.EntName, info.EntJobName)
                .show();
    }

    /**
     * 修改企业管理员信息
     */
    private void editComMgrInfo(UPersonParam param) {
        // The reply string is shown in a message dialog. Data reloads only from that dialog's
        // button listener, so the screen shows old values until the user presses it.
        RxHttp.postJson("Basic/Company/EditComMgrInfo")
            .addAll(GsonUtil.toJson(param))
            .asResponse(String.class)
            .to(RxLife.toMain(this))
            .subscribe(new LoadingObserver<String>(this) {
                @Override
                public void onNext(String t) {
                    DialogHelper.getMessageDialog(t, (dialog, which) -> initData())
                            .show();
                }
            });
    }

    /**
     * 加载数据
     */
    private void initData() {
        // If the extra is absent, 0 is sent as the company ID.
        int id = getIntent().getIntExtra("int", 0);
        RxHttp.postJson("Basic/Company/GetComInfo")
            .addAll(GsonUtil.toJson(new ComParam(id)))
            .asResponse(CompanyListInfo.class)
            .to(RxLife.toMain(this))
            .subscribe(new LoadingObserver<CompanyListInfo>(this) {
                @Override
                public void onNext(CompanyListInfo t) {
                    // setData feeds the layout bindings. The photo is not bound there and is
                    // loaded separately with a placeholder.
                    mBinding.setData(t);
                    Glide.with(mActivity)
                            .load(t.getCompanyPhotoUrl())
                            .placeholder(R.drawable.photo_company)
                            .into(mBinding.ivCompanyPhoto);
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a cancel from either screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_COMPANY_AUTHENTICATE: // 认证企业
                    initData();
                    break;

                case CompanyPersonListActivity.REQUEST_SELECT_COMPANY_PERSON: // 选择服务专员
                    // With no returned intent there is no picked person to read.
                    if (data == null) return;
                    EntPersonList item = (EntPersonList) data.getSerializableExtra("object");
                    CompanyListInfo info = mBinding.getData();
                    // Picking the person who is already the service person (same EntGUID as
                    // ServiceGUID) sends no request.
                    if (item.EntGUID.equals(info.ServiceGUID)) {
                        return;
                    }
                    // Unlike editManager, the GUID here is the picked person's, together with
                    // their Name.
                    UPersonParam param = new UPersonParam(info.CompanyID, item.EntGUID);
                    param.PersonName = item.Name;
                    editComServInfo(param); // 修改企业服务专员信息
                    break;
            }
        }
    }

    /**
     * 修改企业服务专员信息
     */
    private void editComServInfo(UPersonParam param) {
        RxHttp.postJson("Basic/Company/EditComServInfo")
            .addAll(GsonUtil.toJson(param))
            .asResponse(String.class)
            .to(RxLife.toMain(this))
            .subscribe(new LoadingObserver<String>(this) {
                @Override
                public void onNext(String t) {
                    // Reloads so the new service person appears in the bound data.
                    initData();
                }
            });
    }
}
