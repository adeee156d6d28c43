/*
 * Builds a modal form for saving a formula: a name field, a strength-grade spinner, a formula-type
 * spinner, and two text fields filled from multi-choice lists of production lines and special
 * materials. The constructor inflates the layout, fills the spinners through initViews and wires
 * the listeners before the view is attached. show() then takes over the OK button so that commit
 * can check the input before closing. Spinner listeners keep mTechParam and mFormulaType current,
 * while the line and material lists are fetched over HTTP on first click and cached. commit maps
 * the chosen line names back to MixGUIDs and hands every value to the callback.
 */
package com.alrivel.zhst.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.MixingStationInfo;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.TechParamInfo;
import com.alrivel.zhst.databinding.DialogFavoriteFormulaBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class FavoriteFormulaDialog extends AlertDialog.Builder {
    private final BaseActivity mActivity;
    /**
     * Current strength grade: seeded from the caller, replaced by each spinner selection, and
     * required to be non-empty by commit.
     */
    private String mTechParam;
    private String mSpecialMaterial;
    private List<TechParamInfo> techParamInfoList;
    private FavoriteFormulaCallBack callBack;
    private DialogFavoriteFormulaBinding mBinding;
    /**
     * Lines loaded by loadMixInfoBYCompany; null until the first successful fetch, after which
     * clicks reuse it instead of requesting again.
     */
    private List<MixingStationInfo> mMixingStationInfoList;
    /**
     * Labels for spnType; the selected position, 0 to 4, is what is passed on as the formula type,
     * not the label.
     */
    private final String[] FORMULA_TYPES = {"标准配方","实验配方","常用配方","生产配方","默认配方"};
    private int mFormulaType = 0;
    public FavoriteFormulaDialog(BaseActivity activity, String TechParam,
                                 String specialMaterial, List<TechParamInfo> lstRecord,
                                 FavoriteFormulaCallBack callBack) {
        super(activity);
        mActivity = activity;
        this.mTechParam = TechParam;
        this.mSpecialMaterial = specialMaterial;
        this.techParamInfoList = lstRecord;
        this.callBack = callBack;
        setTitle("收藏配方");
        mBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_favorite_formula, null, false);
        initViews();
        bindListener();
        setView(mBinding.getRoot());
        // Back presses and outside touches do not close the dialog; only the buttons do.
        setCancelable(false);

        setNegativeButton(android.R.string.cancel, null);
        // A null listener here only creates the button; show() replaces its click handler.
        setPositiveButton(android.R.string.ok, null);
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        // Setting the listener after super.show() stops the automatic dismiss, so commit can keep
        // the dialog open on invalid input and close it itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> commit(dialog));

        return dialog;
    }

    private void commit(AlertDialog dialog) {
        String ratioName = mBinding.etRatioName.getText().toString();

        // A missing name puts focus and an error hint on the field, and the dialog stays open.
        if (TextUtils.isEmpty(ratioName)) {
            mBinding.etRatioName.requestFocus();
            mBinding.etRatioName.setError("请输入配方名称");
            return;
        }

        if (TextUtils.isEmpty(mTechParam)) {
            ToastUtils.showShort("请选择强度等级");
            return;
        }
        StringBuilder mixGUIDS = new StringBuilder();
        // The field holds comma-joined line names written by showMixLineDialog; each name is
        // matched by exact string against the loaded stations.
        String strTempLine = mBinding.tvProjectLine.getText().toString() ;
            String[] strArrTemp = strTempLine.split(",");
            // If the station list was never loaded, no GUIDs can be resolved and an empty string
            // is passed on.
            if (!ObjectUtils.isEmpty(mMixingStationInfoList)) {
                if (!TextUtils.isEmpty(strTempLine)) {
                    // GUIDs follow the order of the names in the field, and a name shared by
                    // several stations adds each of their GUIDs. Example: field "L1,L3" with
                    // stations L1→g1, L2→g2, L3→g3 yields "g1,g3".
                    for (String strTemp:strArrTemp) {
                        for (MixingStationInfo obj:mMixingStationInfoList) {
                            if(strTemp.equals(obj.Name)){
                                mixGUIDS.append(obj.MixGUID).append(",");
                            }

                        }
                    }
                    // Drops the trailing comma left by the loop.
                    if (mixGUIDS.length() > 0) {
                        mixGUIDS.deleteCharAt(mixGUIDS.length() - 1);
                    }
                }
        }

        // The projectLine argument carries the resolved MixGUIDs, while specialMaterial carries
        // the material names as shown.
        callBack.onSuccess(ratioName,
                mTechParam,
                mixGUIDS.toString(),
                mBinding.tvSpecialMaterial.getText().toString(),
                mFormulaType);

        dialog.dismiss();
    }

    private void bindListener() {
        mBinding.spnTechParam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps mTechParam in step with the spinner, including the first selection report
                // after initViews sets the starting position.
                mTechParam = (String) mBinding.spnTechParam.getItemAtPosition(position);
                Log.e("onItemSelected","TechParam = "+mTechParam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position in FORMULA_TYPES rather than its label.
                mFormulaType = position;
                Log.e("onItemSelected","FormulaType = "+mFormulaType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.tvProjectLine.setOnClickListener(view -> {
            if (ObjectUtils.isEmpty(mMixingStationInfoList)) {
                loadMixInfoBYCompany();
            } else {
                showMixLineDialog(mMixingStationInfoList);
            }
        });

        mBinding.tvSpecialMaterial.setOnClickListener(new View.OnClickListener() {
            // Cache local to this listener; a null or empty result is fetched again on the next
            // click.
            private List<TechParamInfo> mSpecialMaterialList;

            @Override
            public void onClick(View view) {
                if (ObjectUtils.isEmpty(mSpecialMaterialList)) {
                    RxHttp.postJson("ERP/Basic/ST_GetSpecialMaterial")
                            .addAll(GsonUtil.toJson(new QueryBase()))
                            .asResponseList(TechParamInfo.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<TechParamInfo>>(mActivity) {
                                @Override
                                public void onNext(List<TechParamInfo> value) {
                                    mSpecialMaterialList = value;
                                    showSpecialMaterialDialog(mSpecialMaterialList);
                                }

                                @Override
                                public void onErrorByDataEmpty() {
                                    // Shown when the observer reports an empty result.
                                    DialogHelper.getMessageDialog("没有可用的特殊材料").show();
                                }
                            });
                } else {
                    showSpecialMaterialDialog(mSpecialMaterialList);
                }
            }
        });

    }
    private void loadMixInfoBYCompany() {
        RxHttp.postJson("ERP/Basic/LoadMixInfoBYCompany")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponseList(MixingStationInfo.class)
                .to(RxLife.toMain(mActivity))
                .subscribe(new LoadingObserver<List<MixingStationInfo>>(mActivity) {
                    @Override
                    public void onNext(List<MixingStationInfo> value) {
                        mMixingStationInfoList = value;
                        showMixLineDialog(mMixingStationInfoList);
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        DialogHelper.getMessageDialog("没有可用的生产线").show();
                    }
                });
    }
    /**
     * Opens a multi-choice list of line names with those already in tvProjectLine pre-ticked, and
     * on confirm writes the ticked names back comma-joined in list order.
     */
    private void showMixLineDialog(List<MixingStationInfo> data) {
        //获取以选的生产线名称
        String projectLine = mBinding.tvProjectLine.getText().toString();
        String[] strChecked = null;
        if (!TextUtils.isEmpty(projectLine)) {
            strChecked = projectLine.split(",");
        }
        // Example: field "B" with stations A, B, C gives checked = [false, true, false].
        String[] items = new String[data.size()];
        boolean[] checked = new boolean[data.size()];
        for (int i = 0; i < data.size(); ++i) {
            items[i] = data.get(i).Name;
            if (!ObjectUtils.isEmpty(strChecked)) {
                for (String value : strChecked) {
                    if (value.equals(items[i])) {
                        checked[i] = true;
                        break;
                    }
                }
            }
        }

        DialogHelper.getMultiChoiceDialog(items, checked, (dialogInterface, which, checked1) -> {
            // Toggles are recorded in the shared checked array, which the confirm handler reads;
            // cancelling leaves the field unchanged.
            checked[which] = checked1;
        }, (dialog, which) -> {
            StringBuilder projectLineNames = new StringBuilder();
            for (int i = 0; i < checked.length; ++i) {
                if (checked[i]) {
                    projectLineNames.append(items[i]).append(",");
                }
            }

            if (projectLineNames.length() > 0) {
                projectLineNames.deleteCharAt(projectLineNames.length() - 1);
            }
            // An empty selection clears the field, which commit then treats as no lines.
            mBinding.tvProjectLine.setText(projectLineNames);

        }).show();
    }

    /**
     * Uses the same pre-tick and join scheme as showMixLineDialog, with each TechParam as the item
     * label.
     */
    private void showSpecialMaterialDialog(List<TechParamInfo> data) {
        // Also covers an empty list delivered by onNext.
        if (ObjectUtils.isEmpty(data)) {
            DialogHelper.getMessageDialog("没有可用的特殊材料").show();
            return;
        }

        String specialMaterial = mBinding.tvSpecialMaterial.getText().toString();
        String[] strChecked = null;
        if (!TextUtils.isEmpty(specialMaterial)) {
            strChecked = specialMaterial.split(",");
        }

        String[] items = new String[data.size()];
        boolean[] checked = new boolean[data.size()];
        for (int i = 0; i < data.size(); ++i) {
            items[i] = data.get(i).TechParam;
            if (!ObjectUtils.isEmpty(strChecked)) {
                for (String value : strChecked) {
                    if (value.equals(items[i])) {
                        checked[i] = true;
                        break;
                    }
                }
            }
        }
        DialogHelper.getMultiChoiceDialog(items, checked, (dialog, which, isChecked) -> {
            checked[which] = isChecked;
        }, (dialog, which) -> {
            StringBuilder material = new StringBuilder();
            for (int i = 0; i < checked.length; ++i) {
                if (checked[i]) {
                    material.append(items[i]).append(",");
                }
            }
            if (material.length() > 0) {
                material.deleteCharAt(material.length() - 1);
            }
            // Unlike the line field, this text reaches the callback unchanged.
            mBinding.tvSpecialMaterial.setText(material);

        }).show();
    }

    private void initViews() {
        // Falls back to the first entry when mTechParam matches none; if several match, the last
        // one wins.
        int index = 0;
        if (!ObjectUtils.isEmpty(techParamInfoList)) {
            String[] newTechParam = new String[techParamInfoList.size()];
            for (int i = 0; i < techParamInfoList.size(); i++) {
                newTechParam[i] = techParamInfoList.get(i).TechParam;
                if(techParamInfoList.get(i).TechParam.equals(mTechParam)){
                    index = i;
                    Log.e("默认选中的强度等级",techParamInfoList.get(i).toString());
                }
            }
            ArrayAdapter<String> mAdapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    newTechParam);
            mBinding.spnTechParam.setAdapter(mAdapter);
            mBinding.spnTechParam.setSelection(index);
        }
        // Pre-fills the materials so that the picker opens with them ticked.
        mBinding.tvSpecialMaterial.setText(mSpecialMaterial);

        ArrayAdapter<String> mAdapter1 = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                FORMULA_TYPES);
        mBinding.spnType.setAdapter(mAdapter1);
    }

    /**
     * Called once per accepted commit, before the dialog is dismissed.
     */
    public interface FavoriteFormulaCallBack {
        void onSuccess(String ratioName, String techParam, String projectLine, String specialMaterial,int FormulaType);
    }
}
