/*
 * Lets the user pick a formula for the detail line passed in the "object" extra, and returns that
 * same object, filled in from the chosen formula, as the "object" result. On start it fetches the
 * strength-grade list, preselects a grade, then queries formulas with type 0, which tries to
 * restore the line's earlier formula. Picking a grade or confirming special materials queries
 * again with type 1, which takes the first match. Fetched lists are kept in fields with loaded
 * flags so pickers reuse them, and selectedPF keeps the selection field, name, weight text and
 * material table in step.
 */
package com.alrivel.zhst.ui.ratio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY;
import com.alrivel.zhst.bean.MaterialInfo;
import com.alrivel.zhst.bean.PFDetail;
import com.alrivel.zhst.bean.PFDetailSearch;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.TechParamInfo;
import com.alrivel.zhst.databinding.ActivityFormulaSelectBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 选择配方信息
 */
public class FormulaSelectActivity extends BaseActivity<ActivityFormulaSelectBinding> {
    /**
     * Detail line from the "object" extra. convertPfInfo writes into this same instance and
     * returns it, so fields it does not touch keep the caller's values.
     */
    private ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail mPbDetail;
    private BaseQuickAdapter<MaterialInfo, BaseViewHolder> mAdapter;
    /**
     * Formulas left after the MixGUID filter in getPFDetail. It is null until the first query
     * returns, and showSelectPFPopupWindow treats null as empty.
     */
    private List<PFDetail> pfDetailList;
    /**
     * Set from the "boolean" extra. When true, the initial grade is the "砂浆" entry and formulas
     * skip the MixGUID filter.
     */
    private boolean mIsMortar;
    private List<TechParamInfo> techParamInfoList;
    private List<TechParamInfo> specialMaterialList;
    /**
     * Set after a successful grade fetch, either from initData or from the click handler, so later
     * clicks open the popup without a request.
     */
    private boolean isLoadedTechParamList;
    private boolean isLoadedSpecialMaterialList;
    /**
     * Stays null until selectedPF gets a formula, and is reset to null when a query matches
     * nothing. The save button refuses while it is null.
     */
    private PFDetail mSelectedPFDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_formula_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        bindListener();
    }

    /**
     * The special-material and formula-name pickers both need grade text first, because the
     * formula query is keyed on the grade.
     */
    private void bindListener() {
        //选择强度等级
        mBinding.tvTechParam.setOnClickListener(v -> {
            if (isLoadedTechParamList) {
                showSelectTechParamPopupWindow(v);
            } else {
                // Runs only if initData's grade request has not succeeded yet. On success it
                // caches the list and sets the flag, then opens the popup on the clicked view.
                RxHttp.postJson("ERP/Basic/ST_GetTechParam")
                        .addAll(GsonUtil.toJson(new QueryBase()))
                        .asResponseList(TechParamInfo.class)
                        .to(RxLife.toMain(this))
                        .subscribe(new LoadingObserver<List<TechParamInfo>>(this) {
                            @Override
                            public void onNext(List<TechParamInfo> value) {
                                techParamInfoList = value;
                                isLoadedTechParamList = true;
                                showSelectTechParamPopupWindow(v);
                            }
                        });

            }
        });
        //选择特殊材料
        mBinding.tvSpecialMaterial.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.tvTechParam.getText())) {
                ToastUtils.showShort("请先选择强度等级！");
                return;
            }
            if (isLoadedSpecialMaterialList) {
                showSpecialMaterialDialog();
            } else {
                RxHttp.postJson("ERP/Basic/ST_GetSpecialMaterial")
                        .addAll(GsonUtil.toJson(new QueryBase()))
                        .asResponseList(TechParamInfo.class)
                        .to(RxLife.toMain(this))
                        .subscribe(new LoadingObserver<List<TechParamInfo>>(this) {
                            @Override
                            public void onNext(List<TechParamInfo> value) {
                                specialMaterialList = value;
                                isLoadedSpecialMaterialList = true;
                                showSpecialMaterialDialog();
                            }
                        });
            }
        });

        //选择配方名称
        mBinding.tvRatioName.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.tvTechParam.getText())) {
                ToastUtils.showShort("请先选择强度等级！");
                return;
            }
            // Lists only the formulas of the last query; it does not query again.
            showSelectPFPopupWindow(view);
        });
        //取消
        mBinding.btnCancel.setOnClickListener(view -> finish());
        //保存
        mBinding.btnSave.setOnClickListener(view -> {
            if (ObjectUtils.isEmpty(mSelectedPFDetail)) {
                DialogHelper.getMessageDialog("请选择配方！").show();
            } else {
                Intent intent = new Intent();
                // The extra holds mPbDetail itself after convertPfInfo has overwritten its formula
                // fields.
                intent.putExtra("object", convertPfInfo(mSelectedPFDetail));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail convertPfInfo(PFDetail pfDetail) {
        mPbDetail.OriginMatchGUID = pfDetail.pfinfo.OriginMatchGUID;
        mPbDetail.OriginMatchName = pfDetail.pfinfo.MatchName;
        mPbDetail.MatchType = pfDetail.pfinfo.MatchType;
        // Joins grade and special material with "+", taking whichever one is non-empty when the
        // other is empty. For example "A" and "B" give "A+B", while "A" and "" give "A".
        mPbDetail.TechParam = TextUtils.isEmpty(pfDetail.pfinfo.TechParam) ? pfDetail.pfinfo.SpecialMaterial :
                TextUtils.isEmpty(pfDetail.pfinfo.SpecialMaterial) ? pfDetail.pfinfo.TechParam :
                        pfDetail.pfinfo.TechParam + "+" + pfDetail.pfinfo.SpecialMaterial;
        mPbDetail.TechParamNew = pfDetail.pfinfo.TechParamNew;
        // An empty weight becomes 0; otherwise the text is parsed as a double.
        mPbDetail.ActualWeight = TextUtils.isEmpty(pfDetail.pfinfo.Weight) ? 0 : Double.parseDouble(pfDetail.pfinfo.Weight);
        mPbDetail.TableList = pfDetail.pfinfo.lstDetail;
        if (!ObjectUtils.isEmpty(mPbDetail.TableList)) {
            for (MaterialInfo materialInfo : mPbDetail.TableList) {
                // Starts each material's real degree at the formula's composition degree.
                materialInfo.RealCompositionDegree = materialInfo.CompositionDegree;
            }
        }
        // Formulas without basic data clear the update time and add person instead of keeping the
        // old values.
        mPbDetail.UpdateTime = pfDetail.basic == null ? null : pfDetail.basic.CheckTime;
        mPbDetail.AddPerson = pfDetail.basic == null ? null : pfDetail.basic.CheckPerson;
        return mPbDetail;
    }

    /**
     * 获取配方信息
     * type = 0 的时候，自动查找与传递过来一致的配方，没有的话默认选择第一个
     * type = 1 的时候，强制选择第一个配方
     *
     * @param type
     */
    private void getPFDetail(int type) {
        // Both query keys come from the views. The special-material text is whatever the
        // multi-choice dialog last wrote there.
        String techParam = mBinding.tvTechParam.getText().toString();
        if (TextUtils.isEmpty(techParam)) {
            DialogHelper.getMessageDialog("请先选择强度等级！").show();
            return;
        }
        String specialMaterialText = mBinding.tvSpecialMaterial.getText().toString();
        PFDetailSearch search = new PFDetailSearch(true, techParam, specialMaterialText);
        RxHttp.postJson("ERP/Basic/ST_GetPFDetail")
                .addAll(GsonUtil.toJson(search))
                .asResponseList(PFDetail.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<PFDetail>>(this) {
                    @Override
                    public void onNext(List<PFDetail> value) {
                        pfDetailList = new ArrayList<>();
                        for (PFDetail pfDetail : value) {
                            // Keeps a formula in mortar mode, when it has no basic data or no
                            // MixGUID, or when its MixGUID contains the line's MixGUID as a
                            // substring. For example, line "g1" matches formula "g1,g2".
                            if (mIsMortar || pfDetail.basic == null || TextUtils.isEmpty(pfDetail.basic.MixGUID) ||
                                    pfDetail.basic.MixGUID.contains(mPbDetail.MixGUID)) {
                                pfDetailList.add(pfDetail);
                            }
                        }
                        // An empty result clears the previous selection and table, so a stale
                        // formula cannot be saved under the new grade.
                        if (ObjectUtils.isEmpty(pfDetailList)) {
                            selectedPF(null);
                            ToastUtils.showShort("没有对应的配方信息！");
                            return;
                        }
                        switch (type) {
                            //默认根据上次保存的配方选择
                            case 0:
                                // Restores the earlier formula only if the grade still equals the
                                // saved TechParamNew and a formula with the same MatchName exists.
                                // Otherwise control falls through, with no break, into case 1.
                                if (techParam.equals(mPbDetail.TechParamNew) && !ObjectUtils.isEmpty(mPbDetail.OriginMatchName)) {
                                    for (PFDetail pfDetail : pfDetailList) {
                                        if (pfDetail.pfinfo.MatchName.equals(mPbDetail.OriginMatchName)) {
                                            selectedPF(pfDetail);
                                            return;
                                        }
                                    }
                                }
                                //默认选择第一条
                            case 1:
                                selectedPF(pfDetailList.get(0));
                                break;
                        }
                    }
                });
    }

    /**
     * The single place that changes the selection, so the save button and the shown name, weight
     * and materials always agree. A null argument clears all of them.
     */
    private void selectedPF(PFDetail pfDetail) {
        mSelectedPFDetail = pfDetail;
        if (pfDetail == null) {
            mBinding.tvRatioName.setText(null);
            mBinding.tvRatioInfo.setText(null);
            mAdapter.setList(null);
        } else {
            mBinding.tvRatioName.setText(pfDetail.pfinfo.MatchName);
            mBinding.tvRatioInfo.setText(pfDetail.pfinfo.Weight);
            mAdapter.setList(pfDetail.pfinfo.lstDetail);
        }
    }

    private void showSelectPFPopupWindow(View anchor) {
        if (ObjectUtils.isEmpty(pfDetailList)) {
            ToastUtils.showShort("没有对应的配方信息！");
            return;
        }
        // Labels share indexes with pfDetailList, so the clicked position maps straight back to a
        // formula.
        String[] data = new String[pfDetailList.size()];
        for (int i = 0; i < pfDetailList.size(); i++) {
            data[i] = pfDetailList.get(i).pfinfo.MatchName;
        }
        ListPopupWindow popupWindow = new ListPopupWindow(mActivity);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(anchor);
        // A negative offset of the anchor's height makes the popup open over the field instead of
        // below it.
        popupWindow.setVerticalOffset(-anchor.getHeight());
        popupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, data));
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            selectedPF(pfDetailList.get(position));
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    private void showSpecialMaterialDialog() {
        if (ObjectUtils.isEmpty(specialMaterialList)) {
            DialogHelper.getMessageDialog("没有可用的特殊材料").show();
            return;
        }
        String[] selected = null;
        String selectedText = mBinding.tvSpecialMaterial.getText().toString();
        if (!TextUtils.isEmpty(selectedText)) {
            // Splits the current text on commas to find which items should start checked.
            selected = selectedText.split(",");
        }
        String[] items = new String[specialMaterialList.size()];
        boolean[] selectArr = new boolean[specialMaterialList.size()];
        for (int i = 0; i < specialMaterialList.size(); i++) {
            items[i] = specialMaterialList.get(i).TechParam;
            if (!ObjectUtils.isEmpty(selected)) {
                for (String value : selected) {
                    if (value.equals(items[i])) {
                        selectArr[i] = true;
                        break;
                    }
                }
            }
        }
        // The checkbox listener updates selectArr in place, and the confirm listener reads that
        // same array.
        DialogHelper.getMultiChoiceDialog(items, selectArr,
                (dialog, which, isChecked) -> selectArr[which] = isChecked,
                (dialog, which) -> {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < selectArr.length; i++) {
                        if (selectArr[i]) {
                            list.add(items[i]);
                        }
                    }
                    // Writes the checked names in list order, then queries again with type 1, so
                    // the first matching formula replaces any earlier selection.
                    mBinding.tvSpecialMaterial.setText(ValueUtils.toString(list.toArray()));
                    getPFDetail(1);
                }).show();
    }


    private void showSelectTechParamPopupWindow(View anchor) {
        // The list can be null or empty if the grade request returned nothing.
        if (ObjectUtils.isEmpty(techParamInfoList)) {
            DialogHelper.getMessageDialog("没有可用的强度等级").show();
            return;
        }
        String[] data = new String[techParamInfoList.size()];
        for (int i = 0; i < techParamInfoList.size(); i++) {
            data[i] = techParamInfoList.get(i).TechParam;
        }
        ListPopupWindow popupWindow = new ListPopupWindow(mActivity);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(anchor);
        popupWindow.setVerticalOffset(-anchor.getHeight());
        popupWindow.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, data));
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            String techParam = techParamInfoList.get(position).TechParam;
            mBinding.tvTechParam.setText(techParam);
            // A new grade always takes the first formula of the new query rather than restoring
            // the saved one.
            getPFDetail(1);
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    private void initData() {
        // The "object" extra is dereferenced with no null check, so callers must always supply it.
        mPbDetail = (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail) getIntent().getSerializableExtra("object");
        String techParam = getIntent().getStringExtra("string");
        mIsMortar = getIntent().getBooleanExtra("boolean", false);
        // A grade saved on the line takes precedence over the "string" extra.
        if (!TextUtils.isEmpty(mPbDetail.TechParamNew)) {
            techParam = mPbDetail.TechParamNew;
        }
        // Effectively final copy so the observer below can read it.
        String finalTechParam = techParam;
        //加载强度等级信息
        RxHttp.postJson("ERP/Basic/ST_GetTechParam")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponseList(TechParamInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<TechParamInfo>>(this) {
                    @Override
                    public void onNext(List<TechParamInfo> value) {
                        techParamInfoList = value;
                        isLoadedTechParamList = true;

                        // In mortar mode only an exact "砂浆" entry is shown. If there is none, the
                        // grade text stays empty and getPFDetail shows its prompt.
                        if (mIsMortar) {
                            for (TechParamInfo item : techParamInfoList) {
                                if (item.TechParam.equals("砂浆")) {
                                    mBinding.tvTechParam.setText(item.TechParam);
                                    break;
                                }
                            }
                        } else {
                            boolean flag = false;
                            for (TechParamInfo item : techParamInfoList) {
                                if (item.TechParam.equals(finalTechParam)) {
                                    mBinding.tvTechParam.setText(item.TechParam);
                                    flag = true;
                                    break;
                                }
                            }
                            // Fallback when there is no exact match: the first listed grade
                            // contained in the passed text is used. For example, passed "A+B" with
                            // "A" in the list shows "A". List order decides which wins when
                            // several match.
                            if (!TextUtils.isEmpty(finalTechParam) && !flag) {
                                for (TechParamInfo item : techParamInfoList) {
                                    if (finalTechParam.contains(item.TechParam)) {
                                        mBinding.tvTechParam.setText(item.TechParam);
                                        break;
                                    }
                                }
                            }
                        }

                        // Runs after the grade is set, so the query sees it, and type 0 lets it
                        // restore the line's previous formula.
                        getPFDetail(0);
                    }
                });
    }

    /**
     * Must run before initData, because selectedPF uses mAdapter once the first query returns.
     * Each row shows kind, dimension, composition degree and moisture content.
     */
    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<MaterialInfo, BaseViewHolder>(R.layout.item_select_formula) {
            @Override
            protected void convert(BaseViewHolder holder, MaterialInfo materialInfo) {
                holder.setText(R.id.tv_variety, materialInfo.MaterialKind)
                        .setText(R.id.tv_dimension, materialInfo.Dimension)
                        .setText(R.id.tv_composition_degree, ValueUtils.formatDecimal(materialInfo.CompositionDegree))
                        .setText(R.id.tv_moisture_content, ValueUtils.formatDecimal(materialInfo.MoistureContent));
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);
    }
}
