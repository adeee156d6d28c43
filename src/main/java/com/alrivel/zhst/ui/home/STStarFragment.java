/*
 * Builds a home tab whose content comes from the menu rights returned by the server. lazyLoad
 * fetches the rights. refreshViews then stores them in MenuPermissionsUtils, shows or hides the
 * toolbar add items, fills the banner and company name, and groups menu entries under section
 * headers in the list. Two rights codes become statistics cards attached as adapter footers, and
 * each card fetches its own figures behind a refresh control limited to one tap a minute. Taps on
 * list items, cards and banner images are checked against permissions before a screen opens. The
 * company switch popup feeds new rights back into refreshViews.
 */
package com.alrivel.zhst.ui.home;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.STStarAdapter;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.HomeTJDataHNTSJ;
import com.alrivel.zhst.bean.MortarTodayMonthYear;
import com.alrivel.zhst.bean.MySectionEntity;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.RightInfos;
import com.alrivel.zhst.databinding.FragmentStStarBinding;
import com.alrivel.zhst.databinding.LayoutHomeStatisticsBinding;
import com.alrivel.zhst.event.AddedCompanyEvent;
import com.alrivel.zhst.event.UpdateBannerEvent;
import com.alrivel.zhst.http.exception.ExceptionHandle;
import com.alrivel.zhst.http.observer.BaseObserver;
import com.alrivel.zhst.ui.WebViewActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.AddCarActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.AddDriverActivity;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.ValueUtils;
import com.alrivel.zhst.view.SwitchCompanyPopup;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 商砼之星
 */
public class STStarFragment extends BaseFragment<FragmentStStarBinding> {
    /**
     * The toolbar items start hidden and refreshViews shows each one only when the matching XZ
     * right is granted. bindListener switches on these ids.
     */
    private static final int MENU_ID_ADD_DRIVER     = Menu.FIRST;
    private static final int MENU_ID_ADD_CAR        = Menu.FIRST + 1;

    private STStarAdapter                   mAdapter;
    private SwitchCompanyPopup              mSwitchCompanyPopup;
    /**
     * Both card bindings are inflated on first need and then reused, so their listeners and
     * throttle timers last across refreshes.
     */
    private LayoutHomeStatisticsBinding     mDosageStatisticsBinding;       // 砂浆使用报表统计
    private LayoutHomeStatisticsBinding     mProduceStatisticsBinding;      // 生产统计

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_st_star;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opting in here lets the two @Subscribe handlers at the end of the class receive events.
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // toolbar
        mBinding.toolbar.setOverflowIcon(ResourceUtils.getDrawable(R.drawable.ic_menu_add));
        Menu menu = mBinding.toolbar.getMenu();
        // The items are added hidden so they stay invisible until the rights response says they
        // are allowed.
        menu.add(Menu.NONE, MENU_ID_ADD_DRIVER, Menu.NONE, "添加司机").setVisible(false);
        menu.add(Menu.NONE, MENU_ID_ADD_CAR, Menu.NONE, "添加车辆").setVisible(false);

        // banner
        mBinding.banner.setAdapter(new MyBannerAdapter(Collections.singletonList(new RightInfos.Img(R.drawable.banner))))
                .setIndicator(new RectangleIndicator(getContext()))
                .start();

        // The adapter is created once; each refreshViews call replaces its list data and footers.
        mAdapter = new STStarAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void lazyLoad() {
        // Shows the loading state first. onNext then switches to empty or content, onError
        // switches to error, and the state layout's retry in bindListener calls lazyLoad again.
        mBinding.state.showLoading(null, false, false);
        // Posts an empty ComParam as the JSON body. RxLife.toMain runs the callbacks on the main
        // thread, bound to this fragment's lifecycle.
        RxHttp.postJson("Basic/User/GetMenuRightInfo")
                .addAll(GsonUtil.toJson(new ComParam()))
                .asResponse(RightInfos.class)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<RightInfos>(){
                    @Override
                    public void onNext(RightInfos result) {
                        // An empty RightInfoList shows the empty state, but refreshViews still
                        // runs, so the banner and company name are still filled.
                        if (ObjectUtils.isEmpty(result.RightInfoList)) {
                            mBinding.state.showEmpty(null);
                        } else {
                            mBinding.state.showContent(null);
                        }
                        // The company switch control appears only after a successful response.
                        mBinding.viewSwitchCompany.setVisibility(View.VISIBLE);
                        refreshViews(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.state.showError(null);
                    }
                });
    }

    private void refreshViews(RightInfos menuInfoData) {
        // The rights must be stored before anything else, because isGranted and getMenus below
        // read them back. The switch popup also calls this method with another company's rights.
        MenuPermissionsUtils.set(menuInfoData);

        mBinding.toolbar.getMenu().findItem(MENU_ID_ADD_DRIVER).setVisible(MenuPermissionsUtils.isGranted("APP_ZNPS_SJGL", "XZ"));   // 是否有司机管理添加权限
        mBinding.toolbar.getMenu().findItem(MENU_ID_ADD_CAR).setVisible(MenuPermissionsUtils.isGranted("APP_ZNPS_YLGL", "XZ"));      // 是否有车辆添加权限

        mBinding.banner.setDatas(menuInfoData.ImgList);
        mBinding.tvCompany.setText(menuInfoData.CompanyName);

        // The footers are removed before rebuilding, so a card whose right is no longer present
        // disappears. Cards that remain are re-added as the loop reaches their codes.
        mAdapter.removeAllFooterView();
        List<MySectionEntity<RightInfos.RightInfo>> mList = new ArrayList<>();
        List<String> mSectionList = new ArrayList<>();
        // The list is built in input order, with a header added the first time each ParentName
        // appears. For example, A(X), B(Y), C(X) gives [X, A, Y, B, C], so C sits after Y's
        // header. A header is added even when its only entries become footer cards.
        for (RightInfos.RightInfo right : MenuPermissionsUtils.getMenus()) {
            if (!mSectionList.contains(right.ParentName)) {
                mSectionList.add(right.ParentName);
                mList.add(new MySectionEntity(true, right.ParentName));
            }
            // These two codes are turned into footer cards instead of list rows.
            switch (right.RightCode) {
                case "APP_ERP_SCTJ":        // 生产统计比较特殊，所以单做。
                    setProduceStatistics(right);
                    break;
                case "APP_ERP_MORTARTJ":    // 砂浆使用情况统计也比较特殊
                    setDosageStatistics(right);
                    break;
                default:
                    mList.add(new MySectionEntity(right));
                    break;
            }
        }
        mAdapter.setNewInstance(mList);
    }

    /**
     * 设置生产统计
     * @param rightInfo 菜单权限，ImgMark 为统计卡片的图标
     */
    private void setProduceStatistics(RightInfos.RightInfo rightInfo) {
        // The card's icon, title and listeners are bound from the rightInfo passed on the first
        // call only. Later calls reuse them unchanged.
        if (mProduceStatisticsBinding == null) {
            mProduceStatisticsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_home_statistics, null, false);
            Glide.with(mProduceStatisticsBinding.ivIcon)    // 需要绑定视图，否则需要在Activity的 onStop 调用Glide.with(this).onStop() 方法。
                    .load(rightInfo.ImgMark)
                    .placeholder(R.drawable.ic_default_menu) // 占位图
                    .error(R.drawable.ic_default_menu)       // 加载失败显示的图片
                    .fallback(R.drawable.ic_default_menu)    // url为空的时候,显示的图片
                    .into(mProduceStatisticsBinding.ivIcon);
            mProduceStatisticsBinding.tvTitle.setText(rightInfo.RightName);
            mProduceStatisticsBinding.getRoot().setOnClickListener(v -> toRightActivity(rightInfo));
            mProduceStatisticsBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
                // The timer starts when the listener is created, so taps in the first minute after
                // the card is built are refused too. For example, built at t=0, a tap at 30s gives
                // 30000 <= 60000 and shows the toast. A tap at 61s refreshes, and the next tap is
                // accepted only after 121s.
                long mRefreshTime = System.currentTimeMillis();
                @Override
                public void onClick(View v) {
                    // Index 2 of the relative compound drawables is the end drawable. A running
                    // animation means a request is still in flight, so the tap is dropped without
                    // resetting the timer.
                    final AnimationDrawable mAnimationDrawable = (AnimationDrawable) mProduceStatisticsBinding.tvRefresh.getCompoundDrawablesRelative()[2];
                    if (mAnimationDrawable.isRunning()) {
                        return;
                    }
                    if (System.currentTimeMillis() - mRefreshTime <= 60 * 1000) {
                        ToastUtils.showShort("请勿频繁刷新！");
                        return;
                    }
                    mRefreshTime = System.currentTimeMillis();
                    getHntTJData(mProduceStatisticsBinding);
                }
            });
        }
        // This card goes in footer slot 0 and the mortar card uses slot 1.
        mAdapter.setFooterView(mProduceStatisticsBinding.getRoot(), 0);
        // Every refreshViews pass reloads the figures directly; the one-minute limit applies only
        // to taps.
        getHntTJData(mProduceStatisticsBinding);
    }

    /**
     * The four subscribe callbacks are onNext, onError, onComplete and onSubscribe. The icon
     * animates from subscription until an error or completion.
     */
    private void getHntTJData(LayoutHomeStatisticsBinding binding) {
        final AnimationDrawable mAnimationDrawable = (AnimationDrawable) binding.tvRefresh.getCompoundDrawablesRelative()[2];
        RxHttp.postJson("ERP/CNCL/ST_HomeGetHntTJData")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponse(HomeTJDataHNTSJ.class)
                .to(RxLife.toMain(this))
                .subscribe(result -> {
                    // The refresh label is replaced by the time of this successful load, as
                    // month-day hour:minute.
                    binding.tvRefresh.setText(DateFormat.format("MM-dd HH:mm", System.currentTimeMillis()));
                    // A null body is replaced by a new object, so its default field values are
                    // shown instead of failing.
                    if (result == null) {
                        result = new HomeTJDataHNTSJ();
                    }
                    // The rate is divided by 10 before formatting as a percent, e.g. 856 becomes
                    // 85.6. YearSum is divided by 10000 for the 万方 unit, e.g. 125000 becomes 12.5.
                    binding.tvCurrentProgress.setText(String.format("%s%%", ValueUtils.formatDecimal(result.DayCompleteRate / 10f)));
                    binding.tvDayConcrete.setText(String.format("%s方", ValueUtils.formatDecimal(result.DaySum)));
                    binding.tvMonthConcrete.setText(String.format("%s方", ValueUtils.formatDecimal(result.MonthSum)));
                    binding.tvYearConcrete.setText(String.format("%s万方", ValueUtils.formatDecimal(result.YearSum / 10000.0)));
                }, throwable -> {
                    ToastUtils.showShort(ExceptionHandle.handleException(throwable));
                    mAnimationDrawable.stop();
                    mAnimationDrawable.setVisible(true, true);  // 让刷新的图片恢复
                }, () -> {
                    // Only one of error or completion fires, so each path stops the animation and
                    // resets its frame on its own.
                    mAnimationDrawable.stop();
                    mAnimationDrawable.setVisible(true, true);
                }, d -> mAnimationDrawable.start());
    }

    /**
     * 砂浆使用统计
     * @param rightInfo 菜单权限，ImgMark 为统计卡片的图标
     */
    private void setDosageStatistics(RightInfos.RightInfo rightInfo) {
        // Same lazy inflate and bind-once rule as the production card, but with its own binding.
        if (mDosageStatisticsBinding == null) {
            mDosageStatisticsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_home_statistics, null, false);
            Glide.with(mDosageStatisticsBinding.ivIcon)    // 需要绑定视图，否则需要在Activity的 onStop 调用Glide.with(this).onStop() 方法。
                    .load(rightInfo.ImgMark)
                    .placeholder(R.drawable.ic_default_menu) // 占位图
                    .error(R.drawable.ic_default_menu)       // 加载失败显示的图片
                    .fallback(R.drawable.ic_default_menu)    // url为空的时候,显示的图片
                    .into(mDosageStatisticsBinding.ivIcon);
            mDosageStatisticsBinding.tvTitle.setText(rightInfo.RightName);
            mDosageStatisticsBinding.getRoot().setOnClickListener(v -> toRightActivity(rightInfo));
            mDosageStatisticsBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
                // Same one-minute throttle as the production card, with a separate timer.
                long mRefreshTime = System.currentTimeMillis();
                @Override
                public void onClick(View v) {
                    final AnimationDrawable mAnimationDrawable = (AnimationDrawable) mDosageStatisticsBinding.tvRefresh.getCompoundDrawablesRelative()[2];
                    if (mAnimationDrawable.isRunning()) {
                        return;
                    }
                    if (System.currentTimeMillis() - mRefreshTime <= 60 * 1000) {
                        ToastUtils.showShort("请勿频繁刷新！");
                        return;
                    }
                    mRefreshTime = System.currentTimeMillis();
                    getMortarUseTodayMonthYear(mDosageStatisticsBinding);
                }
            });
        }
        // Footer slot 1 places this card after the production card.
        mAdapter.setFooterView(mDosageStatisticsBinding.getRoot(), 1);
        getMortarUseTodayMonthYear(mDosageStatisticsBinding);
    }

    private void getMortarUseTodayMonthYear(LayoutHomeStatisticsBinding binding) {
        final AnimationDrawable mAnimationDrawable = (AnimationDrawable) mDosageStatisticsBinding.tvRefresh.getCompoundDrawablesRelative()[2];
        RxHttp.postJson("ERP/CNCL/Home_GetMortarUseTodayMonthYear")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponse(MortarTodayMonthYear.class)
                .to(RxLife.toMain(this))
                .subscribe(result -> {
                    // Mortar figures are shown in 吨 without scaling. This card never sets
                    // tvCurrentProgress.
                    binding.tvRefresh.setText(DateFormat.format("MM-dd HH:mm", System.currentTimeMillis()));
                    if (result == null) {
                        result = new MortarTodayMonthYear();
                    }
                    binding.tvDayConcrete.setText(String.format("%s吨", ValueUtils.formatDecimal(result.TodaySum)));
                    binding.tvMonthConcrete.setText(String.format("%s吨", ValueUtils.formatDecimal(result.MonthSum)));
                    binding.tvYearConcrete.setText(String.format("%s吨", ValueUtils.formatDecimal(result.YearSum)));
                }, throwable -> {
                    ToastUtils.showShort(ExceptionHandle.handleException(throwable));
                    mAnimationDrawable.stop();
                    mAnimationDrawable.setVisible(true, true);  // 让刷新的图片恢复
                }, () -> {
                    mAnimationDrawable.stop();
                    mAnimationDrawable.setVisible(true, true);
                }, d -> {
                    mAnimationDrawable.start();
                });
    }

    @Override
    protected void bindListener() {
        // Returns true for the two known ids to mark the click handled, and false for any other
        // id.
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case MENU_ID_ADD_CAR:
                    ActivityUtils.startActivity(AddCarActivity.class);
                    return true;
                case MENU_ID_ADD_DRIVER:
                    ActivityUtils.startActivity(AddDriverActivity.class);
                    return true;
            }
            return false;
        });
        mBinding.banner.setOnBannerListener((data, position) -> {
            RightInfos.Img img = (RightInfos.Img) data;
            // Custom images, such as the local default banner set in initViews, ignore taps.
            // ImgType 0 opens the company detail with the current company id under key "int".
            // Other types open LinkUrl in the web view only when it is non-empty.
            if (img == null || img.isCustom) {
                return;
            }
            if (img.ImgType == 0) { // 为公司简介
                Bundle bundle = new Bundle();
                bundle.putInt("int", MenuPermissionsUtils.getCompanyId());
                ActivityUtils.startActivity(bundle, CompanyDetailInfoActivity.class);
            } else if (!TextUtils.isEmpty(img.LinkUrl)) {
                WebViewActivity.start(img.LinkUrl);
            }
        });
        mBinding.viewSwitchCompany.setOnClickListener(v -> switchCompany());
        // A retry from the state layout runs the full rights request again.
        mBinding.state.onRefresh((layout, o) -> {
            lazyLoad();
            return null;
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MySectionEntity entity = (MySectionEntity) adapter.getItem(position);
            // Header rows carry no RightInfo, so taps on them are ignored before the cast.
            if (entity == null || entity.isHeader()) {
                return;
            }
            toRightActivity((RightInfos.RightInfo) entity.getData());
        });
    }

    /**
     * Checks run in this order: the CK right, then H5 pages, then a native activity lookup. An H5
     * entry with CK granted opens RightUrl without looking up an activity. An entry with no mapped
     * activity shows the upgrade dialog.
     */
    private void toRightActivity(RightInfos.RightInfo mRight) {
        if (!MenuPermissionsUtils.isGranted(mRight.RightCode, "CK")) {
            DialogHelper.getMessageDialog("没有权限").show();
            return;
        }
        if (mRight.IsIframe) { // 如果是H5，统一使用 WebView
            WebViewActivity.start(mRight.RightUrl);
            return;
        }

        Class activity = MenuPermissionsUtils.getActivityById(mRight.RightCode);
        if (activity == null) {
            DialogHelper.getMessageDialog("当前版本没有该功能，请升级APP后再试").show();
            return;
        }
        ActivityUtils.startActivity(activity);
    }

    private void switchCompany() {
        // The popup is built on first use and reused afterwards. Its switch listener passes the
        // new rights to refreshViews, and AddedCompanyEvent clears it so it is rebuilt.
        if (mSwitchCompanyPopup == null) {
            mSwitchCompanyPopup = new SwitchCompanyPopup(this)
                    .setRotationView(mBinding.ivIcon)
                    .setSwitchListener(this::refreshViews);
        }
        mSwitchCompanyPopup.showAsDropDown(mBinding.tvCompany);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner plays only between onStart and onStop.
        mBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.banner.stop();
    }

    /**
     * Loads either a local drawable resource (isCustom) or a remote ImgAddress into each page,
     * showing the default banner while loading.
     */
    static class MyBannerAdapter extends BannerAdapter<RightInfos.Img, MyBannerAdapter.BannerViewHolder> {

        MyBannerAdapter(List<RightInfos.Img> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a full-size, center-cropped ImageView created in code.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, RightInfos.Img data, int position, int size) {
            Glide.with(holder.itemView)
                    .load(data.isCustom ? data.mResId : data.ImgAddress)
                    .placeholder(R.drawable.banner)
                    .into(holder.imageView);
        }

        static class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateBannerEvent event) {
        // Only the base class's loaded flag is cleared here; this handler sends no request itself.
        setLoadedData(false);   // 重新加载数据
        LogUtils.d("banner更新了");
    }

    /**
     * 新增企业后清空，下次打开时重新创建切换企业弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddedCompanyEvent event) {
        mSwitchCompanyPopup = null;
    }
}
