/*
 * Shows a full-width drop-down popup, owned by a BaseFragment, that lists the companies the user
 * can switch to. The constructor inflates the layout, sets up the RecyclerView adapter and the
 * PopupWindow, then wires the listeners. The first showAsDropDown call with no data requests the
 * list from the server, and loadData calls showAsDropDown again when the list arrives. Once data
 * is present, showAsDropDown dims the activity, rotates the optional arrow view, shows the popup
 * and slides it in. Choosing a company slides the popup out and posts ChooseCompany; the returned
 * permissions go to MenuPermissionsUtils, the current-company flag moves to the chosen item, and
 * the switch listener is notified.
 */
package com.alrivel.zhst.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.RightInfos;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ItemSwitchCompanyPopBinding;
import com.alrivel.zhst.databinding.LayoutSwitchCompanyPopBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.delivery.company.AddCompanyActivity;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class SwitchCompanyPopup {


    private LayoutSwitchCompanyPopBinding mBinding;
    private final BaseFragment<?> mFragment;
    private PopupWindow mPopupWindow;
    private View mRotationView;
    /**
     * Remembers the anchor so loadData can show the popup after the asynchronous request returns.
     */
    private View mShowAsDropDownView;
    private OnCompanySwitchListener mListener;
    private BaseQuickAdapter<CompanyInfo, BaseDataBindingHolder<ItemSwitchCompanyPopBinding>> mAdapter;

    public SwitchCompanyPopup(BaseFragment<?> fragment) {
        mFragment = fragment;
        initViews();
        bindListener();
    }

    private void bindListener() {
        // The slide-out starts first and dismisses the popup when it ends, while the switch
        // request runs independently under the fragment's lifecycle.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            animateOut();
            chooseCompany(adapter, position);
        });

        mBinding.viewAddCompany.setOnClickListener(view -> {
            animateOut();
            ActivityUtils.startActivity(AddCompanyActivity.class);
        });
        // Runs on every dismissal, whether from an item click, add-company or an outside touch, so
        // the arrow and window alpha are always restored.
        mPopupWindow.setOnDismissListener(() -> {
            if (mRotationView != null) {
                // Rotating 180 to 360 ends where 0 started, so the next 0-to-180 rotation on show
                // does not jump.
                ObjectAnimator.ofFloat(mRotationView, "rotation", 180, 360).setDuration(200).start();
            }
            setBackgroundAlpha(1f);
        });
    }

    private void chooseCompany(BaseQuickAdapter<?, ?> adapter, int position) {
        CompanyInfo info = (CompanyInfo) adapter.getItem(position);
        // CompanyID is parsed as an integer; a non-numeric value throws NumberFormatException
        // before any request is sent.
        ComParam comParam = new ComParam(Integer.valueOf(info.CompanyID));
        RxHttp.postJson("Basic/User/ChooseCompany")
                .addAll(GsonUtil.toJson(comParam))
                .asResponse(RightInfos.class)
                .to(RxLife.toMain(mFragment))
                .subscribe(new LoadingObserver<RightInfos>(mFragment) {
                    @Override
                    public void onNext(RightInfos value) {
                        MenuPermissionsUtils.set(value);
                        // Clears only the first item flagged as current. If the chosen item was
                        // already current, it is cleared here and set again below.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            CompanyInfo c = (CompanyInfo) adapter.getData().get(i);
                            if (c.IsCurrentCom) {
                                c.IsCurrentCom = false;
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        // info is the same object held in the adapter data, so setting the flag
                        // changes the list entry directly.
                        info.IsCurrentCom = true;
                        adapter.notifyItemChanged(position);
                        if (mListener != null) {
                            mListener.onSwitch(value);
                        }
                    }
                });
    }

    private void initViews() {
        //数据与UI绑定
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mFragment.getContext()), R.layout.layout_switch_company_pop, null, false);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mFragment.getContext(), DividerItemDecoration.VERTICAL));

        mAdapter = new BaseQuickAdapter<CompanyInfo, BaseDataBindingHolder<ItemSwitchCompanyPopBinding>>(R.layout.item_switch_company_pop) {

            @Override
            public void setList(Collection<? extends CompanyInfo> list) {
                super.setList(list);
                // With more than 5 companies, the list gets a fixed height of 247.5dp and scrolls;
                // with 5 or fewer, the height stays as the layout defines it.
                if (list != null && list.size() > 5) {
                    ViewGroup.LayoutParams params = getRecyclerView().getLayoutParams();
                    //超过5项时限制滚动范围
                    params.height = SizeUtils.dp2px(247.5f);
                    getRecyclerView().setLayoutParams(params);
                }
            }

            @Override
            protected void convert(BaseDataBindingHolder<ItemSwitchCompanyPopBinding> helper, CompanyInfo entity) {
                ItemSwitchCompanyPopBinding binding = helper.getDataBinding();
                if (binding != null) {
                    binding.setItem(entity);
                    Glide.with(binding.ivPhoto).load(entity.getPhotoUrl()).placeholder(R.drawable.photo_company).into(binding.ivPhoto);
                }
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);

        // Full width and content height, so the popup spans the screen under the anchor.
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets touches outside
        // the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
    }

    //需要旋转的view，过渡动画
    public SwitchCompanyPopup setRotationView(View v) {
        mRotationView = v;
        return this;
    }

    //切换公司后检查权限，然后通知外部重新展示UI
    public SwitchCompanyPopup setSwitchListener(OnCompanySwitchListener listener) {
        this.mListener = listener;
        return this;
    }

    public void showAsDropDown(View view) {
        mShowAsDropDownView = view;
        // An empty adapter triggers a load, and loadData calls back into this method. If the
        // server returns an empty list, no popup appears, and the next call requests the list
        // again.
        if (mAdapter.getData().isEmpty()) {
            loadData();
        } else {
            // Setting alpha to 0.6 also turns on dim-behind in setBackgroundAlpha; the dismiss
            // listener restores 1.
            setBackgroundAlpha(0.6f);
            if (mRotationView != null) {
                ObjectAnimator.ofFloat(mRotationView, "rotation", 0, 180).setDuration(200).start();
            }
            mPopupWindow.showAsDropDown(view);
            animateIn();
        }

    }

    private void animateIn() {
        // Starts the content shifted up by its own bottom edge, then animates it down to 0, so it
        // slides into place from above.
        int height = -mBinding.getRoot().getBottom();
        mBinding.getRoot().setTranslationY(height);
        mBinding.getRoot().animate().translationY(0).setDuration(300).start();
    }

    private void animateOut() {
        int height = -mBinding.getRoot().getBottom();
        // The listener is cleared after dismissing, because the same view animator is reused by
        // animateIn and would otherwise dismiss the popup again.
        mBinding.getRoot().animate().translationY(height).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPopupWindow.dismiss();
                mBinding.getRoot().animate().setListener(null);
            }
        }).setDuration(300).start();
    }

    private void loadData() {
        RxHttp.postJson("Basic/User/GetUserScopeCompany")
                .addAll(GsonUtil.toJson(new UserParam()))
                .asResponseList(CompanyInfo.class)
                .to(RxLife.toMain(mFragment))
                .subscribe(new LoadingObserver<List<CompanyInfo>>(mFragment) {
                    @Override
                    public void onNext(List<CompanyInfo> value) {
                        mAdapter.setList(value);
                        if (mShowAsDropDownView != null)
                            showAsDropDown(mShowAsDropDownView);
                    }
                });
    }

    public interface OnCompanySwitchListener {
        void onSwitch(RightInfos infos);
    }

    /**
     * Only the exact value 1 clears FLAG_DIM_BEHIND; any other value, such as 0.6, adds it.
     * Nothing happens if the fragment is detached from its activity.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        FragmentActivity activity = mFragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = bgAlpha;
            if (bgAlpha == 1) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setAttributes(lp);
        }
    }
}
