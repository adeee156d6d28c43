/*
 * An Android screen for entering a production task order and posting it to the server, used for a
 * new order, for editing one, or for copying one. The project is picked in ProjectInfoListActivity
 * and comes back through onActivityResult. The other lookup lists (build places, strength grades,
 * special materials, pouring methods) are fetched on the first tap, cached in fields and reused on
 * later taps. commitOrder copies the form and the chosen project into mProduceTaskOrderInfo,
 * validating step by step, then posts it; on success it posts a TaskOrderEvent and returns the
 * order to the caller. initViews prefills everything from an order passed in the intent, and the
 * "boolean" extra decides edit or copy.
 */
package com.alrivel.zhst.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BSInfoParam;
import com.alrivel.zhst.bean.BsFacList;
import com.alrivel.zhst.bean.BuildPlaceInfo;
import com.alrivel.zhst.bean.BuildPlaceInfos;
import com.alrivel.zhst.bean.FacBSBasicInfo;
import com.alrivel.zhst.bean.PouringMethodInfo;
import com.alrivel.zhst.bean.PouringMethodInfoSearchCondition;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderInfos;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.TechParamInfo;
import com.alrivel.zhst.databinding.ActivityAddTaskOrderBinding;
import com.alrivel.zhst.event.TaskOrderEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.ui.factorysite.ProjectInfoListActivity;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AddTaskOrderActivity extends BaseActivity<ActivityAddTaskOrderBinding> {
    /**
     * Request code used both to launch the project picker and to recognise its answer in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_BS_INFO = 200;

    /**
     * Cached lookup lists: null or empty means the next tap fetches from the server, so a failed
     * or empty fetch is simply retried on the next tap.
     */
    private List<TechParamInfo> mTechParamList;
    private List<BsFacList> mBuildPlaceList;
    /**
     * Build place chosen from the popup or created through the add dialog; copied into the order
     * only at commit time.
     */
    private BsFacList mSelectedBuildPlace;
    private List<PouringMethodInfo> mPouringMethodInfoList;
    private List<TechParamInfo> mSpecialMaterialList;
    /**
     * Selected project; null until the picker returns or initViews rebuilds it from an order, and
     * the build-place actions refuse to run while it is null.
     */
    private FacBSBasicInfo mFacBSBasicInfo;
    /**
     * Order being filled; it comes from the intent or is created on the first commit, and it is
     * kept across failed commits, so each attempt overwrites the fields set by the previous one.
     */
    private ProduceTaskOrderInfo mProduceTaskOrderInfo;
    /**
     * Held in a field so the buttons of the custom layout can call returnData and dismiss on the
     * picker; a new picker is built on every tap.
     */
    private TimePickerView mTimePickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_task_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        //选择拌站信息
        mBinding.tvSelectBsInfo.setOnClickListener(v -> {
            Bundle data = new Bundle();
            // The picked project is delivered back to onActivityResult under
            // REQUEST_SELECT_BS_INFO as a parcelable "object" extra.
            data.putBoolean("boolean", true);
            ActivityUtils.startActivityForResult(data, mActivity, ProjectInfoListActivity.class, REQUEST_SELECT_BS_INFO);
        });
        //日期选择器
        mBinding.tvTime.setOnClickListener(v -> {
            // The selectable range runs from now to seven days later; for example, opened on the
            // 1st, the last selectable day is the 8th.
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.DATE, 7);
            mTimePickerView = new TimePickerBuilder(mActivity, (date, v1) -> {
                // Same "yyyy-MM-dd HH:mm" format that initViews uses for the default time, so
                // commitOrder sends one format either way.
                CharSequence charDate = DateFormat.format("yyyy-MM-dd HH:mm", date);
                mBinding.tvTime.setText(charDate);
            })
                    .setLayoutRes(R.layout.pickerview_custom_time, v1 -> {
                        //完成
                        v1.findViewById(R.id.btn_finish).setOnClickListener(v2 -> {
                            // returnData fires the selection callback above before dismissing,
                            // while the cancel button only dismisses and leaves the text
                            // unchanged.
                            mTimePickerView.returnData();
                            mTimePickerView.dismiss();
                        });
                        //取消
                        v1.findViewById(R.id.btn_cancel).setOnClickListener(v3 -> mTimePickerView.dismiss());
                    })
                    .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                    .setRangDate(Calendar.getInstance(), endDate)
                    .setDate(Calendar.getInstance())
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build();
            mTimePickerView.show();
        });
        //选择施工部位
        mBinding.tvBuildPlace.setOnClickListener(v -> {
            // Build places belong to a project, so both the list and the add action need the
            // project GUID first.
            if (mFacBSBasicInfo == null) {
                DialogHelper.getMessageDialog("请选择所属工程").show();
                return;
            }
            // Fetched only once per project; onActivityResult clears the cache when a different
            // project is chosen.
            if (ObjectUtils.isEmpty(mBuildPlaceList)) {
                getBuildPlaceData();
            } else {
                showBuildPlaceListPop(mBuildPlaceList);
            }
        });
        //添加施工部位
        mBinding.viewAddBuildPlace.setOnClickListener(v -> {
            if (mFacBSBasicInfo == null) {
                DialogHelper.getMessageDialog("请选择所属工程").show();
                return;
            }
            addBuildPlace(mFacBSBasicInfo.strGUID);
        });
        //选择强度等级
        mBinding.tvSelectTechParam.setOnClickListener(v -> {
            // Strength grades are fetched with no project filter, so one fetch serves the whole
            // screen.
            if (ObjectUtils.isEmpty(mTechParamList)) {
                getTechParam();
            } else {
                showSelectTechParam(mTechParamList);
            }
        });
        //特殊材料
        mBinding.tvSpecialMaterial.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mSpecialMaterialList)) {
                getSpecialMaterial();
            } else {
                showSpecialMaterialDialog(mSpecialMaterialList);
            }
        });
        //塌落度参数
        mBinding.tvSlumpParamMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed choices for the first slump value; commitOrder joins it with the second
                // value as "<max>±<min>", for example "180±20".
                String[] params = new String[]{"100", "120", "140", "150", "160", "180", "200", "250"};
                showSlumpParamPopupWindow(mBinding.tvSlumpParamMax, params);
            }
        });
        mBinding.tvSlumpParamMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] params = new String[]{"20", "30"};
                showSlumpParamPopupWindow(mBinding.tvSlumpParamMin, params);
            }
        });
        //泵送或非泵切换
        mBinding.rgPouringMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The pouring method list is filtered by pump or non-pump type, so a value chosen
            // under the other type is cleared rather than kept.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //切换时清空已选择的内容
                mBinding.etPouringMethod.setText(null);
            }
        });
        //选择泵送方式
        mBinding.tvSelectPouringMethod.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mPouringMethodInfoList)) {
                getPouringMethod();
            } else {
                showSelectPouringMethod(mPouringMethodInfoList);
            }
        });
        //提交
        mBinding.btnCommit.setOnClickListener(v -> commitOrder());
    }

    /**
     * Shows a confirm dialog whose custom view is dialog_add_build_place; the positive handler
     * reads the name from android.R.id.text1 and the flag from android.R.id.checkbox in that view.
     */
    private void addBuildPlace(String bsgGUID) {
        DialogHelper.getConfirmDialog("添加施工部位", (dialog, which) -> {
            AlertDialog alertDialog = (AlertDialog) dialog;
            TextView tvContent = alertDialog.findViewById(android.R.id.text1);
            String content = tvContent.getText().toString();
            // Empty input only toasts; nothing is sent to the server.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("未输入内容");
                return;
            }
            BuildPlaceInfo buildPlaceInfo = new BuildPlaceInfo(bsgGUID);
            buildPlaceInfo.BuildPlaceName = content;
            CheckBox cb = alertDialog.findViewById(android.R.id.checkbox);
            // The checkbox state is sent as 1 when ticked and 0 otherwise.
            buildPlaceInfo.IsAddAllBuildSet = cb.isChecked() ? 1 : 0;
            addModifyBuildPlace(new BuildPlaceInfos(buildPlaceInfo));
        }).setView(R.layout.dialog_add_build_place).show();
    }

    /**
     * Posts the new build place; the returned place becomes the current selection right away.
     */
    private void addModifyBuildPlace(BuildPlaceInfos params) {
        RxHttp.postJson("ERP/Task/AddModifyBuildPlace")
                .addAll(GsonUtil.toJson(params))
                .asResponse(BuildPlaceInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<BuildPlaceInfo>(this) {
                    @Override
                    public void onNext(BuildPlaceInfo bp) {
                        mSelectedBuildPlace = new BsFacList();
                        mSelectedBuildPlace.Name = bp.BuildPlaceName;
                        mSelectedBuildPlace.GUID = bp.BuildPlaceGUID;
                        mBinding.tvBuildPlace.setText(mSelectedBuildPlace.Name);
                        // Prepends to the cache only when a list is already cached; otherwise the
                        // next tap fetches the full list from the server, which should then
                        // include the new place.
                        if (!ObjectUtils.isEmpty(mBuildPlaceList)) {
                            mBuildPlaceList.add(0, mSelectedBuildPlace);
                        }
                    }
                });
    }

    /**
     * Requires mFacBSBasicInfo to be non-null, which both callers check; the result is cached and
     * shown at once, and an empty result is reported by showBuildPlaceListPop.
     */
    private void getBuildPlaceData() {
        RxHttp.postJson("ERP/Task/GetBuildPlaceData")
                .addAll(GsonUtil.toJson(new BSInfoParam(mFacBSBasicInfo.strGUID)))
                .asResponseList(BsFacList.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<BsFacList>>(this) {
                    @Override
                    public void onNext(List<BsFacList> bsFacLists) {
                        mBuildPlaceList = bsFacLists;
                        showBuildPlaceListPop(mBuildPlaceList);
                    }
                });
    }

    /**
     * Modal dropdown anchored under the build place field; ArrayAdapter shows each item through
     * its toString.
     */
    private void showBuildPlaceListPop(List<BsFacList> buildPlaces) {
        if (ObjectUtils.isEmpty(buildPlaces)) {
            DialogHelper.getMessageDialog("该工程下没有可用的施工部位！").show();
            return;
        }
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvBuildPlace);
        listPopupWindow.setModal(true);
        ArrayAdapter<BsFacList> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, buildPlaces);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            // position indexes the same list the adapter shows, so the choice maps to the right
            // BsFacList.
            mSelectedBuildPlace = buildPlaces.get(position);
            mBinding.tvBuildPlace.setText(mSelectedBuildPlace.Name);
        });
        listPopupWindow.show();
    }

    /**
     * Caches the list and then opens the dialog; an empty list is reported by
     * showSpecialMaterialDialog.
     */
    private void getSpecialMaterial() {
        RxHttp.postJson("ERP/Basic/ST_GetSpecialMaterial")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponseList(TechParamInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<TechParamInfo>>(this) {
                    @Override
                    public void onNext(List<TechParamInfo> techParamInfos) {
                        mSpecialMaterialList = techParamInfos;
                        showSpecialMaterialDialog(mSpecialMaterialList);
                    }
                });
    }

    /**
     * Unlike the other fetches, an empty response is handled here in onErrorByDataEmpty, and the
     * cache stays empty so the next tap tries again.
     */
    private void getPouringMethod() {
        RxHttp.postJson("ERP/Basic/ST_PouringMethod")
                .addAll(GsonUtil.toJson(new PouringMethodInfoSearchCondition()))
                .asResponseList(PouringMethodInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<PouringMethodInfo>>(this) {
                    @Override
                    public void onNext(List<PouringMethodInfo> pouringMethodInfos) {
                        mPouringMethodInfoList = pouringMethodInfos;
                        showSelectPouringMethod(mPouringMethodInfoList);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        DialogHelper.getMessageDialog("没有可用的泵送方式").show();
                    }
                });
    }

    /**
     * Caches the strength grades and opens the picker; an empty list is reported by
     * showSelectTechParam.
     */
    private void getTechParam() {
        RxHttp.postJson("ERP/Basic/ST_GetTechParam")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponseList(TechParamInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<TechParamInfo>>(this) {
                    @Override
                    public void onNext(List<TechParamInfo> techParamInfos) {
                        mTechParamList = techParamInfos;
                        showSelectTechParam(mTechParamList);
                    }
                });
    }

    /**
     * Shows only the methods whose Type matches the radio group: the pump button maps to 0 and
     * anything else to 1. For example, with Types [0,1,0] and pump checked, the first and third
     * names are listed.
     */
    private void showSelectPouringMethod(List<PouringMethodInfo> pouringMethodInfos) {
        final List<String> params = new ArrayList<>();
        int checkedPutType = mBinding.rgPouringMethod.getCheckedRadioButtonId() == R.id.rb_pump ? 0 : 1;
        for (int i = 0, size = pouringMethodInfos.size(); i < size; i++) {
            if (checkedPutType == pouringMethodInfos.get(i).Type) {
                params.add(pouringMethodInfos.get(i).Name);
            }
        }
        // which indexes the filtered names, not the full pouring method list.
        DialogHelper.getSelectDialog(params.toArray(new String[0]), (dialog, which) ->
                mBinding.etPouringMethod.setText(params.get(which))).show();
    }

    /**
     * Multi-choice dialog whose ticks are preset from the field's current comma-separated text;
     * for example, text "A,B" ticks every title equal to "A" or "B".
     */
    private void showSpecialMaterialDialog(List<TechParamInfo> materialList) {
        if (ObjectUtils.isEmpty(materialList)) {
            DialogHelper.getMessageDialog("没有可用的特殊材料").show();
            return;
        }
        String[] selectedParam = null;
        String tvMaterials = mBinding.tvSpecialMaterial.getText().toString();
        if (!TextUtils.isEmpty(tvMaterials)) {
            selectedParam = tvMaterials.split(",");
        }
        String[] titles = new String[materialList.size()];
        boolean[] checked = new boolean[materialList.size()];
        for (int i = 0; i < materialList.size(); i++) {
            titles[i] = materialList.get(i).TechParam;
            // Matching is exact string equality, so a title containing a comma cannot be preset
            // from the text.
            if (!ObjectUtils.isEmpty(selectedParam)) {
                for (int j = 0, len = selectedParam.length; j < len; j++) {
                    if (selectedParam[j].equals(titles[i])) {
                        checked[i] = true;
                        break;
                    }
                }
            }
        }
        // The first listener records each toggle in checked, and the confirm handler rebuilds the
        // text from that array in list order.
        DialogHelper.getMultiChoiceDialog(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked, (dialog, which) -> {
            StringBuilder filterResult = new StringBuilder();
            for (int i = 0; i < checked.length; i++) {
                if (checked[i]) {
                    filterResult.append(titles[i]);
                    filterResult.append(",");
                }
            }
            // Removes the trailing comma, so "A,B," becomes "A,B"; with nothing ticked the builder
            // is empty and the field is cleared.
            if (filterResult.length() > 0) {
                filterResult.deleteCharAt(filterResult.length() - 1);
            }
            mBinding.tvSpecialMaterial.setText(filterResult);
        }).show();
    }

    private void showSelectTechParam(List<TechParamInfo> techParamInfos) {
        // The guard tests the mTechParamList field rather than the parameter; both callers pass
        // that same field.
        if (ObjectUtils.isEmpty(mTechParamList)) {
            DialogHelper.getMessageDialog("没有可用的强度等级").show();
            return;
        }
        String[] paramLevels = new String[techParamInfos.size()];
        for (int i = 0; i < techParamInfos.size(); i++) {
            paramLevels[i] = techParamInfos.get(i).TechParam;
        }
        DialogHelper.getSelectDialog(paramLevels, (dialog, which) -> {
            String param = techParamInfos.get(which).TechParam;
            mBinding.etTechParam.setText(param);
        }).show();
    }

    /**
     * Shared popup for both slump fields: the chosen string is written into the anchor view
     * itself.
     */
    private void showSlumpParamPopupWindow(final TextView textView, final String[] params) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setModal(true);
        listPopupWindow.setAnchorView(textView);
        listPopupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, params));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(params[position]);
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();
    }

    /**
     * Copies the form into the order and validates it in a fixed order; the first failed check
     * toasts and returns, and the fields set so far stay in mProduceTaskOrderInfo.
     */
    private void commitOrder() {
        if (mProduceTaskOrderInfo == null) {
            mProduceTaskOrderInfo = new ProduceTaskOrderInfo();
        }
        // Project fields are overwritten only when a project is known; otherwise the bsGUID check
        // below relies on whatever the order already holds.
        if (mFacBSBasicInfo != null) {
            mProduceTaskOrderInfo.bsGUID = mFacBSBasicInfo.strGUID;
            mProduceTaskOrderInfo.bsName = mFacBSBasicInfo.strName;
            mProduceTaskOrderInfo.BSContactName = mFacBSBasicInfo.ContactName;
            mProduceTaskOrderInfo.BSContactTel = mFacBSBasicInfo.ContactTel;
            mProduceTaskOrderInfo.BSAddress = mFacBSBasicInfo.Address;
            mProduceTaskOrderInfo.CustomName = mFacBSBasicInfo.CustomName;
            mProduceTaskOrderInfo.CustomGUID = mFacBSBasicInfo.CustomGUID;
            mProduceTaskOrderInfo.YWContactName = mFacBSBasicInfo.YWContactName;
            mProduceTaskOrderInfo.YWContactPhone = mFacBSBasicInfo.YWContactPhone;
            mProduceTaskOrderInfo.CompanyID = mFacBSBasicInfo.CompanyID;
        }
        if (TextUtils.isEmpty(mProduceTaskOrderInfo.bsGUID)) {
            ToastUtils.showShort("请选择工程信息");
            return;
        }
        // rb_concrete maps to DataType 0, and any other checked button maps to 1.
        mProduceTaskOrderInfo.DataType = mBinding.rgTaskType.getCheckedRadioButtonId() == R.id.rb_concrete ? 0 : 1;
        mProduceTaskOrderInfo.ScheduleTime = mBinding.tvTime.getText().toString();
        if (TextUtils.isEmpty(mProduceTaskOrderInfo.ScheduleTime)) {
            ToastUtils.showShort("请选择首发时间");
            return;
        }

        // For a plain bean, ObjectUtils.isNotEmpty is a null check, so an edited order keeps its
        // own build place until one is picked.
        if (ObjectUtils.isNotEmpty(mSelectedBuildPlace)) {
            mProduceTaskOrderInfo.BuildPlaceGUID = mSelectedBuildPlace.GUID;
            mProduceTaskOrderInfo.BuildPlaceName = mSelectedBuildPlace.Name;
        }
        // Checked on the order rather than the selection, so a build place carried in by an edited
        // or copied order passes.
        if (TextUtils.isEmpty(mProduceTaskOrderInfo.BuildPlaceGUID)) {
            ToastUtils.showShort("请选择施工部位");
            return;
        }
        mProduceTaskOrderInfo.TechParamNew = mBinding.etTechParam.getText().toString();
        if (TextUtils.isEmpty(mProduceTaskOrderInfo.TechParamNew)) {
            ToastUtils.showShort("请选择强度等级");
            return;
        }
        mProduceTaskOrderInfo.SpecialMaterial = mBinding.tvSpecialMaterial.getText().toString();
        // Combines the grade and the special materials with a comma; for example, "C30" and "X,Y"
        // give "C30,X,Y". "%1s" only pads to one character, so non-empty strings are unchanged.
        mProduceTaskOrderInfo.TechParam = TextUtils.isEmpty(mProduceTaskOrderInfo.TechParamNew) ? mProduceTaskOrderInfo.SpecialMaterial :
                TextUtils.isEmpty(mProduceTaskOrderInfo.SpecialMaterial) ? mProduceTaskOrderInfo.TechParamNew :
                        String.format("%1s,%2s", mProduceTaskOrderInfo.TechParamNew, mProduceTaskOrderInfo.SpecialMaterial);

        // Both slump parts are required, because initViews and any reader split the joined string
        // on "±".
        if (TextUtils.isEmpty(mBinding.tvSlumpParamMax.getText()) || TextUtils.isEmpty(mBinding.tvSlumpParamMin.getText())) {
            ToastUtils.showShort("请选择坍落度");
            return;
        }
        mProduceTaskOrderInfo.SlumpParam = mBinding.tvSlumpParamMax.getText() + "±" + mBinding.tvSlumpParamMin.getText();

        String sCube = mBinding.etScheduleCube.getText().toString();
        if (TextUtils.isEmpty(sCube)) {
            ToastUtils.showShort("请输入计划方量");
            return;
        }
        // Non-numeric input falls back to 0, which the next check then rejects; for example, "abc"
        // gives 0 and the "须大于0" toast.
        try {
            mProduceTaskOrderInfo.CurrentCube = Double.parseDouble(sCube);
        } catch (Exception e) {
            e.printStackTrace();
            mProduceTaskOrderInfo.CurrentCube = 0.0;
        }
        if (mProduceTaskOrderInfo.CurrentCube <= 0) {
            ToastUtils.showShort("计划方量须大于0");
            return;
        }
        // Uses the same pump-0 / non-pump-1 mapping as the pouring method filter.
        mProduceTaskOrderInfo.PMChoose = mBinding.rgPouringMethod.getCheckedRadioButtonId() == R.id.rb_pump ? 0 : 1;
        mProduceTaskOrderInfo.PouringMethod = mBinding.etPouringMethod.getText().toString();
        if (TextUtils.isEmpty(mProduceTaskOrderInfo.PouringMethod)) {
            ToastUtils.showShort("请输入浇筑方式");
            return;
        }
        // A contract price (button rb_contract_price) forces PriceValue to 0; otherwise a blank or
        // unparsable price silently becomes 0 without a toast.
        mProduceTaskOrderInfo.PriceMethod = mBinding.rgPrice.getCheckedRadioButtonId() == R.id.rb_contract_price ? 0 : 1;
        if (mProduceTaskOrderInfo.PriceMethod == 0) {
            mProduceTaskOrderInfo.PriceValue = 0.0;
        } else {
            String strPrice = mBinding.etPriceValue.getText().toString();
            try {
                mProduceTaskOrderInfo.PriceValue = Double.parseDouble(strPrice);
            } catch (Exception e) {
                e.printStackTrace();
                mProduceTaskOrderInfo.PriceValue = 0.0;
            }
        }

        // The overtime fee, transport fee and distance are optional: a blank or invalid value
        // becomes 0 instead of blocking the commit.
        String strOverTimeFee = mBinding.etOverTimeFee.getText().toString();
        try {
            mProduceTaskOrderInfo.OverTimeFee = Double.parseDouble(strOverTimeFee);
        } catch (Exception e) {
            e.printStackTrace();
            mProduceTaskOrderInfo.OverTimeFee = 0.0;
        }
        String strTransFee = mBinding.etTransFee.getText().toString();
        try {
            mProduceTaskOrderInfo.TransFee = Double.parseDouble(strTransFee);
        } catch (Exception e) {
            e.printStackTrace();
            mProduceTaskOrderInfo.TransFee = 0.0;
        }
        String sDistance = mBinding.etTransportDistance.getText().toString();
        try {
            mProduceTaskOrderInfo.TransportDistance = Double.parseDouble(sDistance);
        } catch (Exception e) {
            e.printStackTrace();
            mProduceTaskOrderInfo.TransportDistance = 0.0;
        }
        mProduceTaskOrderInfo.Remark = mBinding.etRemark.getText().toString();
        // The same endpoint serves new and edited orders; the only difference in the body is
        // whether TaskOrderGUID is set.
        RxHttp.postJson("ERP/Order/TaskOrder_AddModifyData")
                .addAll(GsonUtil.toJson(new ProduceTaskOrderInfos(mProduceTaskOrderInfo)))
                .asResponse(ProduceTaskOrderInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ProduceTaskOrderInfo>(this) {
                    @Override
                    public void onNext(ProduceTaskOrderInfo produceTaskOrderInfo) {
                        // Other screens subscribed on EventBus learn the status of the saved
                        // order.
                        EventBus.getDefault().post(new TaskOrderEvent(produceTaskOrderInfo.OrderStatus));
                        DialogHelper.getMessageDialog("订单已提交", (dialog, which) -> {
                            Intent intent = new Intent();
                            // The caller receives the saved order under the "object" key together
                            // with RESULT_OK once the dialog is acknowledged.
                            intent.putExtra("object", produceTaskOrderInfo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }).show();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // When the response carries no data, the local order is reported and
                        // returned instead, so the caller still gets a result.
                        EventBus.getDefault().post(new TaskOrderEvent(mProduceTaskOrderInfo.OrderStatus));
                        DialogHelper.getMessageDialog("订单已提交", (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.putExtra("object", mProduceTaskOrderInfo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }).show();
                    }
                });
    }

    private void initViews() {
        // The default first-delivery time is now, which also satisfies the ScheduleTime check for
        // a brand-new order.
        CharSequence text = DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis());
        mBinding.tvTime.setText(text);
        mProduceTaskOrderInfo = (ProduceTaskOrderInfo) getIntent().getSerializableExtra("object");
        // No order in the intent means a new order, and the form is left blank apart from the
        // time.
        if (mProduceTaskOrderInfo == null) {
            return;
        }
        // PMChoose 1 selects non-pump, and any other value selects pump.
        mBinding.rgPouringMethod.check(mProduceTaskOrderInfo.PMChoose == 1 ? R.id.rb_non_pump : R.id.rb_pump);
        if (!TextUtils.isEmpty(mProduceTaskOrderInfo.SlumpParam)) {
            if (mProduceTaskOrderInfo.SlumpParam.contains("±")) {
                try {
                    // Splits "180±20" into "180" and "20"; a value like "180±" yields a single
                    // element, so params[1] throws, the exception is caught, and the second field
                    // stays blank.
                    String[] params = mProduceTaskOrderInfo.SlumpParam.split("±");
                    mBinding.tvSlumpParamMax.setText(params[0]);
                    mBinding.tvSlumpParamMin.setText(params[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The "boolean" extra set to true means edit, which keeps TaskOrderGUID; otherwise the
        // order is a copy.
        if (getIntent().getBooleanExtra("boolean", false)) {
            //编辑
            setTitle("编辑任务订单");
        } else {
            //复制
            mProduceTaskOrderInfo.TaskOrderGUID = null;
            // For a copy, the identity and per-delivery values are reset so the submitted order
            // carries no TaskOrderGUID and starts with zero volume and fees.
            mProduceTaskOrderInfo.ScheduleTime = null;
            mProduceTaskOrderInfo.CurrentCube = 0;
            mProduceTaskOrderInfo.PriceMethod = 0;
            mProduceTaskOrderInfo.OverTimeFee = 0;
            mProduceTaskOrderInfo.TransFee = 0;
            mProduceTaskOrderInfo.Remark = null;
        }
        // Hands the order to the layout's data binding to fill the remaining fields.
        mBinding.setTaskOrderInfo(mProduceTaskOrderInfo);
        // Rebuilds the project from the order's own fields (the reverse of the copy in
        // commitOrder), so the build-place actions and commit work without picking the project
        // again.
        mFacBSBasicInfo = new FacBSBasicInfo();
        mFacBSBasicInfo.strGUID = mProduceTaskOrderInfo.bsGUID;
        mFacBSBasicInfo.strName = mProduceTaskOrderInfo.bsName;
        mFacBSBasicInfo.ContactName = mProduceTaskOrderInfo.BSContactName;
        mFacBSBasicInfo.ContactTel = mProduceTaskOrderInfo.BSContactTel;
        mFacBSBasicInfo.Address = mProduceTaskOrderInfo.BSAddress;
        mFacBSBasicInfo.CustomName = mProduceTaskOrderInfo.CustomName;
        mFacBSBasicInfo.CustomGUID = mProduceTaskOrderInfo.CustomGUID;
        mFacBSBasicInfo.YWContactName = mProduceTaskOrderInfo.YWContactName;
        mFacBSBasicInfo.YWContactPhone = mProduceTaskOrderInfo.YWContactPhone;
        mFacBSBasicInfo.CompanyID = mProduceTaskOrderInfo.CompanyID;
        mBinding.setData(mFacBSBasicInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_BS_INFO) {
            String oldGUID = mFacBSBasicInfo == null ? null : mFacBSBasicInfo.strGUID;
            mFacBSBasicInfo = data.getParcelableExtra("object");
            // A different project makes the cached build places and the current choice invalid, so
            // they are cleared in the fields, on the order and on screen; reselecting the same
            // project keeps them.
            if (!TextUtils.equals(oldGUID, mFacBSBasicInfo.strGUID)) {
                mBuildPlaceList = null;
                mSelectedBuildPlace = null;
                if (mProduceTaskOrderInfo != null) {
                    mProduceTaskOrderInfo.BuildPlaceGUID = null;
                    mProduceTaskOrderInfo.BuildPlaceName = null;
                }
                mBinding.tvBuildPlace.setText(null);
            }
            mBinding.setData(mFacBSBasicInfo);
            // The transport distance is refilled from the new project, which replaces any value
            // typed earlier.
            mBinding.etTransportDistance.setText(mFacBSBasicInfo.getDistance());
        }
    }
}
