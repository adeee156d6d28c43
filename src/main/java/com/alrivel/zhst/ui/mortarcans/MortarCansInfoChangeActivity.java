/*
 * Edits a mortar tank record received from the caller and posts the change to the server. The
 * record is bound to the layout so most inputs write straight into mInfo. Type and site are chosen
 * through a popup or another screen and written in by setGroupType and setSite, while capacity is
 * read from its box only in save. New types are created in a dialog and new sites in
 * AddModifySiteInfoActivity, and each path selects the value it just created.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.MortarGroupType;
import com.alrivel.zhst.bean.MortarGroupTypeParam;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.bean.SJGBasicInfoParam;
import com.alrivel.zhst.databinding.ActivityMortarCansInfoChangeBinding;
import com.alrivel.zhst.event.PostDelayRefreshMortarListEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.factorysite.AddModifySiteInfoActivity;
import com.alrivel.zhst.ui.factorysite.ProjectInfoListActivity;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 砂浆罐 - 信息修改。"object" 为要修改的砂浆罐（SJGBasicInfo），输入框经数据绑定直接写回该对象；
 * 保存成功后以 RESULT_OK 返回。
 */
public class MortarCansInfoChangeActivity extends BaseActivity<ActivityMortarCansInfoChangeBinding> {
    /**
     * Sites coming back from the site picker and from the new site screen are handled the same way
     * in onActivityResult.
     */
    private static final int REQUEST_SELECT_SITE = 100;
    private static final int REQUEST_ADD_SITE = 101;

    private SJGBasicInfo mInfo;
    /**
     * Cached type list; null or empty makes the next tap reload it.
     */
    private List<MortarGroupType> mGroupTypeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_cans_info_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read as a Serializable under "object"; without it the screen closes at once and no
        // listeners are set.
        mInfo = (SJGBasicInfo) getIntent().getSerializableExtra("object");
        if (mInfo == null) {
            finish();
            return;
        }
        // Binding the same object that save sends means edits in the bound inputs reach the
        // request with no extra copying.
        mBinding.setSjgBasicInfo(mInfo);
        bindListener();
    }

    private void bindListener() {
        //选择砂浆罐类型
        mBinding.tvMortarType.setOnClickListener(v -> {
            // A tap before the types have loaded fetches them and opens the popup afterwards.
            if (ObjectUtils.isEmpty(mGroupTypeList)) {
                loadGroupType();
            } else {
                showGroupTypePop();
            }
        });
        //新增砂浆罐类型
        mBinding.btnCreateMortarType.setOnClickListener(v -> DialogHelper.showEditDialog(getLayoutInflater(),
                InputType.TYPE_CLASS_TEXT, "请输入类型名称", "", "新增砂浆罐类型", text -> {
                    // An empty name only shows a hint; otherwise the name is trimmed and sent.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showShort("请输入类型名称");
                        return;
                    }
                    addGroupType(text.trim());
                }));
        //选择工地
        mBinding.tvConstructionSite.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The true "boolean" flag puts the site list in picking mode, so it returns the chosen
            // site.
            bundle.putBoolean("boolean", true);
            ActivityUtils.startActivityForResult(bundle, mActivity, ProjectInfoListActivity.class, REQUEST_SELECT_SITE);
        });
        //新增工地
        mBinding.btnCreateConstructionSite.setOnClickListener(v ->
                ActivityUtils.startActivityForResult(mActivity, AddModifySiteInfoActivity.class, REQUEST_ADD_SITE));
    }

    private void loadGroupType() {
        RxHttp.postJson("ERP/SJG/SJG_LoadGroupType")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponseList(MortarGroupType.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<MortarGroupType>>(this) {
                    @Override
                    public void onNext(List<MortarGroupType> list) {
                        // Cached before showing, because the popup's click handler reads the list
                        // by position.
                        mGroupTypeList = list;
                        showGroupTypePop();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // Points the user to the add-type button when the server has no types.
                        DialogHelper.getMessageDialog("没有砂浆罐类型，请先新增").show();
                    }
                });
    }

    private void showGroupTypePop() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvMortarType);
        listPopupWindow.setModal(true);
        // ArrayAdapter shows each MortarGroupType through its toString.
        listPopupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, mGroupTypeList));
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            setGroupType(mGroupTypeList.get(position));
        });
        listPopupWindow.show();
    }

    private void addGroupType(String typeName) {
        MortarGroupType type = new MortarGroupType();
        type.TypeName = typeName;
        RxHttp.postJson("ERP/SJG/SJG_AddGroupType")
                .addAll(GsonUtil.toJson(new MortarGroupTypeParam(type)))
                .asResponse(MortarGroupType.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<MortarGroupType>(this) {
                    @Override
                    public void onNext(MortarGroupType value) {
                        // 下次选择时重新加载类型列表
                        mGroupTypeList = null;
                        // The type just created is selected at once.
                        setGroupType(value);
                    }
                });
    }

    /**
     * 类型和工地直接写到视图上，不重新绑定，以免罐容量输入被覆盖
     */
    private void setGroupType(MortarGroupType type) {
        // Both the ID and the display name are stored, so the request carries the ID and the label
        // matches it.
        mInfo.GroupTypeID = type.GroupTypeID;
        mInfo.GroupTypeName = type.TypeName;
        mBinding.tvMortarType.setText(type.TypeName);
    }

    private void setSite(FacBSBasicInfo site) {
        // Both the GUID and the name are stored, and the label is set directly, for the same
        // reason as setGroupType.
        mInfo.BuildSetGUID = site.strGUID;
        mInfo.BuildSetName = site.strName;
        mBinding.tvConstructionSite.setText(site.strName);
    }

    private void save() {
        // GTPMNo is filled by data binding, so it is checked on mInfo, not on a view.
        if (TextUtils.isEmpty(mInfo.GTPMNo)) {
            ToastUtils.showShort("请输入罐编号");
            return;
        }
        // 罐容量输入框没有反向绑定，保存时读取
        try {
            // Blank or non-numeric capacity stops the save with a toast; e.g. " 500 " is trimmed
            // and gives 500.
            mInfo.POTCapacity = Integer.parseInt(mBinding.etMax.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的罐容量");
            return;
        }
        RxHttp.postJson("ERP/SJG/SJG_ModifyGuanBasicInfo")
                .addAll(GsonUtil.toJson(new SJGBasicInfoParam(mInfo)))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("修改成功");
                        // 砂浆罐列表回到前台时重新加载
                        EventBus.getDefault().post(new PostDelayRefreshMortarListEvent());
                        // No data intent is attached; the caller only learns that the save
                        // succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one matched in onOptionsItemSelected.
        menu.add(Menu.NONE, 0, 0, "保存").setIcon(android.R.drawable.ic_menu_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT_SITE || requestCode == REQUEST_ADD_SITE) {
            // Both the picker and the editor return the site as a Parcelable under "object"; a
            // null site leaves the current one unchanged.
            FacBSBasicInfo site = data.getParcelableExtra("object");
            if (site != null) {
                setSite(site);
            }
        }
    }
}
