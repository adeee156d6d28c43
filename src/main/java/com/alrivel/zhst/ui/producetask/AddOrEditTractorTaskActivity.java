/*
 * Runs a form screen that creates or edits a task of one of two kinds: type 1 (the
 * prefabricated-part radio button) needs a goods type, a goods specification, a total cargo amount
 * and a set of cars, while any other type needs a planned volume, a pouring method and a build
 * place. Each choice is kept in a field, and each option list is fetched from the server on first
 * tap and then cached. Choosing a different company, project or car type clears the choices and
 * caches that depend on it. Projects and cars are picked in separate screens whose results return
 * through onActivityResult. commitTask checks the fields in order, posts the task, and on
 * completion closes the detail screen, broadcasts a refresh event and finishes.
 */
package com.alrivel.zhst.ui.producetask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.chip.Chip;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BSInfoParam;
import com.alrivel.zhst.bean.BsFacList;
import com.alrivel.zhst.bean.BsList;
import com.alrivel.zhst.bean.BuildPlaceInfo;
import com.alrivel.zhst.bean.BuildPlaceInfos;
import com.alrivel.zhst.bean.CarInfo;
import com.alrivel.zhst.bean.CarTypeParam;
import com.alrivel.zhst.bean.ComIDParam;
import com.alrivel.zhst.bean.CommonInfo;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.MaterialTypeTree;
import com.alrivel.zhst.bean.ProduceTask_Add;
import com.alrivel.zhst.bean.ProduceTask_Info;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.databinding.ActivityAddTractorTaskBinding;
import com.alrivel.zhst.event.TractorTaskRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.CashierInputFilter;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * The binding supplies the layout fields used throughout, and mActivity is the context for popups,
 * dialogs and requests; both come from BaseActivity.
 */
public class AddOrEditTractorTaskActivity extends BaseActivity<ActivityAddTractorTaskBinding> {

    /**
     * The two request codes tell apart the two results that onActivityResult handles.
     */
    private static final int REQUEST_SELECT_TRACTOR = 100;
    private static final int REQUEST_SELECT_BS_INFO = 200;
    // Selected cars: car GUID -> label
    private Map<String, String> mSelectedCarMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tractor_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void initViews() {
        // The same input filter goes on all three numeric fields, so commitTask's parsing sees the
        // same kind of text from each.
        mBinding.etCurrentCube.setFilters(new InputFilter[]{new CashierInputFilter(1)});
        mBinding.etTotalCargo.setFilters(new InputFilter[]{new CashierInputFilter(1)});
        mBinding.etDefaultDispCube.setFilters(new InputFilter[]{new CashierInputFilter(1)});

        // The intent carries an existing task under "object" and an edit flag under "boolean".
        // With a task but no edit flag, the form is prefilled but TaskGUID is not sent, so
        // commitTask submits it as a new task.
        ProduceTask_Info object = (ProduceTask_Info) getIntent().getSerializableExtra("object");
        if (object != null) {
            mBinding.setData(object);
            mBinding.setUnitName(object.GoodUnitName);
            boolean isModify = getIntent().getBooleanExtra("boolean", false);
            mBinding.setIsModify(isModify);
            if (isModify) {
                setTitle("修改运单任务");
            }
            // The company and project selections are rebuilt from the task's flat fields, so the
            // pickers' "same item" checks compare against the task's CompanyID and BsGUID.
            mSelectedCompany = new CompanyInfo();
            mSelectedCompany.CompanyID = object.CompanyID;
            mSelectedCompany.Name = object.CompanyName;

            mSelectedBsInfo = new BsList();
            mSelectedBsInfo.BsGUID = object.BsGUID;
            mSelectedBsInfo.Name = object.BsName;
            mSelectedBsInfo.ContactTel = object.ContactTel;
            mSelectedBsInfo.ContactName = object.ContactName;
            mSelectedBsInfo.CompanyID = object.CompanyID;

            // Any Type other than 1 maps to the concrete button, so a Type of 0 or 2 both load as
            // concrete.
            mBinding.rgTaskType.check(object.Type != 1 ? R.id.rb_concrete : R.id.rb_prefabricated_part);
            // Only the branch for the loaded type is restored: a type-1 task gets its
            // specification and cars, any other type its pouring method and build place.
            // mSelectedGoodsType stays null, so the specification picker asks for a goods type
            // before it opens.
            if (object.Type == 1) {
                mSelectedGoodsSpecification = new MaterialTypeTree();
                mSelectedGoodsSpecification.Name = object.SpecialMaterial;
                mSelectedGoodsSpecification.ID = object.RelationGuid;
                // Names and GUIDs are parallel comma-separated lists paired by index. For example
                // "A,B" with "g1,g2" gives g1→A and g2→B plus two chips. The length check runs
                // before the loop, so a mismatch adds nothing and only shows the toast.
                if (isModify && !TextUtils.isEmpty(object.StationGuidsText)) {
                    try {
                        String[] names = object.StationGuidsText.split(",");
                        String[] guids = object.StationGuids.split(",");
                        if (names.length != guids.length) {
                            throw new IndexOutOfBoundsException();
                        }
                        for (int i = 0; i < names.length; i++) {
                            mSelectedCarMap.put(guids[i], names[i]);
                            addChipCar(guids[i], names[i]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("解析已选车辆出错，车牌号与车辆ID数量不匹配！");
                    }
                }
            } else {
                mSelectedPouringMethod = new BsFacList();
                mSelectedPouringMethod.Name = object.PouringMethod2;
                mSelectedPouringMethod.Value = object.PouringMethod;
                mSelectedBuildPlace = new BsFacList();
                mSelectedBuildPlace.Name = object.BuildPlaceName;
                mSelectedBuildPlace.GUID = object.BuildPlaceGUID;
            }
        } else {
            // A new task starts with the user's own company, read from MenuPermissionsUtils, and
            // with the task type passed as the "TaskType" extra, which defaults to 0 and so to
            // concrete.
            mSelectedCompany = new CompanyInfo();
            mSelectedCompany.Name = MenuPermissionsUtils.getCompanyName();
            mSelectedCompany.CompanyID = MenuPermissionsUtils.getCompanyId();
            // post queues the text update on the view's message queue instead of setting it at
            // once.
            mBinding.tvCompany.post(() -> mBinding.tvCompany.setText(mSelectedCompany.Name));
            int taskType = getIntent().getIntExtra("TaskType", 0);
            mBinding.rgTaskType.check(taskType != 1 ? R.id.rb_concrete : R.id.rb_prefabricated_part);
        }
    }

    /**
     * Builds one removable chip per selected car. The tag holds the car GUID, which the close
     * handler uses as the key into both the selection map and the cached car list.
     */
    private void addChipCar(String guid, String selfNum) {
        Chip chip = new Chip(mActivity);
        chip.setText(selfNum);
        chip.setTag(guid);
        // The id is derived from the current child count, so the first chip gets 1 and the second
        // gets 2.
        chip.setId(mBinding.cgCars.getChildCount() + 1);
        chip.setCloseIconVisible(true);
        // Closing a chip removes it from the view and the map and updates the count label. It also
        // clears isSelected on the matching cached car, so the next time the car picker opens that
        // car is shown unchecked.
        chip.setOnCloseIconClickListener(v -> {
            mBinding.cgCars.removeView(v);
            String key = String.valueOf(v.getTag());
            mSelectedCarMap.remove(key);
            mBinding.tvSelectCars.setText(String.format(Locale.CHINA, "已选%d车", mSelectedCarMap.size()));
            if (!ObjectUtils.isEmpty(mCarInfoList)) {
                for (CarInfo carInfo : mCarInfoList) {
                    if (carInfo.GUID.equals(key)) {
                        carInfo.isSelected = false;
                        break;
                    }
                }
            }
        });
        mBinding.cgCars.addView(chip);
    }

    private void bindListener() {
        // The company list is cached in a field of the listener object itself. Nothing else can
        // clear it, so it is fetched at most once per screen unless the request fails.
        mBinding.tvCompany.setOnClickListener(new View.OnClickListener() {

            private List<CompanyInfo> mCompanyInfoList;

            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(mCompanyInfoList)) {
                    // UserParam is sent with default values, and the result goes straight to the
                    // popup when it arrives.
                    RxHttp.postJson("Basic/User/GetUserScopeCompany")
                            .addAll(GsonUtil.toJson(new UserParam()))
                            .asResponseList(CompanyInfo.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<CompanyInfo>>(mActivity) {
                                @Override
                                public void onNext(List<CompanyInfo> o) {
                                    mCompanyInfoList = o;
                                    showCompanyListPop(mCompanyInfoList);
                                }
                            });
                } else {
                    showCompanyListPop(mCompanyInfoList);
                }
            }
        });
        // A company is required before a project can be chosen. BSListActivity receives the
        // company ID and name, and its chosen BsList comes back under REQUEST_SELECT_BS_INFO.
        mBinding.viewSelectProject.setOnClickListener(v -> {
            if (mSelectedCompany == null) {
                DialogHelper.getMessageDialog("请选择所属单位").show();
                return;
            }
            Intent intent = new Intent(mActivity, BSListActivity.class);
            intent.putExtra("boolean", true);
            intent.putExtra("int", mSelectedCompany.CompanyID);
            intent.putExtra("string", mSelectedCompany.Name);
            ActivityUtils.startActivityForResult(mActivity, intent, REQUEST_SELECT_BS_INFO);
        });
        // A new picker is built on every tap. It allows from now to seven days ahead, shows year,
        // month, day, hour and minute but not seconds, and writes the choice as "yyyy-MM-dd HH:mm"
        // into tvTime, which commitTask sends as WorkTime.
        mBinding.tvTime.setOnClickListener(v -> {
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.DATE, 7);
            mTimePickerView = new TimePickerBuilder(mActivity, (date, v1) -> {
                CharSequence format = DateFormat.format("yyyy-MM-dd HH:mm", date);
                mBinding.tvTime.setText(format);
            }).setLayoutRes(R.layout.pickerview_custom_time, v1 -> {
                v1.findViewById(R.id.btn_finish).setOnClickListener(v2 -> {
                    mTimePickerView.returnData();
                    mTimePickerView.dismiss();
                });
                v1.findViewById(R.id.btn_cancel).setOnClickListener(v2 -> mTimePickerView.dismiss());
            })
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .setRangDate(Calendar.getInstance(), endDate)
                    .setDate(Calendar.getInstance())
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build();
            mTimePickerView.show();
        });
        // Pouring methods are fetched per company. The cache is dropped when the company changes,
        // so the next tap fetches again for the new company.
        mBinding.tvPouringMethod.setOnClickListener(v -> {
            if (mSelectedCompany == null) {
                DialogHelper.getMessageDialog("请选择所属单位").show();
                return;
            }
            if (ObjectUtils.isEmpty(mPouringMethodList)) {
                getPouringData();
            } else {
                showPouringMethodListPop(mPouringMethodList);
            }
        });
        // Build places belong to a project, so a project must be chosen first. The cached list is
        // dropped when the project or company changes.
        mBinding.tvBuildPlace.setOnClickListener(v -> {
            if (mSelectedBsInfo == null) {
                DialogHelper.getMessageDialog("请选择所属工程").show();
                return;
            }
            if (ObjectUtils.isEmpty(mBuildPlaceList)) {
                getBuildPlaceData();
            } else {
                showBuildPlaceListPop(mBuildPlaceList);
            }
        });
        // A build place can only be added to a chosen project. The new place becomes the current
        // selection.
        mBinding.viewAddBuildPlace.setOnClickListener(v -> {
            if (mSelectedBsInfo == null) {
                DialogHelper.getMessageDialog("请选择所属工程").show();
                return;
            }
            addBuildPlace(mSelectedBsInfo);
        });
        // The goods-type list is cached in the listener the same way as the company list.
        mBinding.tvGoodsType.setOnClickListener(new View.OnClickListener() {

            private List<MaterialTypeTree> mMaterialTypeTreeList;

            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(mMaterialTypeTreeList)) {
                    RxHttp.postJson("ERP/Task/GetMaterialTypeTree")
                            .addAll(GsonUtil.toJson(new QueryBase()))
                            .asResponseList(MaterialTypeTree.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<MaterialTypeTree>>(mActivity) {
                                @Override
                                public void onNext(List<MaterialTypeTree> o) {
                                    // The tree is flattened one level: every root's children are
                                    // appended in order, and those children become the goods
                                    // types. Roots with 3 and 2 children give a list of 5, and
                                    // each entry's own ChildList holds its specifications.
                                    mMaterialTypeTreeList = new ArrayList<>();
                                    for (MaterialTypeTree materialTypeTree : o) {
                                        mMaterialTypeTreeList.addAll(materialTypeTree.ChildList);
                                    }
                                    showGoodsTypeListPop(mMaterialTypeTreeList);
                                }

                                @Override
                                public void onErrorByDataEmpty() {
                                    DialogHelper.getMessageDialog("没有获取到货物品种").show();
                                }
                            });
                } else {
                    showGoodsTypeListPop(mMaterialTypeTreeList);
                }
            }
        });
        // Specifications come from the chosen goods type's ChildList, with no extra request.
        mBinding.tvGoodsSpecification.setOnClickListener(v -> {
            if (mSelectedGoodsType == null) {
                DialogHelper.getMessageDialog("请选择货物品种！").show();
                return;
            }
            showGoodsSpecificationListPop(mSelectedGoodsType.ChildList);
        });
        mBinding.tvCarType.setOnClickListener(new View.OnClickListener() {

            private List<CommonInfo> mCarTypeList;

            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(this.mCarTypeList)) {
                    // Car types are global here: the request sends only QueryBase, and company
                    // changes do not clear this cache.
                    RxHttp.postJson("ERP/Task/GetCarType")
                            .addAll(GsonUtil.toJson(new QueryBase()))
                            .asResponseList(CommonInfo.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<CommonInfo>>(mActivity) {
                                @Override
                                public void onNext(List<CommonInfo> o) {
                                    mCarTypeList = o;
                                    showCarTypeListPop(mCarTypeList);
                                }
                            });
                } else {
                    showCarTypeListPop(mCarTypeList);
                }
            }
        });
        mBinding.tvSelectCars.setOnClickListener(v -> {
            if (mSelectedCompany == null) {
                DialogHelper.getMessageDialog("请选择所属单位").show();
                return;
            }
            // Cars depend on both the car type's Keys and the company ID, so both must be set
            // before the car list can be fetched.
            if (mSelectedCarType == null) {
                DialogHelper.getMessageDialog("请选择车辆类型！").show();
            } else {
                if (ObjectUtils.isEmpty(this.mCarInfoList)) {
                    CarTypeParam param = new CarTypeParam(mSelectedCarType.Keys, mSelectedCompany.CompanyID);
                    RxHttp.postJson("ERP/Task/GetQYCarList")
                            .addAll(GsonUtil.toJson(param))
                            .asResponseList(CarInfo.class)
                            .to(RxLife.toMain(this))
                            .subscribe(new LoadingObserver<List<CarInfo>>(this) {
                                @Override
                                public void onNext(List<CarInfo> o) {
                                    mCarInfoList = o;
                                    // Fresh results are marked against the current selection map,
                                    // so cars already chosen, including those restored from an
                                    // edited task, show as checked in the picker.
                                    for (CarInfo carInfo : mCarInfoList) {
                                        carInfo.isSelected = mSelectedCarMap.get(carInfo.GUID) != null;
                                    }
                                    toSelectTractorListActivity();
                                }

                                @Override
                                public void onErrorByDataEmpty() {
                                    // Setting the cache to null makes the next tap fetch again
                                    // instead of opening an empty picker.
                                    mCarInfoList = null;
                                    DialogHelper.getMessageDialog("没有可用的车辆！").show();
                                }
                            });
                } else {
                    toSelectTractorListActivity();
                }
            }
        });
        mBinding.btnCommit.setOnClickListener(v -> commitTask());
    }

    /**
     * The cache is copied into an ArrayList so it can be put in the intent as a Serializable
     * extra. The picker returns the whole list with updated isSelected flags under
     * REQUEST_SELECT_TRACTOR.
     */
    private void toSelectTractorListActivity() {
        Intent intent = new Intent(mActivity, SelectTractorListActivity.class);
        ArrayList<CarInfo> data = new ArrayList<>(mCarInfoList);
        intent.putExtra("object", data);
        ActivityUtils.startActivityForResult(mActivity, intent, REQUEST_SELECT_TRACTOR);
    }

    /**
     * Kept in a field because the picker's own finish and cancel buttons must call back into the
     * instance built around them.
     */
    private TimePickerView mTimePickerView;

    /**
     * Cached cars for the current company and car type. Null means they must be fetched again, and
     * a company or car type change sets it back to null.
     */
    private List<CarInfo> mCarInfoList;

    /**
     * Only called after the tap handler has checked that a project is set. The reply fills the
     * cache and opens the popup.
     */
    private void getBuildPlaceData() {
        RxHttp.postJson("ERP/Task/GetBuildPlaceData")
                .addAll(GsonUtil.toJson(new BSInfoParam(mSelectedBsInfo.BsGUID)))
                .asResponseList(BsFacList.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<BsFacList>>(this) {
                    @Override
                    public void onNext(List<BsFacList> o) {
                        mBuildPlaceList = o;
                        showBuildPlaceListPop(mBuildPlaceList);
                    }
                });
    }

    /**
     * Only called after the tap handler has checked that a company is set. Sends the company ID,
     * and the reply is cached and shown.
     */
    private void getPouringData() {
        ComIDParam param = new ComIDParam(mSelectedCompany.CompanyID);
        RxHttp.postJson("ERP/Task/GetPouringData")
                .addAll(GsonUtil.toJson(param))
                .asResponseList(BsFacList.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<BsFacList>>(this) {
                    @Override
                    public void onNext(List<BsFacList> o) {
                        mPouringMethodList = o;
                        showPouringMethodListPop(mPouringMethodList);
                    }
                });
    }

    /**
     * Reads the name from text1 and the checkbox from the custom dialog layout. A blank name shows
     * a toast and sends nothing. A checked box sends IsAddAllBuildSet as 1, otherwise 0.
     */
    private void addBuildPlace(BsList bsList) {
        DialogHelper
                .getConfirmDialog("添加施工部位", (di, i) -> {
                    AlertDialog alertDialog = (AlertDialog) di;
                    TextView textView = alertDialog.findViewById(android.R.id.text1);
                    String buildPlaceName = textView.getText().toString();
                    if (TextUtils.isEmpty(buildPlaceName)) {
                        ToastUtils.showShort("未输入内容");
                        return;
                    }
                    BuildPlaceInfo buildPlaceInfo = new BuildPlaceInfo(bsList.BsGUID);
                    buildPlaceInfo.BuildPlaceName = buildPlaceName;
                    CheckBox cbAdd = alertDialog.findViewById(android.R.id.checkbox);
                    buildPlaceInfo.IsAddAllBuildSet = cbAdd.isChecked() ? 1 : 0;
                    addModifyBuildPlace(new BuildPlaceInfos(buildPlaceInfo));
                })
                .setView(R.layout.dialog_add_build_place)
                .show();
    }

    /**
     * The server's reply, not the typed text, fills the new selection, so the GUID sent later by
     * commitTask is the one the server assigned.
     */
    private void addModifyBuildPlace(BuildPlaceInfos param) {
        RxHttp.postJson("ERP/Task/AddModifyBuildPlace")
                .addAll(GsonUtil.toJson(param))
                .asResponse(BuildPlaceInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<BuildPlaceInfo>(this) {
                    @Override
                    public void onNext(BuildPlaceInfo o) {
                        mSelectedBuildPlace = new BsFacList();
                        mSelectedBuildPlace.Name = o.BuildPlaceName;
                        mSelectedBuildPlace.GUID = o.BuildPlaceGUID;

                        mBinding.tvBuildPlace.setText(mSelectedBuildPlace.Name);
                        // The new place is put at the head of the cached list only when a cache
                        // exists. With no cache, the next tap of the build-place field fetches the
                        // list again.
                        if (!ObjectUtils.isEmpty(mBuildPlaceList)) {
                            mBuildPlaceList.add(0, mSelectedBuildPlace);
                        }
                    }
                });
    }

    /**
     * Each check shows a dialog and returns at the first missing value, so nothing is sent until
     * all checks pass. TaskGUID is set only in edit mode, which decides whether the server
     * receives an existing task or a new one.
     */
    private void commitTask() {
        ProduceTask_Add param = new ProduceTask_Add();
        if (mBinding.getData() != null) {
            if (getIntent().getBooleanExtra("boolean", false)) {
                param.TaskGUID = mBinding.getData().TaskGUID;
            }
        }
        if (mSelectedCompany == null) {
            DialogHelper.getMessageDialog("请选择所属单位").show();
            return;
        }
        param.CompanyID = mSelectedCompany.CompanyID;
        if (mSelectedBsInfo == null) {
            DialogHelper.getMessageDialog("请选择所属工程").show();
            return;
        }
        param.BsGUID = mSelectedBsInfo.BsGUID;
        // The task type is taken from the checked radio button at submit time, not from the loaded
        // task.
        param.Type = mBinding.rgTaskType.getCheckedRadioButtonId() == R.id.rb_prefabricated_part ? 1 : 0;
        param.WorkTime = mBinding.tvTime.getText().toString();
        if (TextUtils.isEmpty(param.WorkTime)) {
            DialogHelper.getMessageDialog("请选择时间").show();
            return;
        }
        // For type 1, TechParamNew holds the goods type's displayed name instead of the tech-param
        // field's text.
        if (param.Type == 1) {
            if (mSelectedGoodsSpecification == null) {
                DialogHelper.getMessageDialog("请选择货物规格").show();
                return;
            }
            param.TechParamNew = mBinding.tvGoodsType.getText().toString();
            param.SpecialMaterial = mSelectedGoodsSpecification.Name;
            param.RelationGuid = mSelectedGoodsSpecification.ID;
            // Empty text, or a lone decimal point that the filter lets through, leaves CurrentCube
            // at its default, so the <= 0 check below also catches an empty field. For type 1 the
            // total-cargo field is what fills CurrentCube.
            if (!TextUtils.isEmpty(mBinding.etTotalCargo.getText().toString())
                    && !".".equals(mBinding.etTotalCargo.getText().toString())) {
                param.CurrentCube = Double.parseDouble(mBinding.etTotalCargo.getText().toString());
            }
            if (param.CurrentCube <= 0) {
                DialogHelper.getMessageDialog("请输入货物总量").show();
                return;
            }
            // The default dispatch amount is optional: empty or "." leaves its default and raises
            // no dialog.
            if (!TextUtils.isEmpty(mBinding.etDefaultDispCube.getText().toString())
                    && !".".equals(mBinding.etDefaultDispCube.getText().toString())) {
                param.DefaultDispCube = Double.parseDouble(mBinding.etDefaultDispCube.getText().toString());
            }
            if (mSelectedCarMap.isEmpty()) {
                DialogHelper.getMessageDialog("请选择牵引车").show();
                return;
            }
            // Keys are joined with commas and the trailing comma is cut. {g1, g2} gives "g1,g2",
            // in HashMap iteration order. The emptiness check above makes sure there is a
            // character to remove.
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : mSelectedCarMap.keySet()) {
                stringBuilder.append(s).append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            param.StationGuids = stringBuilder.toString();
        } else {
            // For other types, the planned volume field fills CurrentCube, using the same empty
            // and "." guard as the type-1 branch.
            if (!TextUtils.isEmpty(mBinding.etCurrentCube.getText().toString())
                    && !".".equals(mBinding.etCurrentCube.getText().toString())) {
                param.CurrentCube = Double.parseDouble(mBinding.etCurrentCube.getText().toString());
            }
            if (param.CurrentCube <= 0) {
                DialogHelper.getMessageDialog("请输入计划方量").show();
                return;
            }
            if (mSelectedPouringMethod == null) {
                DialogHelper.getMessageDialog("请选择浇筑方式").show();
                return;
            }
            param.PouringMethod = mSelectedPouringMethod.Value;
            param.PouringMethod2 = mSelectedPouringMethod.Name;

            if (mSelectedBuildPlace == null) {
                DialogHelper.getMessageDialog("请选择施工部位").show();
                return;
            }
            param.BuildPlaceGUID = mSelectedBuildPlace.GUID;
            // Only for non-type-1 tasks is TechParamNew taken from the editable tech-param field.
            param.TechParamNew = mBinding.etTechParam.getText().toString();
        }
        param.Remark = mBinding.etRemark.getText().toString();

        // The same endpoint serves both add and edit; only the presence of TaskGUID tells them
        // apart.
        RxHttp.postJson("ERP/Task/WLProduceMgr/AddTask")
                .addAll(GsonUtil.toJson(param))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String o) {
                        ToastUtils.showShort("操作成功！");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ActivityUtils.finishActivity(TractorTaskDetailActivity.class);
                        EventBus.getDefault().post(new TractorTaskRefreshEvent());
                        finish();
                    }
                });
    }

    /**
     * The current selections follow, with null meaning not chosen; commitTask treats null as
     * missing. The two lists are caches that are dropped when their parent selection changes.
     */
    private BsFacList mSelectedBuildPlace;
    private BsFacList mSelectedPouringMethod;
    private List<BsFacList> mBuildPlaceList;
    private List<BsFacList> mPouringMethodList;

    private CompanyInfo mSelectedCompany;
    private BsList mSelectedBsInfo;
    private MaterialTypeTree mSelectedGoodsType;
    private MaterialTypeTree mSelectedGoodsSpecification;
    private CommonInfo mSelectedCarType;

    /**
     * An empty or null list shows a dialog and opens no popup.
     */
    private void showCarTypeListPop(List<CommonInfo> carTypeList) {
        if (ObjectUtils.isEmpty(carTypeList)) {
            DialogHelper.getMessageDialog("没有可用的车辆类型！").show();
            return;
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvCarType);
        listPopupWindow.setModal(true);
        ArrayAdapter<CommonInfo> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, carTypeList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            CommonInfo carType = carTypeList.get(position);
            // Picking the same Keys again does nothing. The first pick never clears cars, so cars
            // restored when editing a task survive. A later different pick clears the cached cars,
            // the selection map, the chips and the count.
            if (mSelectedCarType == null || carType.Keys != mSelectedCarType.Keys) {
                // Cars loaded for the previous type no longer apply
                boolean typeChanged = mSelectedCarType != null;
                mSelectedCarType = carType;
                mBinding.tvCarType.setText(mSelectedCarType.Value);
                if (typeChanged) {
                    mCarInfoList = null;
                    mSelectedCarMap.clear();
                    mBinding.cgCars.removeAllViews();
                    mBinding.tvSelectCars.setText("已选0车");
                }
            }
        });
        listPopupWindow.show();
    }

    /**
     * Lists the chosen goods type's children. A pick updates the specification and the unit name
     * through goodsSpecificationSelected.
     */
    private void showGoodsSpecificationListPop(List<MaterialTypeTree> materialTypeTreeList) {
        if (ObjectUtils.isEmpty(materialTypeTreeList)) {
            DialogHelper.getMessageDialog("该货物品种下没有可用的货物规格！").show();
            return;
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvGoodsSpecification);
        listPopupWindow.setModal(true);
        ArrayAdapter<MaterialTypeTree> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, materialTypeTreeList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            MaterialTypeTree typeTree = materialTypeTreeList.get(position);
            goodsSpecificationSelected(typeTree);
        });
        listPopupWindow.show();
    }

    /**
     * Shows the flattened goods types built by the tap handler.
     */
    private void showGoodsTypeListPop(List<MaterialTypeTree> materialTypeTreeList) {
        if (ObjectUtils.isEmpty(materialTypeTreeList)) {
            DialogHelper.getMessageDialog("没有可用的货物品种！").show();
            return;
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvGoodsType);
        listPopupWindow.setModal(true);
        ArrayAdapter<MaterialTypeTree> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, materialTypeTreeList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            MaterialTypeTree typeTree = materialTypeTreeList.get(position);
            // Re-picking the same ID keeps the current specification.
            if (mSelectedGoodsType != null && Objects.equals(typeTree.ID, mSelectedGoodsType.ID)) return;
            mSelectedGoodsType = typeTree;
            mBinding.tvGoodsType.setText(mSelectedGoodsType.Name);
            // A new goods type selects its first child as the specification automatically. A type
            // with no children clears the specification and the unit, so commitTask will ask for a
            // specification.
            if (ObjectUtils.isEmpty(mSelectedGoodsType.ChildList)) {
                DialogHelper.getMessageDialog("该货物品种下没有可用的货物规格！").show();
                goodsSpecificationSelected(null);
            } else {
                MaterialTypeTree tree = mSelectedGoodsType.ChildList.get(0);
                goodsSpecificationSelected(tree);
            }
        });
        listPopupWindow.show();
    }

    /**
     * Keeps the specification field and the bound unit name in step. A spec's ExtendValue becomes
     * the unit, and null clears both.
     */
    private void goodsSpecificationSelected(MaterialTypeTree typeTree) {
        mSelectedGoodsSpecification = typeTree;
        if (typeTree == null) {
            mBinding.tvGoodsSpecification.setText(null);
            mBinding.setUnitName("");
        } else {
            mBinding.tvGoodsSpecification.setText(typeTree.Name);
            mBinding.setUnitName(typeTree.ExtendValue);
        }
    }

    /**
     * Selecting a place stores the list's own object, so a later prepend from addModifyBuildPlace
     * does not affect it.
     */
    private void showBuildPlaceListPop(List<BsFacList> buildPlaceList) {
        if (ObjectUtils.isEmpty(buildPlaceList)) {
            DialogHelper.getMessageDialog("该工程下没有可用的施工部位！").show();
            return;
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvBuildPlace);
        listPopupWindow.setModal(true);
        ArrayAdapter<BsFacList> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, buildPlaceList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            mSelectedBuildPlace = buildPlaceList.get(position);
            mBinding.tvBuildPlace.setText(mSelectedBuildPlace.Name);
        });
        listPopupWindow.show();
    }

    /**
     * Each entry's Value is sent as PouringMethod and its Name as PouringMethod2.
     */
    private void showPouringMethodListPop(List<BsFacList> pouringMethodList) {
        if (ObjectUtils.isEmpty(pouringMethodList)) {
            DialogHelper.getMessageDialog("该单位下没有可用的浇筑方式！").show();
            return;
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvPouringMethod);
        listPopupWindow.setModal(true);
        ArrayAdapter<BsFacList> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, pouringMethodList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            mSelectedPouringMethod = pouringMethodList.get(position);
            mBinding.tvPouringMethod.setText(mSelectedPouringMethod.Name);
        });
        listPopupWindow.show();
    }

    /**
     * Unlike the other popups, this one has no empty-list check.
     */
    private void showCompanyListPop(List<CompanyInfo> companyInfoList) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(mActivity);
        listPopupWindow.setAnchorView(mBinding.tvCompany);
        listPopupWindow.setModal(true);
        ArrayAdapter<CompanyInfo> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, companyInfoList);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            CompanyInfo companyInfo = companyInfoList.get(position);
            // Re-picking the same CompanyID keeps every dependent choice.
            if (mSelectedCompany != null && companyInfo.CompanyID == mSelectedCompany.CompanyID) {
                return;
            }
            mSelectedCompany = companyInfo;
            mBinding.tvCompany.setText(mSelectedCompany.Name);
            // Everything scoped to the old company is dropped: project, build places, pouring
            // methods and cars. The car type and goods choices are kept because their lists do not
            // depend on the company.
            mBinding.tvProjectName.setText(null);
            mSelectedBsInfo = null;
            mBinding.tvBuildPlace.setText(null);
            mBuildPlaceList = null;
            mSelectedBuildPlace = null;

            mBinding.tvPouringMethod.setText(null);
            mSelectedPouringMethod = null;
            mPouringMethodList = null;

            mCarInfoList = null;
            mSelectedCarMap.clear();
            mBinding.cgCars.removeAllViews();
            mBinding.tvSelectCars.setText("已选0车");
        });
        listPopupWindow.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every selection as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_SELECT_TRACTOR:
                        // The returned list replaces the cache, and the map and chips are rebuilt
                        // from its isSelected flags. A car with SelfNum 12 and CarBrand X becomes
                        // the chip "12(X)", while the map value holds only the brand.
                        mCarInfoList = (ArrayList<CarInfo>) data.getSerializableExtra("object");
                        mSelectedCarMap.clear();
                        mBinding.cgCars.removeAllViews();
                        for (CarInfo carInfo : mCarInfoList) {
                            if (carInfo.isSelected) {
                                mSelectedCarMap.put(carInfo.GUID, carInfo.CarBrand);
                                addChipCar(carInfo.GUID, carInfo.SelfNum + "(" + carInfo.CarBrand + ")");
                            }
                        }
                        mBinding.tvSelectCars.setText(String.format(Locale.CHINA, "已选%d车", mSelectedCarMap.size()));
                        break;
                    case REQUEST_SELECT_BS_INFO:
                        BsList bsList = data.getParcelableExtra("object");
                        // Choosing the same BsGUID again changes nothing. A different project
                        // fills the info panel and drops the build-place cache and selection,
                        // while pouring methods stay because they depend only on the company.
                        if (mSelectedBsInfo == null || !Objects.equals(bsList.BsGUID, mSelectedBsInfo.BsGUID)) {
                            mSelectedBsInfo = bsList;
                            mBinding.tvProjectName.setText(mSelectedBsInfo.Name);
                            mBinding.viewProjectInfo.setVisibility(View.VISIBLE);
                            mBinding.tvDistance.setText(mSelectedBsInfo.ManualDisText);
                            mBinding.tvProjectContactName.setText(mSelectedBsInfo.ContactName);
                            mBinding.tvProjectContactPhone.setText(mSelectedBsInfo.ContactTel);
                            mBinding.tvCustomName.setText(mSelectedBsInfo.CustomName);

                            mBinding.tvBuildPlace.setText(null);
                            mBuildPlaceList = null;
                            mSelectedBuildPlace = null;
                        }
                        break;
                }
                break;
        }
    }

}
