/*
 * Loads an existing company's record by CompanyID and shows it through data binding. The user can
 * edit address, products, phone, introduction, industry and up to nine business-license photos,
 * then post the edited record to Basic/Company/EditComInfo. Photos already on the server are
 * tracked as URLs in BusinessLicenseReality. Newly picked local files are flagged isUpdate and
 * sent as Base64 in BusinessLicenseVirtual, and removed server photos are sent as DelFile. When
 * the loaded AuditStatus is 1, the industry picker does not open and loaded or newly picked photos
 * get no delete button. initViews runs first because initData and bindListener both use mAdapter.
 */
package com.alrivel.zhst.ui.delivery.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.bean.CompanyEditInfo;
import com.alrivel.zhst.bean.CompanyListInfo;
import com.alrivel.zhst.bean.UploadPhoto;
import com.alrivel.zhst.databinding.ActivityCompanyAuthenticateBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.SystemPermissionManagerKt;
import com.alrivel.zhst.utils.ValueUtils;
import com.alrivel.zhst.utils.picturnselector.GlideEngine;
import com.alrivel.zhst.utils.picturnselector.LubanCompressEngine;
import com.alrivel.zhst.utils.picturnselector.MeOnMediaEditIntercept;
import com.alrivel.zhst.utils.picturnselector.PictureSelectorUtils;
import com.alrivel.zhst.utils.picturnselector.UCropOptions;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class CompanyAuthenticateActivity extends BaseActivity<ActivityCompanyAuthenticateBinding> {
    /**
     * Holds the shown UploadPhoto items in display order; its size drives the nine-photo cap.
     */
    private MyAdapter mAdapter;
    /**
     * URLs of server photos the user removed, sent as DelFile on commit; each confirmed removal
     * adds one entry.
     */
    private List<String> deletePhotoUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initData();
        bindListener();
    }

    private void initData() {
        // Precondition: the intent carries a CompanyListInfo under "object", whose CompanyID keys
        // the request.
        CompanyListInfo companyInfo = (CompanyListInfo) getIntent().getSerializableExtra("object");
        RxHttp.postJson("Basic/Company/GetComZLInfo")
                .addAll(GsonUtil.toJson(new ComParam(companyInfo.CompanyID)))
                .asResponse(CompanyEditInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<CompanyEditInfo>(this) {
                    @Override
                    public void onNext(CompanyEditInfo compony) {
                        // Binding the fetched record makes it the object that later handlers read
                        // through getData() and that commit edits and sends.
                        mBinding.setData(compony);
                        if (!ObjectUtils.isEmpty(compony.BusinessLicenseReality)) {
                            for (String url : compony.BusinessLicenseReality) {
                                // Server photos are flagged isUpdate false, so commit does not
                                // re-encode them. They are deletable only when AuditStatus is not
                                // 1.
                                mAdapter.addData(new UploadPhoto(compony.AuditStatus != 1, false, url));
                            }
                        }

                        setCompanyTypeText(compony.CompanyTypeDict);
                    }
                });
    }

    /**
     * A null or empty array clears the label.
     */
    private void setCompanyTypeText(CommonInfo[] companyType) {
        mBinding.tvCompanyType.setText(ObjectUtils.isEmpty(companyType) ? null : ValueUtils.toString(companyType));
    }

    private void bindListener() {
        mBinding.btnAddPhoto.setOnClickListener(v -> selectPicture());
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull final BaseQuickAdapter adapter, @NonNull View view, final int position) {
                LogUtils.d(view);
                switch (view.getId()) {
                    case R.id.view_delete:
                        // The removal runs only from the confirm dialog's positive callback.
                        DialogHelper.getConfirmDialog("是否删除这张图片？", (dialog, which) -> {
                            UploadPhoto item = (UploadPhoto) adapter.getItem(position);
                            // For a server photo, its URL is queued for deletion and one matching
                            // entry is dropped from BusinessLicenseReality, so commit's
                            // empty-license check sees only what remains. The backward scan breaks
                            // after the first match, removing the last occurrence of a duplicated
                            // URL. A local photo is only removed from the adapter.
                            if (!item.isUpdate) {
                                deletePhotoUrls.add(item.path);
                                for (int i = mBinding.getData().BusinessLicenseReality.size() - 1; i >= 0; i--) {
                                    if (mBinding.getData().BusinessLicenseReality.get(i).equals(item.path)) {
                                        mBinding.getData().BusinessLicenseReality.remove(i);
                                        break;
                                    }
                                }
                            }
                            adapter.remove(position);

                            // Adding is enabled again once fewer than nine photos remain.
                            mBinding.btnAddPhoto.setEnabled(adapter.getData().size() < 9);
                        }).show();
                        break;
                    case R.id.iv_photo:
                        // Every photo path, local or remote, is wrapped in a LocalMedia so the
                        // preview can page through all of them, starting at the tapped position.
                        ArrayList<LocalMedia> mediaList = new ArrayList<>();
                        for (Object obj : adapter.getData()) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(((UploadPhoto) obj).path);
                            mediaList.add(media);
                        }

                        PictureSelector.create(mActivity)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .startActivityPreview(position, false, mediaList);
                        break;
                }
            }
        });
        mBinding.tvCompanyType.setOnClickListener(v -> {
            if (mBinding.getData() != null && mBinding.getData().AuditStatus != 1) {
                SelectCommonTypeActivity.startForResult(mActivity, 0, mBinding.getData().CompanyTypeDict);
            }
        });
        mBinding.btnCommit.setOnClickListener(v -> commit());
    }

    /**
     * Opens the image gallery with compression and an edit hook, limited to the free slots. For
     * example, with 6 photos shown, at most 9 - 6 = 3 more can be picked.
     */
    private void selectPicture() {
        PictureSelectionModel selectionModel = PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new LubanCompressEngine())
                .setEditMediaInterceptListener(MeOnMediaEditIntercept.build().setOptions(UCropOptions.build().builder()))
                .setMaxSelectNum(9 - mAdapter.getData().size());
        SystemPermissionManagerKt.setPermissions(selectionModel)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        boolean canDelete;
                        for (LocalMedia media : result) {
                            // Before the record loads, getData() is null and picked photos stay
                            // deletable. Afterwards they follow the same AuditStatus rule as
                            // server photos.
                            canDelete = mBinding.getData() == null || mBinding.getData().AuditStatus != 1;
                            String path = PictureSelectorUtils.getPath(media);
                            // Local picks are flagged isUpdate true so commit reads and uploads
                            // them.
                            mAdapter.addData(new UploadPhoto(canDelete, true, path));
                        }

                        // At nine photos the add button is disabled.
                        mBinding.btnAddPhoto.setEnabled(mAdapter.getData().size() < 9);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Copies the text fields into the bound record and rebuilds BusinessLicenseVirtual from the
     * local photos. It then checks, in order: at least one photo (remaining server or new),
     * address, products, phone, introduction and industry. The first failure shows a toast and
     * stops without sending.
     */
    private void commit() {
        CompanyEditInfo data = mBinding.getData();
        if (data == null) {
            ToastUtils.showShort("没有获取到认证信息");
            return;
        }

        data.Address = mBinding.etAddress.getText().toString();
        data.Products = mBinding.etProduct.getText().toString();
        data.Contact = mBinding.etPhone.getText().toString();
        data.Introduction = mBinding.etIntroduction.getText().toString();
        data.DelFile = deletePhotoUrls;
        List<String> photoBase64 = new ArrayList<>();
        // Only photos flagged isUpdate are read from disk and Base64-encoded. Server photos are
        // represented by the URLs still left in BusinessLicenseReality.
        for (UploadPhoto photo : mAdapter.getData()) {
            if (photo.isUpdate) {
                photoBase64.add(EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(photo.path)));
            }
        }

        data.BusinessLicenseVirtual = photoBase64;

        if (ObjectUtils.isEmpty(data.BusinessLicenseReality) && ObjectUtils.isEmpty(data.BusinessLicenseVirtual)) {
            ToastUtils.showShort("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(data.Address)) {
            ToastUtils.showShort("请输入企业地址");
            return;
        }
        if (TextUtils.isEmpty(data.Products)) {
            ToastUtils.showShort("请输入主营产品");
            return;
        }
        if (TextUtils.isEmpty(data.Contact)) {
            ToastUtils.showShort("请输入企业电话");
            return;
        }
        if (TextUtils.isEmpty(data.Introduction)) {
            ToastUtils.showShort("请输入企业简介");
            return;
        }
        if (ObjectUtils.isEmpty(data.CompanyTypeDict)) {
            ToastUtils.showShort("请选择所属行业");
            return;
        }

        RxHttp.postJson("Basic/Company/EditComInfo")
                .addAll(GsonUtil.toJson(data))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // The server's response string becomes the dialog message; confirming
                        // returns RESULT_OK to the caller and closes the screen.
                        DialogHelper.getMessageDialog(s, (dialog, which) -> {
                            setResult(RESULT_OK);
                            finish();
                        }).show();
                    }
                });
    }

    private void initViews() {
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除所有缓存图片
        PictureCacheManager.deleteCacheDirFile(mActivity, SelectMimeType.ofImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5102 with RESULT_OK is handled. getData() is not null-checked here
        // because the industry picker opens only after the record has loaded.
        if (requestCode == 5102 && resultCode == RESULT_OK) {
            if (data == null) return;
            mBinding.getData().CompanyTypeDict = (CommonInfo[]) data.getSerializableExtra("object");
            setCompanyTypeText(mBinding.getData().CompanyTypeDict);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_authenticate;
    }

    /**
     * Loads each UploadPhoto's path, a local file or a URL, with Glide and hides the delete view
     * when isCanDelete is false.
     */
    private class MyAdapter extends BaseQuickAdapter<UploadPhoto, BaseViewHolder> {
        MyAdapter() {
            super(R.layout.item_company_authenticate_photo);
            // Registering these ids makes taps on the delete view and the image reach the
            // child-click listener set in bindListener.
            addChildClickViewIds(R.id.view_delete, R.id.iv_photo);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UploadPhoto item) {
            Glide.with(helper.itemView)
                    .load(item.path)
                    .into((ImageView) helper.getView(R.id.iv_photo));

            helper.setGone(R.id.view_delete, !item.isCanDelete);
        }
    }
}
