/*
 * Shows the signed-in user's profile and company card on a pull-to-refresh screen, and sends taps
 * to settings, profile editing, company pages, sharing, a support call, and the project and
 * customer lists. The first lazy load starts a refresh, and the refresh listener calls initData,
 * which fetches the user info, binds it to the layout and loads both photos with Glide. The bound
 * UserInfo is the state that the company-detail and add-company taps read, so those taps see null
 * until the first fetch succeeds. Coming back with RESULT_OK from the profile or company editor
 * runs the same refresh path again.
 */
package com.alrivel.zhst.ui.me;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.UserInfo;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.FragmentMeBinding;
import com.alrivel.zhst.http.exception.ExceptionHandle;
import com.alrivel.zhst.ui.delivery.company.AddCompanyActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.company.SwitchCompanyActivity;
import com.alrivel.zhst.ui.producetask.BSListActivity;
import com.alrivel.zhst.ui.producetask.CustomListActivity;
import com.alrivel.zhst.ui.settings.SettingsActivity;
import com.alrivel.zhst.utils.DialogHelper;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @desc 我的页面
 */

public class MeFragment extends BaseFragment<FragmentMeBinding> {

    private static final String URL_SHARE = "http://www.app-share.example/xrweb/share.html";

    /**
     * These request codes let onActivityResult tell the two editor screens apart from any other
     * result, and both lead to the same reload.
     */
    private static final int REQUEST_EDIT_USER_INFO = 100;
    private static final int REQUEST_EDIT_COMPANY_INFO = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //添加Menu
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Only one menu item is added, and the listener in bindListener ignores which item was
        // tapped, so any menu click opens settings.
        mBinding.toolbar.getMenu().add("设置").setIcon(R.drawable.ic_menu_settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh runs the refresh animation and fires the refresh listener, which calls
        // initData, so every load goes through one path.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void bindListener() {
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            ActivityUtils.startActivity(SettingsActivity.class);
            return true;
        });

        // The photo and the name share one listener, so both open the profile editor for a result.
        View.OnClickListener listener = view -> ActivityUtils.startActivityForResult(this, UserInfoActivity.class, REQUEST_EDIT_USER_INFO);
        mBinding.ivPersonPhoto.setOnClickListener(listener);
        mBinding.tvUserName.setOnClickListener(listener);
        mBinding.viewRecommend.setOnClickListener(view -> ActivityUtils.startActivity(IntentUtils.getShareTextIntent(URL_SHARE)));

        mBinding.refreshLayout.setOnRefreshListener(layout -> initData());

        mBinding.viewCompanyInfo.setOnClickListener(view -> {
            UserInfo info = mBinding.getData();
            // If the data has not loaded yet, or CompanyID is zero or less, there is no company,
            // so a message is shown instead of opening the details.
            if (info != null && info.CompanyID > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("int", info.CompanyID);
                ActivityUtils.startActivityForResult(bundle, this, CompanyDetailInfoActivity.class, REQUEST_EDIT_COMPANY_INFO);
            } else {
                DialogHelper.getMessageDialog("没有获取到企业ID").show();
            }
        });
        mBinding.btnSwitchCompany.setOnClickListener(view -> ActivityUtils.startActivity(SwitchCompanyActivity.class));
        mBinding.viewAddCompany.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The whole bound UserInfo is passed, and it is still null if no fetch has succeeded
            // yet.
            bundle.putSerializable("object", mBinding.getData());
            ActivityUtils.startActivity(bundle, AddCompanyActivity.class);
        });

        mBinding.viewContactService.setOnClickListener(view -> {
            DialogHelper.getConfirmDialog("是否拨打95000000？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ActivityUtils.startActivity(IntentUtils.getDialIntent("95000000"));
                }
            }).show();
        });

        mBinding.viewProjectManage.setOnClickListener(view -> ActivityUtils.startActivity(BSListActivity.class));
        mBinding.viewCustomManage.setOnClickListener(view -> ActivityUtils.startActivity(CustomListActivity.class));
    }

    private void initData() {
        // A freshly built UserParam is sent as JSON, and RxLife.toMain delivers the result on the
        // main thread, tied to this fragment's lifecycle.
        RxHttp.postJson("Basic/User/GetUserInfo")
                .addAll(GsonUtil.toJson(new UserParam()))
                .asResponse(UserInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(info -> {
                    mBinding.refreshLayout.finishRefresh(true);
                    // Storing the info in the binding makes it the source that the company taps
                    // read later.
                    mBinding.setData(info);
                    //设置头像和企业图片
                    Glide.with(this)
                            .load(info.getUserPhotoUrl())
                            .placeholder(R.drawable.ic_default_user_photo)
                            .into(mBinding.ivPersonPhoto);
                    Glide.with(this)
                            .load(info.getCompanyPhotoUrl())
                            .placeholder(R.drawable.photo_company)
                            .into(mBinding.ivCompanyPhoto);
                }, e -> {
                    ToastUtils.showShort(ExceptionHandle.handleException(e));
                    // On failure the previously bound data stays as it was, and the refresh is
                    // closed as failed.
                    mBinding.refreshLayout.finishRefresh(false);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, and only an OK from either editor triggers a
        // reload.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_EDIT_USER_INFO || requestCode == REQUEST_EDIT_COMPANY_INFO)) {
            lazyLoad();
        }
    }
}
