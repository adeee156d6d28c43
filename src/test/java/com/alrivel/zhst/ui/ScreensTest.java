/*
 * Opens each activity declared in the app's manifest, one after another, logged in against the
 * Backend from TestSupport.startLoggedIn. Every screen gets the extras that callersExtras maps to
 * its class, is brought up with setup and idled, then paused, stopped and destroyed. A Throwable
 * from any step is recorded with the activity's name instead of ending the loop, so one run
 * reports every failing screen in a single assertion. The JSON constants and bean build the
 * objects screens read from their extras, and extras packs key-value pairs into a Bundle. Shared
 * state that some screens read when created (SPUtils, TempData) is set before the loop.
 */
package com.alrivel.zhst.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.*;
import com.alrivel.zhst.ui.carmonitor.MonitorCarDetailInfoActivity;
import com.alrivel.zhst.ui.carmonitor.TrackPlaybackActivity;
import com.alrivel.zhst.ui.contract.ContractDetailActivity;
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity;
import com.alrivel.zhst.ui.delivery.SelectDeptActivity;
import com.alrivel.zhst.ui.delivery.approval.ApprovalDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.CarDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.EditCarInfoActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.CarTaskListActivity;
import com.alrivel.zhst.ui.delivery.carsmanager.FilterSearchCarsActivity;
import com.alrivel.zhst.ui.delivery.company.AddCompanyActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyAuthenticateActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyPersonListActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.DriverDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.EditDriverInfoActivity;
import com.alrivel.zhst.ui.delivery.drivermanager.DriverTaskListActivity;
import com.alrivel.zhst.ui.delivery.dynamic.CarDynamicListActivity;
import com.alrivel.zhst.ui.expensestatistics.OperatingExpenseStatisticsActivity;
import com.alrivel.zhst.ui.factorysite.AddModifySiteInfoActivity;
import com.alrivel.zhst.ui.factorysite.ProjectInfoListActivity;
import com.alrivel.zhst.ui.message.AlarmDetailActivity;
import com.alrivel.zhst.ui.message.AlarmItemListActivity;
import com.alrivel.zhst.ui.message.MessageAlarmListActivity;
import com.alrivel.zhst.ui.message.MessageDetailActivity;
import com.alrivel.zhst.ui.message.MessageListActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansDetailActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansGraphActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansInfoChangeActivity;
import com.alrivel.zhst.ui.mortarcans.MortarCansRemoteStandardizeActivity;
import com.alrivel.zhst.ui.mortarcans.SearchMortarCansActivity;
import com.alrivel.zhst.ui.mortarstatistics.MortarStatisticsDetailActivity;
import com.alrivel.zhst.ui.mortarstatistics.MortarStatisticsResultActivity;
import com.alrivel.zhst.ui.order.AddCustomInfoActivity;
import com.alrivel.zhst.ui.order.AddTaskOrderActivity;
import com.alrivel.zhst.ui.order.BuildPlaceActivity;
import com.alrivel.zhst.ui.order.CheckTaskOrderActivity;
import com.alrivel.zhst.ui.order.TaskOrderDetailInfoActivity;
import com.alrivel.zhst.ui.producetask.AddOrEditBSInfoActivity;
import com.alrivel.zhst.ui.producetask.AddOrEditCustomActivity;
import com.alrivel.zhst.ui.producetask.AddOrEditTractorTaskActivity;
import com.alrivel.zhst.ui.producetask.BSInfoActivity;
import com.alrivel.zhst.ui.producetask.CustomDetailActivity;
import com.alrivel.zhst.ui.producetask.MarkerLocationActivity;
import com.alrivel.zhst.ui.producetask.ProduceTaskDetailActivity;
import com.alrivel.zhst.ui.producetask.SelectTractorListActivity;
import com.alrivel.zhst.ui.producetask.TractorTaskDetailActivity;
import com.alrivel.zhst.ui.productionstatistics.ProduceStatisticsResultActivity;
import com.alrivel.zhst.ui.ratio.EditRatioInfoActivity;
import com.alrivel.zhst.ui.ratio.FormulaSelectActivity;
import com.alrivel.zhst.ui.ratio.MatchBasicInfoActivity;
import com.alrivel.zhst.ui.ratio.RatioDetailActivity;
import com.alrivel.zhst.ui.ratio.TaskRatioActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSaleReportBsDetailActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSaleReportCustomDetailActivity;
import com.alrivel.zhst.ui.salesreport.ConcreteSettlementReportDetailActivity;
import com.alrivel.zhst.ui.salesreport.FilterSaleReportActivity;
import com.alrivel.zhst.ui.salesreport.FilterSettlementReportActivity;
import com.alrivel.zhst.ui.schedule.EmphasisMonitorActivity;
import com.alrivel.zhst.ui.schedule.ScheduleAllCarMonitorActivity;
import com.alrivel.zhst.ui.video.HKVideoActivity;
import com.alrivel.zhst.ui.video.JTBPlaybackActivity;
import com.alrivel.zhst.ui.video.JTBVideoActivity;
import com.alrivel.zhst.ui.video.SimplePlayerActivity;
import com.alrivel.zhst.ui.video.TempData;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hikvision.vmsnetsdk.CameraInfoEx;
import com.hikvision.vmsnetsdk.ServInfo;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every Activity of the manifest opens, logged in, with the extras its caller passes. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * One car used by the car monitor, video and TempData entries. VideoIDJson holds a further
     * JSON document as a string value, hence the escaped quotes.
     */
    private static final String CAR = "{SOID:1001,CarBrand:'京A10001',CompanyID:1,ServiceState:1,"
            + "VideoIDJson:\"{ServerIP:'127.0.0.1',ServerPort:'9000',Count:2,DeviceID:'V1001',DeviceType:'JTB',DeviceType1:'HK7200',info:[{sn:'S1',c:1}]}\"}";
    /**
     * Shared by the four mortar-can screens, each receiving it as its "object" extra.
     */
    private static final String SJG = "{SOID:2001,GTPMNo:'SJG-0001',POTCapacity:30000,CompanyID:1,BuildSetGUID:'BS-0001',BuildSetName:'东城工地'}";
    /**
     * The order passed to the add, check and detail order screens.
     */
    private static final String ORDER = "{TaskOrderGUID:'TO-0001',CompanyID:1,bsGUID:'BS-0001',bsName:'东城工地',OrderStatus:0}";
    /**
     * A composition line given to both the formula selection and match basic info screens.
     */
    private static final String LINE = "{MixtureType:0,TechParamNew:'C30'}";
    private static final String MATCH = "{TaskGUID:'T-0001',MatchID:'M-0001',CompanyID:1,TechParamNew:'C30',ListMix:[]}";

    /**
     * Assigned inside the test and stopped in tearDown.
     */
    private Backend backend;

    @After
    public void tearDown() {
        TestSupport.stop(backend);
    }

    /** The extras each screen's caller in src/main/java puts (screens not named here get none). */
    private static Map<Class<?>, Bundle> callersExtras() {
        // Keys are activity classes, compared with the class loaded by name from the manifest, so
        // a screen not listed here starts with no extras.
        Map<Class<?>, Bundle> t = new HashMap<>();
        // The web screen gets a page packaged in the app's assets as its "string".
        t.put(WebViewActivity.class, extras("string", "file:///android_asset/ServiceAgreement.html"));
        // The monitor detail gets the car bean as "object" and 0 as "int".
        t.put(MonitorCarDetailInfoActivity.class, extras("object", bean(ErpCarInfo.class, CAR), "int", 0));
        // GPSPackParam is constructed directly with car 1001 and a one-hour range.
        t.put(TrackPlaybackActivity.class, extras("object", new GPSPackParam(1001, "2024-05-01 08:00:00", "2024-05-01 09:00:00"), "string", "京A10001"));
        t.put(ContractDetailActivity.class, extras("string", "HT-0001"));
        t.put(SelectCommonTypeActivity.class, extras("int", 1));
        t.put(SelectDeptActivity.class, extras("int", 1));
        t.put(ApprovalDetailInfoActivity.class, extras("string", "R-0001"));
        t.put(CarDetailInfoActivity.class, extras("string", "CAR-0001", "int", 0));
        t.put(EditCarInfoActivity.class, extras("string", "CAR-0001", "int", 0));
        t.put(CarTaskListActivity.class, extras("object", new CarInfoParam("CAR-0001", 0), "string", "今日任务"));
        t.put(FilterSearchCarsActivity.class, extras("object", new CarParam()));
        t.put(AddCompanyActivity.class, extras("object", bean(UserInfo.class, "{UserID:'U1001',CompanyID:1,CompanyName:'东城混凝土有限公司'}")));
        t.put(CompanyAuthenticateActivity.class, extras("object", bean(CompanyListInfo.class, "{CompanyID:1,CompanyGUID:'C0001',CompanyName:'东城混凝土有限公司'}")));
        t.put(CompanyDetailInfoActivity.class, extras("int", 1));
        t.put(CompanyPersonListActivity.class, extras("int", 1));
        t.put(DriverDetailInfoActivity.class, extras("object", new DriversParam("D-0001", "RG-0001")));
        t.put(EditDriverInfoActivity.class, extras("object", new DriversParam("D-0001", "RG-0001")));
        t.put(DriverTaskListActivity.class, extras("object", new DriversParam("D-0001", "RG-0001"), "string", "今日任务"));
        t.put(CarDynamicListActivity.class, extras("string", "CAR-0001", "int", 0));
        t.put(OperatingExpenseStatisticsActivity.class, extras("object", new OptMoneyTJParam()));
        t.put(AddModifySiteInfoActivity.class, extras("object", bean(FacBSBasicInfo.class, "{strGUID:'BS-0001',strName:'东城工地',CompanyID:1,Latitude:143676000,Longitude:419076000}")));
        t.put(ProjectInfoListActivity.class, extras("boolean", true));
        t.put(AlarmDetailActivity.class, extras("object", bean(CarAlarmVo.class, "{AlarmGuid:'A-0001',Soid:1001,CarBrand:'京A10001',AlarmTime:'2024-05-01 08:30:00'}")));
        t.put(AlarmItemListActivity.class, extras("object", new AlarmItem(1, "超速报警")));
        t.put(MessageAlarmListActivity.class, extras("object", bean(CarAlarmVo.class, "{Soid:1001,CarBrand:'京A10001'}")));
        t.put(MessageDetailActivity.class, extras("object", bean(Msg_UserMsgInfo.class, "{ID:'MSG-0001',MsgTitle:'通知',MsgContent:'停电检修',File:[]}")));
        t.put(MessageListActivity.class, extras("int", 1));
        t.put(MortarCansDetailActivity.class, extras("object", bean(SJGBasicInfo.class, SJG)));
        t.put(MortarCansGraphActivity.class, extras("object", bean(SJGBasicInfo.class, SJG)));
        t.put(MortarCansInfoChangeActivity.class, extras("object", bean(SJGBasicInfo.class, SJG)));
        t.put(MortarCansRemoteStandardizeActivity.class, extras("object", bean(SJGBasicInfo.class, SJG)));
        t.put(SearchMortarCansActivity.class, extras("boolean", true));
        // One day's record, used alone for the detail screen and inside lstRecord for the result
        // screen, which also gets its search parameters under "tag".
        String day = "{TJDate:'2024-05-01',InWeight:12.5,OutWeight:10,lstRecord:[{}]}";
        t.put(MortarStatisticsDetailActivity.class, extras("object", bean(RptMortarUsageDay.class, day)));
        t.put(MortarStatisticsResultActivity.class, extras("object", bean(RptMortarUsageInfo.class, "{lstRecord:[" + day + "]}"),
                "tag", bean(RptMortarUsageTJSearchParam.class, "{TJMethod:1,RPTMethod:1,BeginDate:'2024-05-01',EndDate:'2024-05-07'}")));
        t.put(AddCustomInfoActivity.class, extras("object", bean(CustomInfo.class, "{CustomGUID:'CU-0001',CompanyName:'东城建设',CompanyID:1}")));
        t.put(AddTaskOrderActivity.class, extras("object", bean(ProduceTaskOrderInfo.class, ORDER), "boolean", true));
        t.put(BuildPlaceActivity.class, extras("string", "BS-0001"));
        t.put(CheckTaskOrderActivity.class, extras("object", bean(ProduceTaskOrderInfo.class, ORDER)));
        t.put(TaskOrderDetailInfoActivity.class, extras("object", bean(ProduceTaskOrderInfo.class, ORDER)));
        // One Company serves both add-or-edit screens, with "boolean" false for each.
        Company company = bean(Company.class, "{CompanyID:1,Name:'东城混凝土有限公司'}");
        t.put(AddOrEditBSInfoActivity.class, extras("object", company, "boolean", false));
        t.put(AddOrEditCustomActivity.class, extras("object", company, "boolean", false));
        t.put(AddOrEditTractorTaskActivity.class, extras("TaskType", 0));
        t.put(BSInfoActivity.class, extras("string", "BS-0001"));
        t.put(CustomDetailActivity.class, extras("object", bean(CustomList.class, "{CustomGUID:'CU-0001',CompanyName:'东城建设',CompanyID:1}")));
        t.put(MarkerLocationActivity.class, extras("string", "BS-0001"));
        t.put(ProduceTaskDetailActivity.class, extras("string", "T-0001"));
        // An ArrayList is neither Integer, Boolean, String, String[] nor Parcelable, so extras
        // stores this one through putSerializable.
        t.put(SelectTractorListActivity.class, extras("object", new ArrayList<>(Collections.singletonList(bean(CarInfo.class, "{GUID:'CAR-0001',CarBrand:'京A10001'}")))));
        t.put(TractorTaskDetailActivity.class, extras("string", "T-0002"));
        t.put(ProduceStatisticsResultActivity.class, extras("object", bean(RptSCTJSearchCondition.class, "{TJMethod:1,RPTMethod:1,BeginDate:'2024-05-01',EndDate:'2024-05-07'}")));
        t.put(EditRatioInfoActivity.class, extras("object", bean(MaterialInfo.class, "{MaterialName:'水泥',Dimension:'P.O42.5'}")));
        // The same line object goes to two screens; here it comes with a grade string and a false
        // flag.
        t.put(FormulaSelectActivity.class, extras("string", "C30", "boolean", false,
                "object", bean(ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail.class, LINE)));
        t.put(MatchBasicInfoActivity.class, extras("boolean", true,
                "object", bean(ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail.class, LINE)));
        // RatioDetailActivity and TaskRatioActivity share the MATCH bean, whose ListMix is empty.
        t.put(RatioDetailActivity.class, extras("object", bean(TaskMatchInfo.class, MATCH), "int", 1));
        t.put(TaskRatioActivity.class, extras("object", bean(TaskMatchInfo.class, MATCH)));
        // The sale report detail screens take a month as "string" and a site or customer GUID
        // under "tag".
        t.put(ConcreteSaleReportBsDetailActivity.class, extras("string", "2024-05", "tag", "BS-0001"));
        t.put(ConcreteSaleReportCustomDetailActivity.class, extras("string", "2024-05", "tag", "CU-0001"));
        t.put(ConcreteSettlementReportDetailActivity.class, extras("object", bean(ContractBillReportModel.class, "{BsGuid:'BS-0001',BsName:'东城工地',CheckStatus:0}"), "string", "2024-05"));
        // String[] values take the putStringArray branch of extras; each filter screen gets four
        // entries.
        t.put(FilterSaleReportActivity.class, extras("tag", new String[]{"2024-05", "1", "", ""}));
        t.put(FilterSettlementReportActivity.class, extras("tag", new String[]{"2024-01", "2024-05", "", ""}));
        // A task bean wrapped with an empty car list, passed with car 1001 as "int", the same SOID
        // as CAR.
        ProduceTaskInfo task = bean(ProduceTaskInfo.class, "{TaskGUID:'T-0001',TaskID:'T-0001',BuildPlaceName:'一号楼'}");
        t.put(EmphasisMonitorActivity.class, extras("object", new RunProduceTaskSimpleInfo(task, new ArrayList<>()), "int", 1001));
        t.put(ScheduleAllCarMonitorActivity.class, extras("int", 1001));
        t.put(HKVideoActivity.class, extras("object", bean(ErpCarInfo.class, CAR)));
        t.put(JTBVideoActivity.class, extras("object", bean(ErpCarInfo.class, CAR)));
        t.put(JTBPlaybackActivity.class, extras("object", bean(ErpCarInfo.class, CAR)));
        t.put(SimplePlayerActivity.class, extras("string", "http://127.0.0.1/alarm/A-0001.mp4"));
        // UCrop.of(source, destination) as the app's crop engines start it
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Input and output Uris under UCrop's own extra keys, both files in the app's cache
        // directory.
        t.put(UCropActivity.class, extras("com.yalantis.ucrop.InputUri", Uri.fromFile(new File(dir, "in.jpg")),
                "com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(dir, "CROP_1.jpeg"))));
        return t;
    }

    @Test
    public void everyScreenOpens() throws Exception {
        backend = TestSupport.startLoggedIn();
        Application app = RuntimeEnvironment.getApplication();
        // what the callers leave before these screens open: MortarCansActivity's range table,
        // HKVideoActivity's playback data
        SPUtils.getInstance().put(MortarCansActivity.SET_VALUE_RANGE_PARAM,
                "[{DataType:1,MinRangeValue:0,MaxRangeValue:50,BDMinWarnValue:5}]");
        // TempData holds the video settings the video screens read; the video info comes from the
        // same CAR bean that their extras carry.
        TempData.getInstance().setServInfo(new ServInfo());
        TempData.getInstance().setVideoIDJson(bean(ErpCarInfo.class, CAR).getVideoInfo());
        TempData.getInstance().setCameraInfoList(new ArrayList<>(Collections.singletonList(new CameraInfoEx())));
        TempData.getInstance().setServAddress("127.0.0.1:9000");

        // Built once for the whole loop; each lookup is by the screen's Class object.
        Map<Class<?>, Bundle> table = callersExtras();
        // GET_ACTIVITIES fills activities with every activity the manifest declares, including
        // library ones such as UCropActivity.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Failures collect here so one broken screen does not hide the others.
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // The com.mobile.testDemo players name unrelated resources on purpose (README "Out of
            // the build"): they cannot show their screens.
            if (info.name.matches("com\\.mobile\\.testDemo\\.(FilePlayer|LivePlayer|VodPlayer|PNetSDK)Activity")) continue;
            try {
                // asSubclass throws ClassCastException for a listed class that is not an Activity;
                // the catch records it like any other failure.
                Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
                Intent intent = new Intent(app, screen);
                // A screen absent from the table gets null here and starts with a bare intent
                // naming its class.
                Bundle extras = table.get(screen);
                if (extras != null) intent.putExtras(extras);
                // setup() runs create, start, post-create and resume and makes the window visible,
                // so both onCreate and onResume code run with the extras.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
                // Idled before teardown, so queued start-up work that throws fails under this
                // screen's name.
                TestSupport.idle();
                // Pause, stop and destroy run in order, so teardown code also runs inside the same
                // catch.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                // Catching Throwable also records Errors, such as NoClassDefFoundError or a failed
                // assertion, not only Exceptions.
                failures.add(info.name + ": " + e);
            }
        }
        // Comparing with an empty list makes the failure message print every failing screen with
        // its cause.
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * Parses json into type through GsonUtils; the constants use unquoted names and single-quoted
     * strings.
     */
    private static <T> T bean(Class<T> type, String json) {
        return GsonUtils.fromJson(json, type);
    }

    /**
     * Pairs alternate key and value: extras("string", "T-0001", "int", 1) gives
     * putString("string", "T-0001") and putInt("int", 1). An odd count fails at pairs[i + 1] with
     * ArrayIndexOutOfBoundsException, and a non-String key fails the cast.
     */
    private static Bundle extras(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            // Order matters: String[] is tested before Parcelable, and Parcelable before
            // Serializable, so a value that is both is parcelled. Any other value must be
            // Serializable, or the final cast throws ClassCastException.
            if (value instanceof Integer) b.putInt(key, (Integer) value);
            else if (value instanceof Boolean) b.putBoolean(key, (Boolean) value);
            else if (value instanceof String) b.putString(key, (String) value);
            else if (value instanceof String[]) b.putStringArray(key, (String[]) value);
            else if (value instanceof Parcelable) b.putParcelable(key, (Parcelable) value);
            else b.putSerializable(key, (Serializable) value);
        }
        return b;
    }
}
