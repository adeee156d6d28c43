/*
 * Resolves which data-binding class to build for an inflated layout, and translates between layout
 * resource ids, root-view tags and binding-variable names. A static SparseIntArray folds each
 * R.layout id into a dense index from 1 to 221. getDataBinder switches on that index, checks the
 * root view's tag against the one accepted "layout/<name>_0" string, and constructs the matching
 * binding from the given component and view. getLayoutId runs the reverse path, from a tag string
 * back to an R.layout id, through a HashMap in a nested holder class, and convertBrIdToString maps
 * variable ids 0 to 24 to their names. Layouts missing from the tables give null or 0 rather than
 * an error, and collectDependencies returns three further mappers from library packages.
 */
package com.alrivel.zhst;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.databinding.ActivityAboutBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddBsInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddCarBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddCompanyBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddCustomBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddCustomInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddDriverBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddModifyProjectInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddModifySiteInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddTaskOrderBindingImpl;
import com.alrivel.zhst.databinding.ActivityAddTractorTaskBindingImpl;
import com.alrivel.zhst.databinding.ActivityAlarmDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityAlarmItemListBindingImpl;
import com.alrivel.zhst.databinding.ActivityApprovalBindingImpl;
import com.alrivel.zhst.databinding.ActivityApprovalDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityBsInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityBsListBindingImpl;
import com.alrivel.zhst.databinding.ActivityBuildPlaceBindingImpl;
import com.alrivel.zhst.databinding.ActivityCarDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityCarDynamicListBindingImpl;
import com.alrivel.zhst.databinding.ActivityCarTaskListBindingImpl;
import com.alrivel.zhst.databinding.ActivityCarsManagerBindingImpl;
import com.alrivel.zhst.databinding.ActivityCarsMonitorBindingImpl;
import com.alrivel.zhst.databinding.ActivityCheckTaskOrderBindingImpl;
import com.alrivel.zhst.databinding.ActivityCompanyAuthenticateBindingImpl;
import com.alrivel.zhst.databinding.ActivityCompanyDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityCompanyPersonListBindingImpl;
import com.alrivel.zhst.databinding.ActivityConcreteSaleReportBindingImpl;
import com.alrivel.zhst.databinding.ActivityConcreteSaleReportBsDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityConcreteSaleReportCustomDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityConcreteSettlementReportBindingImpl;
import com.alrivel.zhst.databinding.ActivityConcreteSettlementReportDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityContactListBindingImpl;
import com.alrivel.zhst.databinding.ActivityContractDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityContractManagementBindingImpl;
import com.alrivel.zhst.databinding.ActivityCreateContractBindingImpl;
import com.alrivel.zhst.databinding.ActivityCustomDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityCustomInfoListBindingImpl;
import com.alrivel.zhst.databinding.ActivityCustomListBindingImpl;
import com.alrivel.zhst.databinding.ActivityDriverDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityDriverTaskListBindingImpl;
import com.alrivel.zhst.databinding.ActivityDriversManagerBindingImpl;
import com.alrivel.zhst.databinding.ActivityEditCarInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityEditDriverInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityEditRatioInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityEmphasisMonitorBindingImpl;
import com.alrivel.zhst.databinding.ActivityFilterSaleReportBindingImpl;
import com.alrivel.zhst.databinding.ActivityFilterSearchCarsBindingImpl;
import com.alrivel.zhst.databinding.ActivityFilterSettlementReportBindingImpl;
import com.alrivel.zhst.databinding.ActivityFormulaSelectBindingImpl;
import com.alrivel.zhst.databinding.ActivityGuideBindingImpl;
import com.alrivel.zhst.databinding.ActivityHkPlaybackBindingImpl;
import com.alrivel.zhst.databinding.ActivityHkVideoBindingImpl;
import com.alrivel.zhst.databinding.ActivityJtbPalybackBindingImpl;
import com.alrivel.zhst.databinding.ActivityJtbVideoBindingImpl;
import com.alrivel.zhst.databinding.ActivityLoginBindingImpl;
import com.alrivel.zhst.databinding.ActivityMainBindingImpl;
import com.alrivel.zhst.databinding.ActivityMapSettingsBindingImpl;
import com.alrivel.zhst.databinding.ActivityMarkerLocationBindingImpl;
import com.alrivel.zhst.databinding.ActivityMatchBasicInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityMessageAlarmListBindingImpl;
import com.alrivel.zhst.databinding.ActivityMessageDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityMessageListBindingImpl;
import com.alrivel.zhst.databinding.ActivityMessageSearchCarBindingImpl;
import com.alrivel.zhst.databinding.ActivityMessageSettingBindingImpl;
import com.alrivel.zhst.databinding.ActivityMonitorCarDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarCansBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarCansDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarCansGraphBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarCansInfoChangeBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarCansRemoteStandardizeBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarStatisticsBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarStatisticsDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityMortarStatisticsResultBindingImpl;
import com.alrivel.zhst.databinding.ActivityNightModeSettingsBindingImpl;
import com.alrivel.zhst.databinding.ActivityNotHkMessageBindingImpl;
import com.alrivel.zhst.databinding.ActivityOnlineCarsBindingImpl;
import com.alrivel.zhst.databinding.ActivityOperatingExpenseStatistcsBindingImpl;
import com.alrivel.zhst.databinding.ActivityOperatingExpenseStatistcsResultBindingImpl;
import com.alrivel.zhst.databinding.ActivityOperatingOutputValueBindingImpl;
import com.alrivel.zhst.databinding.ActivityOrderManagerBindingImpl;
import com.alrivel.zhst.databinding.ActivityOutputValueOfMixingStationBindingImpl;
import com.alrivel.zhst.databinding.ActivityProduceStatisticsResultBindingImpl;
import com.alrivel.zhst.databinding.ActivityProduceTaskDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityProduceTaskMainBindingImpl;
import com.alrivel.zhst.databinding.ActivityProductionStatisticsBindingImpl;
import com.alrivel.zhst.databinding.ActivityProjectInfoListBindingImpl;
import com.alrivel.zhst.databinding.ActivityRatioBindingImpl;
import com.alrivel.zhst.databinding.ActivityRatioDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityRegistrationBindingImpl;
import com.alrivel.zhst.databinding.ActivityReportTimeSettingsBindingImpl;
import com.alrivel.zhst.databinding.ActivitySalesReportBindingImpl;
import com.alrivel.zhst.databinding.ActivityScheduleAllCarMonitorBindingImpl;
import com.alrivel.zhst.databinding.ActivityScheduleBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchCarsManagerBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchDriversManagerBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchMessageBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchMonitorCarBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchMortarCansBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchRatioBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchTaskBindingImpl;
import com.alrivel.zhst.databinding.ActivitySearchTaskOrderBindingImpl;
import com.alrivel.zhst.databinding.ActivitySelectBrandTypeBindingImpl;
import com.alrivel.zhst.databinding.ActivitySelectCommonTypeBindingImpl;
import com.alrivel.zhst.databinding.ActivitySelectCompanyBindingImpl;
import com.alrivel.zhst.databinding.ActivitySelectDeptBindingImpl;
import com.alrivel.zhst.databinding.ActivitySelectTractorListBindingImpl;
import com.alrivel.zhst.databinding.ActivityServerSettingsBindingImpl;
import com.alrivel.zhst.databinding.ActivitySettingsBindingImpl;
import com.alrivel.zhst.databinding.ActivitySimplePalyBindingImpl;
import com.alrivel.zhst.databinding.ActivitySwitchCompanyBindingImpl;
import com.alrivel.zhst.databinding.ActivitySystemSettingsBindingImpl;
import com.alrivel.zhst.databinding.ActivityTaskControlSettingsBindingImpl;
import com.alrivel.zhst.databinding.ActivityTaskOrderDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityTaskRatioBindingImpl;
import com.alrivel.zhst.databinding.ActivityTestBindingImpl;
import com.alrivel.zhst.databinding.ActivityTodayTaskBindingImpl;
import com.alrivel.zhst.databinding.ActivityTrackPlaybackBindingImpl;
import com.alrivel.zhst.databinding.ActivityTractorTaskBindingImpl;
import com.alrivel.zhst.databinding.ActivityTractorTaskDetailBindingImpl;
import com.alrivel.zhst.databinding.ActivityUserInfoBindingImpl;
import com.alrivel.zhst.databinding.ActivityVehicleOutputValueBindingImpl;
import com.alrivel.zhst.databinding.ActivityVideoCarListBindingImpl;
import com.alrivel.zhst.databinding.ActivityWebViewBindingImpl;
import com.alrivel.zhst.databinding.DialogAlarmItemBindingImpl;
import com.alrivel.zhst.databinding.DialogCheckApprovalBindingImpl;
import com.alrivel.zhst.databinding.DialogCheckContractBindingImpl;
import com.alrivel.zhst.databinding.DialogEditBindingImpl;
import com.alrivel.zhst.databinding.DialogEditManagerBindingImpl;
import com.alrivel.zhst.databinding.DialogExplainBindingImpl;
import com.alrivel.zhst.databinding.DialogFavoriteFormulaBindingImpl;
import com.alrivel.zhst.databinding.DialogReportTimeSettingsBindingImpl;
import com.alrivel.zhst.databinding.FragmentApprovalBindingImpl;
import com.alrivel.zhst.databinding.FragmentCarDetailBindingImpl;
import com.alrivel.zhst.databinding.FragmentCarsListBindingImpl;
import com.alrivel.zhst.databinding.FragmentContractListBindingImpl;
import com.alrivel.zhst.databinding.FragmentCreateBasicInfoBindingImpl;
import com.alrivel.zhst.databinding.FragmentCreatePartyAProjectBindingImpl;
import com.alrivel.zhst.databinding.FragmentCreatePriceInfoBindingImpl;
import com.alrivel.zhst.databinding.FragmentDeliveryInfoBindingImpl;
import com.alrivel.zhst.databinding.FragmentGraphBindingImpl;
import com.alrivel.zhst.databinding.FragmentHistoricalTrackBindingImpl;
import com.alrivel.zhst.databinding.FragmentHomeBindingImpl;
import com.alrivel.zhst.databinding.FragmentMeBindingImpl;
import com.alrivel.zhst.databinding.FragmentMessageBindingImpl;
import com.alrivel.zhst.databinding.FragmentMessageListBindingImpl;
import com.alrivel.zhst.databinding.FragmentMessageNewBindingImpl;
import com.alrivel.zhst.databinding.FragmentMortarCansBindingImpl;
import com.alrivel.zhst.databinding.FragmentMortarCansMapBindingImpl;
import com.alrivel.zhst.databinding.FragmentOrderManagerBindingImpl;
import com.alrivel.zhst.databinding.FragmentPumpingTaskBindingImpl;
import com.alrivel.zhst.databinding.FragmentRatioBindingImpl;
import com.alrivel.zhst.databinding.FragmentScheduleAllBindingImpl;
import com.alrivel.zhst.databinding.FragmentScheduleBindingImpl;
import com.alrivel.zhst.databinding.FragmentSearchMonitorCarBindingImpl;
import com.alrivel.zhst.databinding.FragmentSearchMonitorFactoryBindingImpl;
import com.alrivel.zhst.databinding.FragmentSearchMortarCansBindingImpl;
import com.alrivel.zhst.databinding.FragmentStHeadBindingImpl;
import com.alrivel.zhst.databinding.FragmentStStarBindingImpl;
import com.alrivel.zhst.databinding.FragmentTrackPlaybackBindingImpl;
import com.alrivel.zhst.databinding.FragmentTsOnlineBindingImpl;
import com.alrivel.zhst.databinding.ItemAddDriverBindingImpl;
import com.alrivel.zhst.databinding.ItemAlarmDriverBindingImpl;
import com.alrivel.zhst.databinding.ItemAlarmPhotoBindingImpl;
import com.alrivel.zhst.databinding.ItemAlarmVideoBindingImpl;
import com.alrivel.zhst.databinding.ItemApprovalBindingImpl;
import com.alrivel.zhst.databinding.ItemCarDynamicBindingImpl;
import com.alrivel.zhst.databinding.ItemCarManagerBindingImpl;
import com.alrivel.zhst.databinding.ItemCarTaskBindingImpl;
import com.alrivel.zhst.databinding.ItemCarTaskByCarDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ItemCompanyPersonBindingImpl;
import com.alrivel.zhst.databinding.ItemConcreteSaleReportBindingImpl;
import com.alrivel.zhst.databinding.ItemConcreteSettlementReportBindingImpl;
import com.alrivel.zhst.databinding.ItemConcreteSettlementReportTitleBindingImpl;
import com.alrivel.zhst.databinding.ItemContactBindingImpl;
import com.alrivel.zhst.databinding.ItemContractBillCheckDetailReportBindingImpl;
import com.alrivel.zhst.databinding.ItemContractBillCheckDetailReportTitleBindingImpl;
import com.alrivel.zhst.databinding.ItemContractManagementBindingImpl;
import com.alrivel.zhst.databinding.ItemContractPriceBindingImpl;
import com.alrivel.zhst.databinding.ItemContractProjectBindingImpl;
import com.alrivel.zhst.databinding.ItemCustomInfoBindingImpl;
import com.alrivel.zhst.databinding.ItemDriverManagerBindingImpl;
import com.alrivel.zhst.databinding.ItemDriverTaskBindingImpl;
import com.alrivel.zhst.databinding.ItemDriverTaskByDriverDetailInfoBindingImpl;
import com.alrivel.zhst.databinding.ItemGroupTitleBindingImpl;
import com.alrivel.zhst.databinding.ItemJobBindingImpl;
import com.alrivel.zhst.databinding.ItemMatchMaterialBindingImpl;
import com.alrivel.zhst.databinding.ItemMessageAlarmDetailBindingImpl;
import com.alrivel.zhst.databinding.ItemMessageAlarmItemBindingImpl;
import com.alrivel.zhst.databinding.ItemMessageAlarmListBindingImpl;
import com.alrivel.zhst.databinding.ItemMessageBindingImpl;
import com.alrivel.zhst.databinding.ItemMessageNewBindingImpl;
import com.alrivel.zhst.databinding.ItemMessageSearchCarBindingImpl;
import com.alrivel.zhst.databinding.ItemOnlineCarBindingImpl;
import com.alrivel.zhst.databinding.ItemOperatingExpenseBindingImpl;
import com.alrivel.zhst.databinding.ItemOutputValueOfMixerTruckBindingImpl;
import com.alrivel.zhst.databinding.ItemPartyBInfoBindingImpl;
import com.alrivel.zhst.databinding.ItemProduceTaskBindingImpl;
import com.alrivel.zhst.databinding.ItemReceivablesSummaryCustomDetailReportBindingImpl;
import com.alrivel.zhst.databinding.ItemScheduleAllBlBindingImpl;
import com.alrivel.zhst.databinding.ItemScheduleAllCarsBindingImpl;
import com.alrivel.zhst.databinding.ItemScheduleAllSearchBindingImpl;
import com.alrivel.zhst.databinding.ItemScheduleAllTitleBindingImpl;
import com.alrivel.zhst.databinding.ItemScheduleSearchCarBindingImpl;
import com.alrivel.zhst.databinding.ItemSelectCompanyBindingImpl;
import com.alrivel.zhst.databinding.ItemSelectTractorBindingImpl;
import com.alrivel.zhst.databinding.ItemSwitchCompanyBindingImpl;
import com.alrivel.zhst.databinding.ItemSwitchCompanyPopBindingImpl;
import com.alrivel.zhst.databinding.ItemTaskDetailCarBindingImpl;
import com.alrivel.zhst.databinding.ItemTaskOrderBindingImpl;
import com.alrivel.zhst.databinding.ItemTractorTaskBindingImpl;
import com.alrivel.zhst.databinding.ItemVehicleTypeOutputValueBindingImpl;
import com.alrivel.zhst.databinding.ItemVideoCarBindingImpl;
import com.alrivel.zhst.databinding.LayoutContractBasicInfoBindingImpl;
import com.alrivel.zhst.databinding.LayoutContractPriceInfoBindingImpl;
import com.alrivel.zhst.databinding.LayoutHomeStatisticsBindingImpl;
import com.alrivel.zhst.databinding.LayoutSwitchCompanyPopBindingImpl;
import com.alrivel.zhst.databinding.LayoutWindowSpeedBindingImpl;
import com.alrivel.zhst.databinding.PopAlarmFilterBindingImpl;
import com.alrivel.zhst.databinding.PopLayoutCarListBindingImpl;
import com.alrivel.zhst.databinding.ViewMarkerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup structures here are static and filled once by static initializers, so an instance
 * holds no state of its own and every instance answers the same way. The two nested holder classes
 * build their maps only when a method first reads their sKeys field, which keeps the string tables
 * out of memory until getLayoutId or convertBrIdToString is called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Localized ids start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "unknown layout". No real layout may therefore be given 0, or it
   * would be indistinguishable from a miss and always yield null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Values rise by one in the order of the layout file names, so activity_add_bs_info takes 2
   * right after activity_about's 1. Each value must stay unique, because the same constant serves
   * as a switch label, and duplicate labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDBSINFO = 2;

  /**
   * Value 3 is used twice, as the value stored for R.layout.activity_add_car in the lookup table
   * and as the switch label that builds ActivityAddCarBindingImpl. Both places refer to this
   * constant, so renumbering it keeps them in step.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 3;

  private static final int LAYOUT_ACTIVITYADDCOMPANY = 4;

  private static final int LAYOUT_ACTIVITYADDCUSTOM = 5;

  private static final int LAYOUT_ACTIVITYADDCUSTOMINFO = 6;

  private static final int LAYOUT_ACTIVITYADDDRIVER = 7;

  /**
   * Value 8 sits between activity_add_driver (7) and activity_add_modify_site_info (9). This
   * follows name order: "project" sorts before "site", so the project layout takes the lower
   * number.
   */
  private static final int LAYOUT_ACTIVITYADDMODIFYPROJECTINFO = 8;

  private static final int LAYOUT_ACTIVITYADDMODIFYSITEINFO = 9;

  private static final int LAYOUT_ACTIVITYADDTASKORDER = 10;

  private static final int LAYOUT_ACTIVITYADDTRACTORTASK = 11;

  private static final int LAYOUT_ACTIVITYALARMDETAIL = 12;

  private static final int LAYOUT_ACTIVITYALARMITEMLIST = 13;

  private static final int LAYOUT_ACTIVITYAPPROVAL = 14;

  private static final int LAYOUT_ACTIVITYAPPROVALDETAILINFO = 15;

  private static final int LAYOUT_ACTIVITYBSINFO = 16;

  private static final int LAYOUT_ACTIVITYBSLIST = 17;

  private static final int LAYOUT_ACTIVITYBUILDPLACE = 18;

  private static final int LAYOUT_ACTIVITYCARDETAILINFO = 19;

  private static final int LAYOUT_ACTIVITYCARDYNAMICLIST = 20;

  /**
   * Declared after CARTASKLIST's neighbour but valued 22, not 21. The declarations follow the
   * constant names, where CARSMANAGER sorts before CARTASKLIST. The values follow the layout
   * names, where '_' (0x5F) sorts before 's' (0x73), which puts car_task_list ahead of
   * cars_manager.
   */
  private static final int LAYOUT_ACTIVITYCARSMANAGER = 22;

  /**
   * Value 23 comes right after cars_manager, because "cars_manager" sorts before "cars_monitor" at
   * the second differing letter, 'a' before 'o'.
   */
  private static final int LAYOUT_ACTIVITYCARSMONITOR = 23;

  /**
   * Holds 21, the slot between car_dynamic_list (20) and cars_manager (22) in layout-name order,
   * even though it is declared after both car-fleet constants.
   */
  private static final int LAYOUT_ACTIVITYCARTASKLIST = 21;

  private static final int LAYOUT_ACTIVITYCHECKTASKORDER = 24;

  private static final int LAYOUT_ACTIVITYCOMPANYAUTHENTICATE = 25;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILINFO = 26;

  private static final int LAYOUT_ACTIVITYCOMPANYPERSONLIST = 27;

  private static final int LAYOUT_ACTIVITYCONCRETESALEREPORT = 28;

  private static final int LAYOUT_ACTIVITYCONCRETESALEREPORTBSDETAIL = 29;

  private static final int LAYOUT_ACTIVITYCONCRETESALEREPORTCUSTOMDETAIL = 30;

  private static final int LAYOUT_ACTIVITYCONCRETESETTLEMENTREPORT = 31;

  private static final int LAYOUT_ACTIVITYCONCRETESETTLEMENTREPORTDETAIL = 32;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 33;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 34;

  private static final int LAYOUT_ACTIVITYCONTRACTMANAGEMENT = 35;

  private static final int LAYOUT_ACTIVITYCREATECONTRACT = 36;

  private static final int LAYOUT_ACTIVITYCUSTOMDETAIL = 37;

  private static final int LAYOUT_ACTIVITYCUSTOMINFOLIST = 38;

  private static final int LAYOUT_ACTIVITYCUSTOMLIST = 39;

  private static final int LAYOUT_ACTIVITYDRIVERDETAILINFO = 40;

  /**
   * The same split as with the car constants. DRIVERSMANAGER is declared before DRIVERTASKLIST but
   * valued 42, because driver_task_list sorts ahead of drivers_manager once the underscore is
   * compared with 's'.
   */
  private static final int LAYOUT_ACTIVITYDRIVERSMANAGER = 42;

  /**
   * Value 41 lies between driver_detail_info (40) and drivers_manager (42). The lookup table and
   * the switch both read this constant, so neither needs a literal 41.
   */
  private static final int LAYOUT_ACTIVITYDRIVERTASKLIST = 41;

  private static final int LAYOUT_ACTIVITYEDITCARINFO = 43;

  private static final int LAYOUT_ACTIVITYEDITDRIVERINFO = 44;

  private static final int LAYOUT_ACTIVITYEDITRATIOINFO = 45;

  private static final int LAYOUT_ACTIVITYEMPHASISMONITOR = 46;

  private static final int LAYOUT_ACTIVITYFILTERSALEREPORT = 47;

  private static final int LAYOUT_ACTIVITYFILTERSEARCHCARS = 48;

  private static final int LAYOUT_ACTIVITYFILTERSETTLEMENTREPORT = 49;

  private static final int LAYOUT_ACTIVITYFORMULASELECT = 50;

  private static final int LAYOUT_ACTIVITYGUIDE = 51;

  private static final int LAYOUT_ACTIVITYHKPLAYBACK = 52;

  private static final int LAYOUT_ACTIVITYHKVIDEO = 53;

  private static final int LAYOUT_ACTIVITYJTBPALYBACK = 54;

  private static final int LAYOUT_ACTIVITYJTBVIDEO = 55;

  /**
   * activity_login takes 56. The switch example under its case traces a full lookup with this
   * value.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 56;

  private static final int LAYOUT_ACTIVITYMAIN = 57;

  private static final int LAYOUT_ACTIVITYMAPSETTINGS = 58;

  private static final int LAYOUT_ACTIVITYMARKERLOCATION = 59;

  private static final int LAYOUT_ACTIVITYMATCHBASICINFO = 60;

  private static final int LAYOUT_ACTIVITYMESSAGEALARMLIST = 61;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 62;

  /**
   * Message-related activity layouts occupy 61 to 65. activity_message_alarm_list (61) precedes
   * activity_message_detail (62) because 'a' sorts before 'd' after the shared "message_" prefix.
   */
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 63;

  private static final int LAYOUT_ACTIVITYMESSAGESEARCHCAR = 64;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 65;

  private static final int LAYOUT_ACTIVITYMONITORCARDETAILINFO = 66;

  /**
   * The mortar-can activity layouts take 67 to 71. The bare activity_mortar_cans sorts first
   * because a name that is a prefix of another sorts ahead of it.
   */
  private static final int LAYOUT_ACTIVITYMORTARCANS = 67;

  private static final int LAYOUT_ACTIVITYMORTARCANSDETAIL = 68;

  private static final int LAYOUT_ACTIVITYMORTARCANSGRAPH = 69;

  private static final int LAYOUT_ACTIVITYMORTARCANSINFOCHANGE = 70;

  private static final int LAYOUT_ACTIVITYMORTARCANSREMOTESTANDARDIZE = 71;

  /**
   * activity_mortar_statistics (72) again precedes its longer relatives _detail (73) and _result
   * (74) by the prefix-first rule.
   */
  private static final int LAYOUT_ACTIVITYMORTARSTATISTICS = 72;

  private static final int LAYOUT_ACTIVITYMORTARSTATISTICSDETAIL = 73;

  private static final int LAYOUT_ACTIVITYMORTARSTATISTICSRESULT = 74;

  private static final int LAYOUT_ACTIVITYNIGHTMODESETTINGS = 75;

  private static final int LAYOUT_ACTIVITYNOTHKMESSAGE = 76;

  private static final int LAYOUT_ACTIVITYONLINECARS = 77;

  private static final int LAYOUT_ACTIVITYOPERATINGEXPENSESTATISTCS = 78;

  private static final int LAYOUT_ACTIVITYOPERATINGEXPENSESTATISTCSRESULT = 79;

  private static final int LAYOUT_ACTIVITYOPERATINGOUTPUTVALUE = 80;

  private static final int LAYOUT_ACTIVITYORDERMANAGER = 81;

  private static final int LAYOUT_ACTIVITYOUTPUTVALUEOFMIXINGSTATION = 82;

  private static final int LAYOUT_ACTIVITYPRODUCESTATISTICSRESULT = 83;

  private static final int LAYOUT_ACTIVITYPRODUCETASKDETAIL = 84;

  private static final int LAYOUT_ACTIVITYPRODUCETASKMAIN = 85;

  private static final int LAYOUT_ACTIVITYPRODUCTIONSTATISTICS = 86;

  private static final int LAYOUT_ACTIVITYPROJECTINFOLIST = 87;

  private static final int LAYOUT_ACTIVITYRATIO = 88;

  private static final int LAYOUT_ACTIVITYRATIODETAIL = 89;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 90;

  private static final int LAYOUT_ACTIVITYREPORTTIMESETTINGS = 91;

  private static final int LAYOUT_ACTIVITYSALESREPORT = 92;

  /**
   * activity_schedule is a prefix of activity_schedule_all_car_monitor, so it sorts first and gets
   * 93, and the longer name gets 94.
   */
  private static final int LAYOUT_ACTIVITYSCHEDULE = 93;

  private static final int LAYOUT_ACTIVITYSCHEDULEALLCARMONITOR = 94;

  /**
   * The search activities run contiguously from 95 to 102, ordered by the word after "search_".
   */
  private static final int LAYOUT_ACTIVITYSEARCHCARSMANAGER = 95;

  private static final int LAYOUT_ACTIVITYSEARCHDRIVERSMANAGER = 96;

  private static final int LAYOUT_ACTIVITYSEARCHMESSAGE = 97;

  private static final int LAYOUT_ACTIVITYSEARCHMONITORCAR = 98;

  private static final int LAYOUT_ACTIVITYSEARCHMORTARCANS = 99;

  private static final int LAYOUT_ACTIVITYSEARCHRATIO = 100;

  private static final int LAYOUT_ACTIVITYSEARCHTASK = 101;

  private static final int LAYOUT_ACTIVITYSEARCHTASKORDER = 102;

  /**
   * The select activities occupy 103 to 107 in name order: brand_type, common_type, company, dept,
   * tractor_list.
   */
  private static final int LAYOUT_ACTIVITYSELECTBRANDTYPE = 103;

  private static final int LAYOUT_ACTIVITYSELECTCOMMONTYPE = 104;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 105;

  private static final int LAYOUT_ACTIVITYSELECTDEPT = 106;

  private static final int LAYOUT_ACTIVITYSELECTTRACTORLIST = 107;

  private static final int LAYOUT_ACTIVITYSERVERSETTINGS = 108;

  /**
   * Three settings-named layouts, server_settings (108), settings (109) and system_settings (112),
   * each keep a distinct value and tag, so a root from one cannot be built as another.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 109;

  private static final int LAYOUT_ACTIVITYSIMPLEPALY = 110;

  private static final int LAYOUT_ACTIVITYSWITCHCOMPANY = 111;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTINGS = 112;

  private static final int LAYOUT_ACTIVITYTASKCONTROLSETTINGS = 113;

  private static final int LAYOUT_ACTIVITYTASKORDERDETAILINFO = 114;

  private static final int LAYOUT_ACTIVITYTASKRATIO = 115;

  private static final int LAYOUT_ACTIVITYTEST = 116;

  private static final int LAYOUT_ACTIVITYTODAYTASK = 117;

  private static final int LAYOUT_ACTIVITYTRACKPLAYBACK = 118;

  private static final int LAYOUT_ACTIVITYTRACTORTASK = 119;

  private static final int LAYOUT_ACTIVITYTRACTORTASKDETAIL = 120;

  private static final int LAYOUT_ACTIVITYUSERINFO = 121;

  private static final int LAYOUT_ACTIVITYVEHICLEOUTPUTVALUE = 122;

  private static final int LAYOUT_ACTIVITYVIDEOCARLIST = 123;

  /**
   * The last activity layout, at 124. The dialog layouts continue the same count from 125, so the
   * values form one unbroken range across all layout families.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 124;

  /**
   * First of the eight dialog layouts, which span 125 to 132.
   */
  private static final int LAYOUT_DIALOGALARMITEM = 125;

  private static final int LAYOUT_DIALOGCHECKAPPROVAL = 126;

  private static final int LAYOUT_DIALOGCHECKCONTRACT = 127;

  private static final int LAYOUT_DIALOGEDIT = 128;

  private static final int LAYOUT_DIALOGEDITMANAGER = 129;

  private static final int LAYOUT_DIALOGEXPLAIN = 130;

  private static final int LAYOUT_DIALOGFAVORITEFORMULA = 131;

  /**
   * The last dialog value, 132. fragment_approval follows at 133, because the lookup uses a single
   * numbering across families.
   */
  private static final int LAYOUT_DIALOGREPORTTIMESETTINGS = 132;

  /**
   * Fragment layouts run from 133 to 161, 29 entries in name order.
   */
  private static final int LAYOUT_FRAGMENTAPPROVAL = 133;

  private static final int LAYOUT_FRAGMENTCARDETAIL = 134;

  private static final int LAYOUT_FRAGMENTCARSLIST = 135;

  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 136;

  private static final int LAYOUT_FRAGMENTCREATEBASICINFO = 137;

  private static final int LAYOUT_FRAGMENTCREATEPARTYAPROJECT = 138;

  private static final int LAYOUT_FRAGMENTCREATEPRICEINFO = 139;

  private static final int LAYOUT_FRAGMENTDELIVERYINFO = 140;

  private static final int LAYOUT_FRAGMENTGRAPH = 141;

  private static final int LAYOUT_FRAGMENTHISTORICALTRACK = 142;

  private static final int LAYOUT_FRAGMENTHOME = 143;

  private static final int LAYOUT_FRAGMENTME = 144;

  private static final int LAYOUT_FRAGMENTMESSAGE = 145;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 146;

  private static final int LAYOUT_FRAGMENTMESSAGENEW = 147;

  private static final int LAYOUT_FRAGMENTMORTARCANS = 148;

  private static final int LAYOUT_FRAGMENTMORTARCANSMAP = 149;

  private static final int LAYOUT_FRAGMENTORDERMANAGER = 150;

  private static final int LAYOUT_FRAGMENTPUMPINGTASK = 151;

  private static final int LAYOUT_FRAGMENTRATIO = 152;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 153;

  /**
   * fragment_schedule takes 153 and fragment_schedule_all 154, the prefix-first rule once more.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULEALL = 154;

  private static final int LAYOUT_FRAGMENTSEARCHMONITORCAR = 155;

  private static final int LAYOUT_FRAGMENTSEARCHMONITORFACTORY = 156;

  private static final int LAYOUT_FRAGMENTSEARCHMORTARCANS = 157;

  private static final int LAYOUT_FRAGMENTSTHEAD = 158;

  private static final int LAYOUT_FRAGMENTSTSTAR = 159;

  private static final int LAYOUT_FRAGMENTTRACKPLAYBACK = 160;

  /**
   * The last fragment value, 161. Item layouts begin at the next number.
   */
  private static final int LAYOUT_FRAGMENTTSONLINE = 161;

  /**
   * Item layouts span 162 to 213, 52 entries, the largest family in this mapper.
   */
  private static final int LAYOUT_ITEMADDDRIVER = 162;

  private static final int LAYOUT_ITEMALARMDRIVER = 163;

  private static final int LAYOUT_ITEMALARMPHOTO = 164;

  private static final int LAYOUT_ITEMALARMVIDEO = 165;

  private static final int LAYOUT_ITEMAPPROVAL = 166;

  private static final int LAYOUT_ITEMCARDYNAMIC = 167;

  private static final int LAYOUT_ITEMCARMANAGER = 168;

  private static final int LAYOUT_ITEMCARTASK = 169;

  private static final int LAYOUT_ITEMCARTASKBYCARDETAILINFO = 170;

  private static final int LAYOUT_ITEMCOMPANYPERSON = 171;

  private static final int LAYOUT_ITEMCONCRETESALEREPORT = 172;

  private static final int LAYOUT_ITEMCONCRETESETTLEMENTREPORT = 173;

  private static final int LAYOUT_ITEMCONCRETESETTLEMENTREPORTTITLE = 174;

  private static final int LAYOUT_ITEMCONTACT = 175;

  private static final int LAYOUT_ITEMCONTRACTBILLCHECKDETAILREPORT = 176;

  private static final int LAYOUT_ITEMCONTRACTBILLCHECKDETAILREPORTTITLE = 177;

  private static final int LAYOUT_ITEMCONTRACTMANAGEMENT = 178;

  private static final int LAYOUT_ITEMCONTRACTPRICE = 179;

  private static final int LAYOUT_ITEMCONTRACTPROJECT = 180;

  private static final int LAYOUT_ITEMCUSTOMINFO = 181;

  private static final int LAYOUT_ITEMDRIVERMANAGER = 182;

  private static final int LAYOUT_ITEMDRIVERTASK = 183;

  private static final int LAYOUT_ITEMDRIVERTASKBYDRIVERDETAILINFO = 184;

  private static final int LAYOUT_ITEMGROUPTITLE = 185;

  private static final int LAYOUT_ITEMJOB = 186;

  private static final int LAYOUT_ITEMMATCHMATERIAL = 187;

  /**
   * item_message takes 188. Its longer relatives item_message_alarm_detail, _alarm_item,
   * _alarm_list and item_message_new follow at 189 to 192, and item_message_search_car at 193.
   */
  private static final int LAYOUT_ITEMMESSAGE = 188;

  private static final int LAYOUT_ITEMMESSAGEALARMDETAIL = 189;

  private static final int LAYOUT_ITEMMESSAGEALARMITEM = 190;

  private static final int LAYOUT_ITEMMESSAGEALARMLIST = 191;

  private static final int LAYOUT_ITEMMESSAGENEW = 192;

  private static final int LAYOUT_ITEMMESSAGESEARCHCAR = 193;

  private static final int LAYOUT_ITEMONLINECAR = 194;

  private static final int LAYOUT_ITEMOPERATINGEXPENSE = 195;

  private static final int LAYOUT_ITEMOUTPUTVALUEOFMIXERTRUCK = 196;

  private static final int LAYOUT_ITEMPARTYBINFO = 197;

  private static final int LAYOUT_ITEMPRODUCETASK = 198;

  /**
   * item_receivables_summary_custom_detail_report takes 199, between item_produce_task (198) and
   * the schedule items that start at 200.
   */
  private static final int LAYOUT_ITEMRECEIVABLESSUMMARYCUSTOMDETAILREPORT = 199;

  private static final int LAYOUT_ITEMSCHEDULEALLBL = 200;

  private static final int LAYOUT_ITEMSCHEDULEALLCARS = 201;

  private static final int LAYOUT_ITEMSCHEDULEALLSEARCH = 202;

  private static final int LAYOUT_ITEMSCHEDULEALLTITLE = 203;

  private static final int LAYOUT_ITEMSCHEDULESEARCHCAR = 204;

  private static final int LAYOUT_ITEMSELECTCOMPANY = 205;

  private static final int LAYOUT_ITEMSELECTTRACTOR = 206;

  private static final int LAYOUT_ITEMSWITCHCOMPANY = 207;

  private static final int LAYOUT_ITEMSWITCHCOMPANYPOP = 208;

  private static final int LAYOUT_ITEMTASKDETAILCAR = 209;

  private static final int LAYOUT_ITEMTASKORDER = 210;

  private static final int LAYOUT_ITEMTRACTORTASK = 211;

  private static final int LAYOUT_ITEMVEHICLETYPEOUTPUTVALUE = 212;

  private static final int LAYOUT_ITEMVIDEOCAR = 213;

  /**
   * The five layouts named layout_ take 214 to 218.
   */
  private static final int LAYOUT_LAYOUTCONTRACTBASICINFO = 214;

  private static final int LAYOUT_LAYOUTCONTRACTPRICEINFO = 215;

  private static final int LAYOUT_LAYOUTHOMESTATISTICS = 216;

  private static final int LAYOUT_LAYOUTSWITCHCOMPANYPOP = 217;

  private static final int LAYOUT_LAYOUTWINDOWSPEED = 218;

  /**
   * The pop_ layouts take 219 and 220.
   */
  private static final int LAYOUT_POPALARMFILTER = 219;

  private static final int LAYOUT_POPLAYOUTCARLIST = 220;

  /**
   * 221 is the highest value. It equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP,
   * the capacity passed to that table and the capacity of InnerLayoutIdLookup's map. A layout
   * entered in the lookup but given no switch case would make getDataBinder fall out of the switch
   * and return null.
   */
  private static final int LAYOUT_VIEWMARKER = 221;

  /**
   * Maps each R.layout resource id to its dense localized id. The capacity of 221 matches the 221
   * puts below, so the static block fills the table without regrowing it. A get on a missing key
   * returns 0, which getDataBinder reads as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);

  static {
    // The R.layout values are fixed outside this class, so only the localized values are chosen
    // here. SparseIntArray keeps its keys sorted and finds them by binary search, whatever order
    // these puts run in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bs_info, LAYOUT_ACTIVITYADDBSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_company, LAYOUT_ACTIVITYADDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_custom, LAYOUT_ACTIVITYADDCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_custom_info, LAYOUT_ACTIVITYADDCUSTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_driver, LAYOUT_ACTIVITYADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_modify_project_info, LAYOUT_ACTIVITYADDMODIFYPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_modify_site_info, LAYOUT_ACTIVITYADDMODIFYSITEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task_order, LAYOUT_ACTIVITYADDTASKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tractor_task, LAYOUT_ACTIVITYADDTRACTORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_detail, LAYOUT_ACTIVITYALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_item_list, LAYOUT_ACTIVITYALARMITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval, LAYOUT_ACTIVITYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval_detail_info, LAYOUT_ACTIVITYAPPROVALDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bs_info, LAYOUT_ACTIVITYBSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bs_list, LAYOUT_ACTIVITYBSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_place, LAYOUT_ACTIVITYBUILDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_info, LAYOUT_ACTIVITYCARDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_dynamic_list, LAYOUT_ACTIVITYCARDYNAMICLIST);
    // car_task_list goes in with 21, before cars_manager's 22. This mirrors layout-name order
    // rather than the order of the constant declarations above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_task_list, LAYOUT_ACTIVITYCARTASKLIST);
    // cars_manager is entered with 22. Reading the constant here, rather than a number, keeps the
    // table and the switch label identical.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cars_manager, LAYOUT_ACTIVITYCARSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cars_monitor, LAYOUT_ACTIVITYCARSMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_task_order, LAYOUT_ACTIVITYCHECKTASKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_authenticate, LAYOUT_ACTIVITYCOMPANYAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail_info, LAYOUT_ACTIVITYCOMPANYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_person_list, LAYOUT_ACTIVITYCOMPANYPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concrete_sale_report, LAYOUT_ACTIVITYCONCRETESALEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concrete_sale_report_bs_detail, LAYOUT_ACTIVITYCONCRETESALEREPORTBSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concrete_sale_report_custom_detail, LAYOUT_ACTIVITYCONCRETESALEREPORTCUSTOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concrete_settlement_report, LAYOUT_ACTIVITYCONCRETESETTLEMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concrete_settlement_report_detail, LAYOUT_ACTIVITYCONCRETESETTLEMENTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_management, LAYOUT_ACTIVITYCONTRACTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_contract, LAYOUT_ACTIVITYCREATECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_detail, LAYOUT_ACTIVITYCUSTOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_info_list, LAYOUT_ACTIVITYCUSTOMINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list, LAYOUT_ACTIVITYCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_detail_info, LAYOUT_ACTIVITYDRIVERDETAILINFO);
    // driver_task_list is entered with 41, ahead of drivers_manager.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_task_list, LAYOUT_ACTIVITYDRIVERTASKLIST);
    // drivers_manager gets 42, the value its switch case tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_manager, LAYOUT_ACTIVITYDRIVERSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_car_info, LAYOUT_ACTIVITYEDITCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_driver_info, LAYOUT_ACTIVITYEDITDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_ratio_info, LAYOUT_ACTIVITYEDITRATIOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emphasis_monitor, LAYOUT_ACTIVITYEMPHASISMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_sale_report, LAYOUT_ACTIVITYFILTERSALEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_search_cars, LAYOUT_ACTIVITYFILTERSEARCHCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_settlement_report, LAYOUT_ACTIVITYFILTERSETTLEMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula_select, LAYOUT_ACTIVITYFORMULASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hk_playback, LAYOUT_ACTIVITYHKPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hk_video, LAYOUT_ACTIVITYHKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jtb_palyback, LAYOUT_ACTIVITYJTBPALYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jtb_video, LAYOUT_ACTIVITYJTBVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Maps R.layout.activity_main to 57. getDataBinder called with that resource id lands on the
    // case that builds ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_settings, LAYOUT_ACTIVITYMAPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marker_location, LAYOUT_ACTIVITYMARKERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_basic_info, LAYOUT_ACTIVITYMATCHBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_alarm_list, LAYOUT_ACTIVITYMESSAGEALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_search_car, LAYOUT_ACTIVITYMESSAGESEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_car_detail_info, LAYOUT_ACTIVITYMONITORCARDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_cans, LAYOUT_ACTIVITYMORTARCANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_cans_detail, LAYOUT_ACTIVITYMORTARCANSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_cans_graph, LAYOUT_ACTIVITYMORTARCANSGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_cans_info_change, LAYOUT_ACTIVITYMORTARCANSINFOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_cans_remote_standardize, LAYOUT_ACTIVITYMORTARCANSREMOTESTANDARDIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_statistics, LAYOUT_ACTIVITYMORTARSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_statistics_detail, LAYOUT_ACTIVITYMORTARSTATISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortar_statistics_result, LAYOUT_ACTIVITYMORTARSTATISTICSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_night_mode_settings, LAYOUT_ACTIVITYNIGHTMODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_hk_message, LAYOUT_ACTIVITYNOTHKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_cars, LAYOUT_ACTIVITYONLINECARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operating_expense_statistcs, LAYOUT_ACTIVITYOPERATINGEXPENSESTATISTCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operating_expense_statistcs_result, LAYOUT_ACTIVITYOPERATINGEXPENSESTATISTCSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operating_output_value, LAYOUT_ACTIVITYOPERATINGOUTPUTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manager, LAYOUT_ACTIVITYORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_output_value_of_mixing_station, LAYOUT_ACTIVITYOUTPUTVALUEOFMIXINGSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_produce_statistics_result, LAYOUT_ACTIVITYPRODUCESTATISTICSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_produce_task_detail, LAYOUT_ACTIVITYPRODUCETASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_produce_task_main, LAYOUT_ACTIVITYPRODUCETASKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_production_statistics, LAYOUT_ACTIVITYPRODUCTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_info_list, LAYOUT_ACTIVITYPROJECTINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ratio, LAYOUT_ACTIVITYRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ratio_detail, LAYOUT_ACTIVITYRATIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_time_settings, LAYOUT_ACTIVITYREPORTTIMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_report, LAYOUT_ACTIVITYSALESREPORT);
    // activity_schedule (93) is put before activity_schedule_all_car_monitor (94), matching the
    // sorted numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_all_car_monitor, LAYOUT_ACTIVITYSCHEDULEALLCARMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_cars_manager, LAYOUT_ACTIVITYSEARCHCARSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drivers_manager, LAYOUT_ACTIVITYSEARCHDRIVERSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_message, LAYOUT_ACTIVITYSEARCHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_monitor_car, LAYOUT_ACTIVITYSEARCHMONITORCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_mortar_cans, LAYOUT_ACTIVITYSEARCHMORTARCANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_ratio, LAYOUT_ACTIVITYSEARCHRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_task, LAYOUT_ACTIVITYSEARCHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_task_order, LAYOUT_ACTIVITYSEARCHTASKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_brand_type, LAYOUT_ACTIVITYSELECTBRANDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_common_type, LAYOUT_ACTIVITYSELECTCOMMONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_company, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_dept, LAYOUT_ACTIVITYSELECTDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tractor_list, LAYOUT_ACTIVITYSELECTTRACTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_settings, LAYOUT_ACTIVITYSERVERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_paly, LAYOUT_ACTIVITYSIMPLEPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_company, LAYOUT_ACTIVITYSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_settings, LAYOUT_ACTIVITYSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_control_settings, LAYOUT_ACTIVITYTASKCONTROLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_order_detail_info, LAYOUT_ACTIVITYTASKORDERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_ratio, LAYOUT_ACTIVITYTASKRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_task, LAYOUT_ACTIVITYTODAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_playback, LAYOUT_ACTIVITYTRACKPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tractor_task, LAYOUT_ACTIVITYTRACTORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tractor_task_detail, LAYOUT_ACTIVITYTRACTORTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_output_value, LAYOUT_ACTIVITYVEHICLEOUTPUTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_car_list, LAYOUT_ACTIVITYVIDEOCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // The dialog entries begin here at 125. Their keys are dialog layouts, but they share the one
    // table with activities, fragments and items.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_item, LAYOUT_DIALOGALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_approval, LAYOUT_DIALOGCHECKAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_contract, LAYOUT_DIALOGCHECKCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_manager, LAYOUT_DIALOGEDITMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explain, LAYOUT_DIALOGEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favorite_formula, LAYOUT_DIALOGFAVORITEFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_time_settings, LAYOUT_DIALOGREPORTTIMESETTINGS);
    // The fragment entries begin here with fragment_approval at 133. This is a different key and
    // value from activity_approval (14), even though both names end in "approval".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval, LAYOUT_FRAGMENTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_detail, LAYOUT_FRAGMENTCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cars_list, LAYOUT_FRAGMENTCARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_list, LAYOUT_FRAGMENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_basic_info, LAYOUT_FRAGMENTCREATEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_party_a_project, LAYOUT_FRAGMENTCREATEPARTYAPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_price_info, LAYOUT_FRAGMENTCREATEPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_info, LAYOUT_FRAGMENTDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_track, LAYOUT_FRAGMENTHISTORICALTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_new, LAYOUT_FRAGMENTMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortar_cans, LAYOUT_FRAGMENTMORTARCANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortar_cans_map, LAYOUT_FRAGMENTMORTARCANSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_manager, LAYOUT_FRAGMENTORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pumping_task, LAYOUT_FRAGMENTPUMPINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratio, LAYOUT_FRAGMENTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_all, LAYOUT_FRAGMENTSCHEDULEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_monitor_car, LAYOUT_FRAGMENTSEARCHMONITORCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_monitor_factory, LAYOUT_FRAGMENTSEARCHMONITORFACTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_mortar_cans, LAYOUT_FRAGMENTSEARCHMORTARCANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_st_head, LAYOUT_FRAGMENTSTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_st_star, LAYOUT_FRAGMENTSTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_playback, LAYOUT_FRAGMENTTRACKPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts_online, LAYOUT_FRAGMENTTSONLINE);
    // The item entries begin at 162 with item_add_driver.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_driver, LAYOUT_ITEMADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_driver, LAYOUT_ITEMALARMDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_photo, LAYOUT_ITEMALARMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_video, LAYOUT_ITEMALARMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval, LAYOUT_ITEMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_dynamic, LAYOUT_ITEMCARDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_manager, LAYOUT_ITEMCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_task, LAYOUT_ITEMCARTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_task_by_car_detail_info, LAYOUT_ITEMCARTASKBYCARDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_person, LAYOUT_ITEMCOMPANYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concrete_sale_report, LAYOUT_ITEMCONCRETESALEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concrete_settlement_report, LAYOUT_ITEMCONCRETESETTLEMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concrete_settlement_report_title, LAYOUT_ITEMCONCRETESETTLEMENTREPORTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_bill_check_detail_report, LAYOUT_ITEMCONTRACTBILLCHECKDETAILREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_bill_check_detail_report_title, LAYOUT_ITEMCONTRACTBILLCHECKDETAILREPORTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_management, LAYOUT_ITEMCONTRACTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_price, LAYOUT_ITEMCONTRACTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_project, LAYOUT_ITEMCONTRACTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_info, LAYOUT_ITEMCUSTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_manager, LAYOUT_ITEMDRIVERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_task, LAYOUT_ITEMDRIVERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_task_by_driver_detail_info, LAYOUT_ITEMDRIVERTASKBYDRIVERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_title, LAYOUT_ITEMGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_material, LAYOUT_ITEMMATCHMATERIAL);
    // item_message is entered with 188, ahead of the four longer item_message names that follow
    // with 189 to 192.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_alarm_detail, LAYOUT_ITEMMESSAGEALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_alarm_item, LAYOUT_ITEMMESSAGEALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_alarm_list, LAYOUT_ITEMMESSAGEALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_new, LAYOUT_ITEMMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_search_car, LAYOUT_ITEMMESSAGESEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_car, LAYOUT_ITEMONLINECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operating_expense, LAYOUT_ITEMOPERATINGEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_output_value_of_mixer_truck, LAYOUT_ITEMOUTPUTVALUEOFMIXERTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_b_info, LAYOUT_ITEMPARTYBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_produce_task, LAYOUT_ITEMPRODUCETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receivables_summary_custom_detail_report, LAYOUT_ITEMRECEIVABLESSUMMARYCUSTOMDETAILREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_all_bl, LAYOUT_ITEMSCHEDULEALLBL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_all_cars, LAYOUT_ITEMSCHEDULEALLCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_all_search, LAYOUT_ITEMSCHEDULEALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_all_title, LAYOUT_ITEMSCHEDULEALLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_search_car, LAYOUT_ITEMSCHEDULESEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_company, LAYOUT_ITEMSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_tractor, LAYOUT_ITEMSELECTTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_company, LAYOUT_ITEMSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_company_pop, LAYOUT_ITEMSWITCHCOMPANYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail_car, LAYOUT_ITEMTASKDETAILCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_order, LAYOUT_ITEMTASKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tractor_task, LAYOUT_ITEMTRACTORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_type_output_value, LAYOUT_ITEMVEHICLETYPEOUTPUTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_car, LAYOUT_ITEMVIDEOCAR);
    // The layout_ family is entered from 214.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_basic_info, LAYOUT_LAYOUTCONTRACTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_price_info, LAYOUT_LAYOUTCONTRACTPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_statistics, LAYOUT_LAYOUTHOMESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_company_pop, LAYOUT_LAYOUTSWITCHCOMPANYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_window_speed, LAYOUT_LAYOUTWINDOWSPEED);
    // pop_alarm_filter takes 219.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_alarm_filter, LAYOUT_POPALARMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_layout_car_list, LAYOUT_POPLAYOUTCARLIST);
    // The last put. After it the table holds 221 keys. Two equal R.layout keys would overwrite
    // each other and leave one localized id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_marker, LAYOUT_VIEWMARKER);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The path is: R.layout id, then
   * localized id, then root tag check, then constructor. The method returns null only when
   * layoutId is not in the table. For a known layout it either returns a new binding or throws,
   * never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that this class never put, such as one from a library module, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the only miss check needed, since every stored value lies in 1..221. When
    // the id is unknown the view is never touched, so even a null view then just yields null.
    if(localizedLayoutId > 0) {
      // The root's tag is read once here, and one string literal in the matching case is compared
      // against it.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a RuntimeException whose message differs
      // from the per-case IllegalArgumentException, so the two failures can be told apart. The
      // case checks would also reject null, since equals(null) is false, but with the less
      // specific message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and all 221 stored values have a case.
      // So control never leaves this switch with a known id, and the null at the end is reached
      // only through the failed > 0 test.
      switch(localizedLayoutId) {
        // Trace: getDataBinder(c, v, R.layout.activity_about) finds 1 in the table. If v's tag is
        // "layout/activity_about_0", a new ActivityAboutBindingImpl is built from c and v. Nothing
        // is cached, so each call makes a fresh binding object.
        case  LAYOUT_ACTIVITYABOUT: {
          // equals runs on the literal, not on the tag. A tag of another type, such as a
          // StringBuilder holding the same characters, therefore never matches and leads to the
          // throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The string concatenation renders the received tag with String.valueOf, so the message
          // shows whatever object was found. The method throws rather than returning null, so a
          // caller never receives null for a layout this table knows.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Localized id 2. Only the exact tag "layout/activity_add_bs_info_0" passes. A tag ending
        // in another index, such as "_1", falls to the throw.
        case  LAYOUT_ACTIVITYADDBSINFO: {
          if ("layout/activity_add_bs_info_0".equals(tag)) {
            return new ActivityAddBsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bs_info is invalid. Received: " + tag);
        }
        // Localized id 3. R.layout.activity_add_car plus a root tagged "layout/activity_add_car_0"
        // produces ActivityAddCarBindingImpl.
        case  LAYOUT_ACTIVITYADDCAR: {
          if ("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        // Localized id 4. The case block's braces keep each branch self-contained, and because
        // every branch returns or throws, none falls through into the next case.
        case  LAYOUT_ACTIVITYADDCOMPANY: {
          if ("layout/activity_add_company_0".equals(tag)) {
            return new ActivityAddCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOM: {
          if ("layout/activity_add_custom_0".equals(tag)) {
            return new ActivityAddCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_custom is invalid. Received: " + tag);
        }
        // Localized id 6. activity_add_custom (5) and activity_add_custom_info (6) have separate
        // tags. A root tagged for one but passed with the other's layout id throws rather than
        // building the wrong binding class.
        case  LAYOUT_ACTIVITYADDCUSTOMINFO: {
          if ("layout/activity_add_custom_info_0".equals(tag)) {
            return new ActivityAddCustomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_custom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDRIVER: {
          if ("layout/activity_add_driver_0".equals(tag)) {
            return new ActivityAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
        }
        // Localized id 8. The tag and the message both use the layout name
        // activity_add_modify_project_info exactly as written.
        case  LAYOUT_ACTIVITYADDMODIFYPROJECTINFO: {
          if ("layout/activity_add_modify_project_info_0".equals(tag)) {
            return new ActivityAddModifyProjectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_modify_project_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMODIFYSITEINFO: {
          if ("layout/activity_add_modify_site_info_0".equals(tag)) {
            return new ActivityAddModifySiteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_modify_site_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTASKORDER: {
          if ("layout/activity_add_task_order_0".equals(tag)) {
            return new ActivityAddTaskOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_task_order is invalid. Received: " + tag);
        }
        // Localized id 11, the last of the activity_add_ layouts.
        case  LAYOUT_ACTIVITYADDTRACTORTASK: {
          if ("layout/activity_add_tractor_task_0".equals(tag)) {
            return new ActivityAddTractorTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_tractor_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMDETAIL: {
          if ("layout/activity_alarm_detail_0".equals(tag)) {
            return new ActivityAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMITEMLIST: {
          if ("layout/activity_alarm_item_list_0".equals(tag)) {
            return new ActivityAlarmItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_item_list is invalid. Received: " + tag);
        }
        // Localized id 14. Only "layout/activity_approval_0" matches. The longer
        // "layout/activity_approval_detail_info_0" belongs to case 15 below, and equals never
        // matches on a prefix.
        case  LAYOUT_ACTIVITYAPPROVAL: {
          if ("layout/activity_approval_0".equals(tag)) {
            return new ActivityApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval is invalid. Received: " + tag);
        }
        // Localized id 15 builds ActivityApprovalDetailInfoBindingImpl for roots tagged
        // "layout/activity_approval_detail_info_0".
        case  LAYOUT_ACTIVITYAPPROVALDETAILINFO: {
          if ("layout/activity_approval_detail_info_0".equals(tag)) {
            return new ActivityApprovalDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBSINFO: {
          if ("layout/activity_bs_info_0".equals(tag)) {
            return new ActivityBsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bs_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBSLIST: {
          if ("layout/activity_bs_list_0".equals(tag)) {
            return new ActivityBsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDPLACE: {
          if ("layout/activity_build_place_0".equals(tag)) {
            return new ActivityBuildPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_place is invalid. Received: " + tag);
        }
        // Localized id 19. Example: R.layout.activity_car_detail_info maps to 19, and with the
        // right tag this returns ActivityCarDetailInfoBindingImpl, with the caller's component
        // passed through unchanged.
        case  LAYOUT_ACTIVITYCARDETAILINFO: {
          if ("layout/activity_car_detail_info_0".equals(tag)) {
            return new ActivityCarDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_detail_info is invalid. Received: " + tag);
        }
        // Localized id 20. The car cases that follow appear in numeric order 20, 21, 22, unlike
        // the constant declarations. Java matches switch labels by value, so their order here does
        // not affect which case runs.
        case  LAYOUT_ACTIVITYCARDYNAMICLIST: {
          if ("layout/activity_car_dynamic_list_0".equals(tag)) {
            return new ActivityCarDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_dynamic_list is invalid. Received: " + tag);
        }
        // Localized id 21, matched even though LAYOUT_ACTIVITYCARTASKLIST is declared after the
        // cars constants.
        case  LAYOUT_ACTIVITYCARTASKLIST: {
          if ("layout/activity_car_task_list_0".equals(tag)) {
            return new ActivityCarTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_task_list is invalid. Received: " + tag);
        }
        // Localized id 22. A root tagged "layout/activity_car_task_list_0" but passed with
        // R.layout.activity_cars_manager lands here and throws, because only the cars_manager tag
        // is accepted.
        case  LAYOUT_ACTIVITYCARSMANAGER: {
          if ("layout/activity_cars_manager_0".equals(tag)) {
            return new ActivityCarsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cars_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSMONITOR: {
          if ("layout/activity_cars_monitor_0".equals(tag)) {
            return new ActivityCarsMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cars_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKTASKORDER: {
          if ("layout/activity_check_task_order_0".equals(tag)) {
            return new ActivityCheckTaskOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_task_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYAUTHENTICATE: {
          if ("layout/activity_company_authenticate_0".equals(tag)) {
            return new ActivityCompanyAuthenticateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYDETAILINFO: {
          if ("layout/activity_company_detail_info_0".equals(tag)) {
            return new ActivityCompanyDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYPERSONLIST: {
          if ("layout/activity_company_person_list_0".equals(tag)) {
            return new ActivityCompanyPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_person_list is invalid. Received: " + tag);
        }
        // Localized id 28. The concrete sale report has three layouts, 28 to 30, each with its own
        // tag literal and binding class.
        case  LAYOUT_ACTIVITYCONCRETESALEREPORT: {
          if ("layout/activity_concrete_sale_report_0".equals(tag)) {
            return new ActivityConcreteSaleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concrete_sale_report is invalid. Received: " + tag);
        }
        // Localized id 29. This case accepts only the bs_detail tag. The custom_detail root
        // belongs to case 30.
        case  LAYOUT_ACTIVITYCONCRETESALEREPORTBSDETAIL: {
          if ("layout/activity_concrete_sale_report_bs_detail_0".equals(tag)) {
            return new ActivityConcreteSaleReportBsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concrete_sale_report_bs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCRETESALEREPORTCUSTOMDETAIL: {
          if ("layout/activity_concrete_sale_report_custom_detail_0".equals(tag)) {
            return new ActivityConcreteSaleReportCustomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concrete_sale_report_custom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCRETESETTLEMENTREPORT: {
          if ("layout/activity_concrete_settlement_report_0".equals(tag)) {
            return new ActivityConcreteSettlementReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concrete_settlement_report is invalid. Received: " + tag);
        }
        // Localized id 32, the detail layout of the settlement report, which pairs with 31.
        case  LAYOUT_ACTIVITYCONCRETESETTLEMENTREPORTDETAIL: {
          if ("layout/activity_concrete_settlement_report_detail_0".equals(tag)) {
            return new ActivityConcreteSettlementReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concrete_settlement_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTLIST: {
          if ("layout/activity_contact_list_0".equals(tag)) {
            return new ActivityContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          if ("layout/activity_contract_detail_0".equals(tag)) {
            return new ActivityContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTMANAGEMENT: {
          if ("layout/activity_contract_management_0".equals(tag)) {
            return new ActivityContractManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_management is invalid. Received: " + tag);
        }
        // Localized id 36. A new ActivityCreateContractBindingImpl is created on every successful
        // call.
        case  LAYOUT_ACTIVITYCREATECONTRACT: {
          if ("layout/activity_create_contract_0".equals(tag)) {
            return new ActivityCreateContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMDETAIL: {
          if ("layout/activity_custom_detail_0".equals(tag)) {
            return new ActivityCustomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMINFOLIST: {
          if ("layout/activity_custom_info_list_0".equals(tag)) {
            return new ActivityCustomInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMLIST: {
          if ("layout/activity_custom_list_0".equals(tag)) {
            return new ActivityCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_list is invalid. Received: " + tag);
        }
        // Localized id 40, the first driver layout in name order.
        case  LAYOUT_ACTIVITYDRIVERDETAILINFO: {
          if ("layout/activity_driver_detail_info_0".equals(tag)) {
            return new ActivityDriverDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_detail_info is invalid. Received: " + tag);
        }
        // Localized id 41, checked against "layout/activity_driver_task_list_0".
        case  LAYOUT_ACTIVITYDRIVERTASKLIST: {
          if ("layout/activity_driver_task_list_0".equals(tag)) {
            return new ActivityDriverTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_task_list is invalid. Received: " + tag);
        }
        // Localized id 42. The tag uses the plural "drivers", matching its own layout name, so a
        // tag built from the singular form would throw here.
        case  LAYOUT_ACTIVITYDRIVERSMANAGER: {
          if ("layout/activity_drivers_manager_0".equals(tag)) {
            return new ActivityDriversManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCARINFO: {
          if ("layout/activity_edit_car_info_0".equals(tag)) {
            return new ActivityEditCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDRIVERINFO: {
          if ("layout/activity_edit_driver_info_0".equals(tag)) {
            return new ActivityEditDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_driver_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRATIOINFO: {
          if ("layout/activity_edit_ratio_info_0".equals(tag)) {
            return new ActivityEditRatioInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_ratio_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPHASISMONITOR: {
          if ("layout/activity_emphasis_monitor_0".equals(tag)) {
            return new ActivityEmphasisMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emphasis_monitor is invalid. Received: " + tag);
        }
        // Localized id 47. The three filter activities take 47, 48 and 49, and each case accepts
        // only its own tag.
        case  LAYOUT_ACTIVITYFILTERSALEREPORT: {
          if ("layout/activity_filter_sale_report_0".equals(tag)) {
            return new ActivityFilterSaleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_sale_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERSEARCHCARS: {
          if ("layout/activity_filter_search_cars_0".equals(tag)) {
            return new ActivityFilterSearchCarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_search_cars is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERSETTLEMENTREPORT: {
          if ("layout/activity_filter_settlement_report_0".equals(tag)) {
            return new ActivityFilterSettlementReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_settlement_report is invalid. Received: " + tag);
        }
        // Localized id 50. Example: R.layout.activity_formula_select gives 50, the tag
        // "layout/activity_formula_select_0" passes, and ActivityFormulaSelectBindingImpl is
        // returned.
        case  LAYOUT_ACTIVITYFORMULASELECT: {
          if ("layout/activity_formula_select_0".equals(tag)) {
            return new ActivityFormulaSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_formula_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Localized id 52. The playback and video layouts at 52 to 55 each map to their own
        // binding class.
        case  LAYOUT_ACTIVITYHKPLAYBACK: {
          if ("layout/activity_hk_playback_0".equals(tag)) {
            return new ActivityHkPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hk_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHKVIDEO: {
          if ("layout/activity_hk_video_0".equals(tag)) {
            return new ActivityHkVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hk_video is invalid. Received: " + tag);
        }
        // Localized id 54. The comparison is exact and case-sensitive, so the tag must equal
        // "layout/activity_jtb_palyback_0" character for character.
        case  LAYOUT_ACTIVITYJTBPALYBACK: {
          if ("layout/activity_jtb_palyback_0".equals(tag)) {
            return new ActivityJtbPalybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jtb_palyback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJTBVIDEO: {
          if ("layout/activity_jtb_video_0".equals(tag)) {
            return new ActivityJtbVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jtb_video is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_login maps to 56. A tag equal to "layout/activity_login_0"
        // yields ActivityLoginBindingImpl, a null tag throws the RuntimeException before reaching
        // here, and any other tag throws the IllegalArgumentException below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Localized id 57, matching the activity_main entry in the lookup table.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSETTINGS: {
          if ("layout/activity_map_settings_0".equals(tag)) {
            return new ActivityMapSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKERLOCATION: {
          if ("layout/activity_marker_location_0".equals(tag)) {
            return new ActivityMarkerLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marker_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHBASICINFO: {
          if ("layout/activity_match_basic_info_0".equals(tag)) {
            return new ActivityMatchBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_basic_info is invalid. Received: " + tag);
        }
        // Localized id 61, the first of the message activity layouts, 61 to 65.
        case  LAYOUT_ACTIVITYMESSAGEALARMLIST: {
          if ("layout/activity_message_alarm_list_0".equals(tag)) {
            return new ActivityMessageAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESEARCHCAR: {
          if ("layout/activity_message_search_car_0".equals(tag)) {
            return new ActivityMessageSearchCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_search_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESETTING: {
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORCARDETAILINFO: {
          if ("layout/activity_monitor_car_detail_info_0".equals(tag)) {
            return new ActivityMonitorCarDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_car_detail_info is invalid. Received: " + tag);
        }
        // Localized id 67. This is the base mortar-can screen, and ids 68 to 71 cover its detail,
        // graph, info_change and remote_standardize layouts.
        case  LAYOUT_ACTIVITYMORTARCANS: {
          if ("layout/activity_mortar_cans_0".equals(tag)) {
            return new ActivityMortarCansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_cans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTARCANSDETAIL: {
          if ("layout/activity_mortar_cans_detail_0".equals(tag)) {
            return new ActivityMortarCansDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_cans_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTARCANSGRAPH: {
          if ("layout/activity_mortar_cans_graph_0".equals(tag)) {
            return new ActivityMortarCansGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_cans_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTARCANSINFOCHANGE: {
          if ("layout/activity_mortar_cans_info_change_0".equals(tag)) {
            return new ActivityMortarCansInfoChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_cans_info_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTARCANSREMOTESTANDARDIZE: {
          if ("layout/activity_mortar_cans_remote_standardize_0".equals(tag)) {
            return new ActivityMortarCansRemoteStandardizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_cans_remote_standardize is invalid. Received: " + tag);
        }
        // Localized id 72. The statistics group continues with 73 and 74, each a separate case.
        case  LAYOUT_ACTIVITYMORTARSTATISTICS: {
          if ("layout/activity_mortar_statistics_0".equals(tag)) {
            return new ActivityMortarStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTARSTATISTICSDETAIL: {
          if ("layout/activity_mortar_statistics_detail_0".equals(tag)) {
            return new ActivityMortarStatisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_statistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTARSTATISTICSRESULT: {
          if ("layout/activity_mortar_statistics_result_0".equals(tag)) {
            return new ActivityMortarStatisticsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortar_statistics_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIGHTMODESETTINGS: {
          if ("layout/activity_night_mode_settings_0".equals(tag)) {
            return new ActivityNightModeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_night_mode_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTHKMESSAGE: {
          if ("layout/activity_not_hk_message_0".equals(tag)) {
            return new ActivityNotHkMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_hk_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINECARS: {
          if ("layout/activity_online_cars_0".equals(tag)) {
            return new ActivityOnlineCarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_cars is invalid. Received: " + tag);
        }
        // Localized id 78. The layout name is used as written, "statistcs", in the tag literal,
        // the message and the binding class name alike.
        case  LAYOUT_ACTIVITYOPERATINGEXPENSESTATISTCS: {
          if ("layout/activity_operating_expense_statistcs_0".equals(tag)) {
            return new ActivityOperatingExpenseStatistcsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_expense_statistcs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGEXPENSESTATISTCSRESULT: {
          if ("layout/activity_operating_expense_statistcs_result_0".equals(tag)) {
            return new ActivityOperatingExpenseStatistcsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_expense_statistcs_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGOUTPUTVALUE: {
          if ("layout/activity_operating_output_value_0".equals(tag)) {
            return new ActivityOperatingOutputValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_output_value is invalid. Received: " + tag);
        }
        // Localized id 81. activity_order_manager also has a fragment counterpart at 150 with a
        // different tag prefix.
        case  LAYOUT_ACTIVITYORDERMANAGER: {
          if ("layout/activity_order_manager_0".equals(tag)) {
            return new ActivityOrderManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTPUTVALUEOFMIXINGSTATION: {
          if ("layout/activity_output_value_of_mixing_station_0".equals(tag)) {
            return new ActivityOutputValueOfMixingStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_output_value_of_mixing_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCESTATISTICSRESULT: {
          if ("layout/activity_produce_statistics_result_0".equals(tag)) {
            return new ActivityProduceStatisticsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_produce_statistics_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCETASKDETAIL: {
          if ("layout/activity_produce_task_detail_0".equals(tag)) {
            return new ActivityProduceTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_produce_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCETASKMAIN: {
          if ("layout/activity_produce_task_main_0".equals(tag)) {
            return new ActivityProduceTaskMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_produce_task_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTIONSTATISTICS: {
          if ("layout/activity_production_statistics_0".equals(tag)) {
            return new ActivityProductionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_production_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTINFOLIST: {
          if ("layout/activity_project_info_list_0".equals(tag)) {
            return new ActivityProjectInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_info_list is invalid. Received: " + tag);
        }
        // Localized id 88. activity_ratio and fragment_ratio (152) differ only in prefix, so the
        // "layout/activity_" part of the literal is what separates them.
        case  LAYOUT_ACTIVITYRATIO: {
          if ("layout/activity_ratio_0".equals(tag)) {
            return new ActivityRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATIODETAIL: {
          if ("layout/activity_ratio_detail_0".equals(tag)) {
            return new ActivityRatioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ratio_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTTIMESETTINGS: {
          if ("layout/activity_report_time_settings_0".equals(tag)) {
            return new ActivityReportTimeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_time_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESREPORT: {
          if ("layout/activity_sales_report_0".equals(tag)) {
            return new ActivitySalesReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_report is invalid. Received: " + tag);
        }
        // Localized id 93, the bare schedule activity. 94 handles
        // activity_schedule_all_car_monitor.
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEALLCARMONITOR: {
          if ("layout/activity_schedule_all_car_monitor_0".equals(tag)) {
            return new ActivityScheduleAllCarMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_all_car_monitor is invalid. Received: " + tag);
        }
        // Localized id 95, the first of eight search activities ending at 102.
        case  LAYOUT_ACTIVITYSEARCHCARSMANAGER: {
          if ("layout/activity_search_cars_manager_0".equals(tag)) {
            return new ActivitySearchCarsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_cars_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDRIVERSMANAGER: {
          if ("layout/activity_search_drivers_manager_0".equals(tag)) {
            return new ActivitySearchDriversManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_drivers_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMESSAGE: {
          if ("layout/activity_search_message_0".equals(tag)) {
            return new ActivitySearchMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMONITORCAR: {
          if ("layout/activity_search_monitor_car_0".equals(tag)) {
            return new ActivitySearchMonitorCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_monitor_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMORTARCANS: {
          if ("layout/activity_search_mortar_cans_0".equals(tag)) {
            return new ActivitySearchMortarCansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_mortar_cans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRATIO: {
          if ("layout/activity_search_ratio_0".equals(tag)) {
            return new ActivitySearchRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTASK: {
          if ("layout/activity_search_task_0".equals(tag)) {
            return new ActivitySearchTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTASKORDER: {
          if ("layout/activity_search_task_order_0".equals(tag)) {
            return new ActivitySearchTaskOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_task_order is invalid. Received: " + tag);
        }
        // Localized id 103, the first of the five select activities, which span 103 to 107.
        case  LAYOUT_ACTIVITYSELECTBRANDTYPE: {
          if ("layout/activity_select_brand_type_0".equals(tag)) {
            return new ActivitySelectBrandTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_brand_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMMONTYPE: {
          if ("layout/activity_select_common_type_0".equals(tag)) {
            return new ActivitySelectCommonTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_common_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMPANY: {
          if ("layout/activity_select_company_0".equals(tag)) {
            return new ActivitySelectCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDEPT: {
          if ("layout/activity_select_dept_0".equals(tag)) {
            return new ActivitySelectDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTRACTORLIST: {
          if ("layout/activity_select_tractor_list_0".equals(tag)) {
            return new ActivitySelectTractorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tractor_list is invalid. Received: " + tag);
        }
        // Localized id 108. This is one of three settings-named layouts, with 109 and 112 in
        // separate cases.
        case  LAYOUT_ACTIVITYSERVERSETTINGS: {
          if ("layout/activity_server_settings_0".equals(tag)) {
            return new ActivityServerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_settings is invalid. Received: " + tag);
        }
        // Localized id 109. Only "layout/activity_settings_0" matches. The longer server and
        // system settings tags never equal it.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEPALY: {
          if ("layout/activity_simple_paly_0".equals(tag)) {
            return new ActivitySimplePalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_paly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHCOMPANY: {
          if ("layout/activity_switch_company_0".equals(tag)) {
            return new ActivitySwitchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSETTINGS: {
          if ("layout/activity_system_settings_0".equals(tag)) {
            return new ActivitySystemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCONTROLSETTINGS: {
          if ("layout/activity_task_control_settings_0".equals(tag)) {
            return new ActivityTaskControlSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_control_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKORDERDETAILINFO: {
          if ("layout/activity_task_order_detail_info_0".equals(tag)) {
            return new ActivityTaskOrderDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_order_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKRATIO: {
          if ("layout/activity_task_ratio_0".equals(tag)) {
            return new ActivityTaskRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_ratio is invalid. Received: " + tag);
        }
        // Localized id 116. It is handled like every other layout: tag check first, then
        // construction.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYTASK: {
          if ("layout/activity_today_task_0".equals(tag)) {
            return new ActivityTodayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKPLAYBACK: {
          if ("layout/activity_track_playback_0".equals(tag)) {
            return new ActivityTrackPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACTORTASK: {
          if ("layout/activity_tractor_task_0".equals(tag)) {
            return new ActivityTractorTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tractor_task is invalid. Received: " + tag);
        }
        // Localized id 120. Tractor task layouts appear at 119 and 120 here, and also at 11 and
        // 107 under the add and select prefixes.
        case  LAYOUT_ACTIVITYTRACTORTASKDETAIL: {
          if ("layout/activity_tractor_task_detail_0".equals(tag)) {
            return new ActivityTractorTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tractor_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEOUTPUTVALUE: {
          if ("layout/activity_vehicle_output_value_0".equals(tag)) {
            return new ActivityVehicleOutputValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_output_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCARLIST: {
          if ("layout/activity_video_car_list_0".equals(tag)) {
            return new ActivityVideoCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_car_list is invalid. Received: " + tag);
        }
        // Localized id 124, the last activity case. Dialog cases follow with 125.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Localized id 125, the first dialog layout. Dialog bindings go through the same tag check
        // as activity roots.
        case  LAYOUT_DIALOGALARMITEM: {
          if ("layout/dialog_alarm_item_0".equals(tag)) {
            return new DialogAlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKAPPROVAL: {
          if ("layout/dialog_check_approval_0".equals(tag)) {
            return new DialogCheckApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKCONTRACT: {
          if ("layout/dialog_check_contract_0".equals(tag)) {
            return new DialogCheckContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_contract is invalid. Received: " + tag);
        }
        // Localized id 128. dialog_edit and dialog_edit_manager (129) are separate cases.
        // "layout/dialog_edit_0" does not equal the manager tag, so neither can be mistaken for
        // the other.
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITMANAGER: {
          if ("layout/dialog_edit_manager_0".equals(tag)) {
            return new DialogEditManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLAIN: {
          if ("layout/dialog_explain_0".equals(tag)) {
            return new DialogExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAVORITEFORMULA: {
          if ("layout/dialog_favorite_formula_0".equals(tag)) {
            return new DialogFavoriteFormulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorite_formula is invalid. Received: " + tag);
        }
        // Localized id 132, the last dialog. activity_report_time_settings (91) shares the rest of
        // the name but not the tag.
        case  LAYOUT_DIALOGREPORTTIMESETTINGS: {
          if ("layout/dialog_report_time_settings_0".equals(tag)) {
            return new DialogReportTimeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_time_settings is invalid. Received: " + tag);
        }
        // Localized id 133, the first fragment case. Its tag begins "layout/fragment_", so a root
        // inflated from activity_approval fails here even with the same suffix.
        case  LAYOUT_FRAGMENTAPPROVAL: {
          if ("layout/fragment_approval_0".equals(tag)) {
            return new FragmentApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDETAIL: {
          if ("layout/fragment_car_detail_0".equals(tag)) {
            return new FragmentCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSLIST: {
          if ("layout/fragment_cars_list_0".equals(tag)) {
            return new FragmentCarsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cars_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTLIST: {
          if ("layout/fragment_contract_list_0".equals(tag)) {
            return new FragmentContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEBASICINFO: {
          if ("layout/fragment_create_basic_info_0".equals(tag)) {
            return new FragmentCreateBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPARTYAPROJECT: {
          if ("layout/fragment_create_party_a_project_0".equals(tag)) {
            return new FragmentCreatePartyAProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_party_a_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPRICEINFO: {
          if ("layout/fragment_create_price_info_0".equals(tag)) {
            return new FragmentCreatePriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYINFO: {
          if ("layout/fragment_delivery_info_0".equals(tag)) {
            return new FragmentDeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAPH: {
          if ("layout/fragment_graph_0".equals(tag)) {
            return new FragmentGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALTRACK: {
          if ("layout/fragment_historical_track_0".equals(tag)) {
            return new FragmentHistoricalTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_track is invalid. Received: " + tag);
        }
        // Localized id 143. Example: R.layout.fragment_home gives 143, and with tag
        // "layout/fragment_home_0" the method returns a new FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Localized id 144, the shortest fragment name. The exact match still requires the full
        // "layout/fragment_me_0".
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGENEW: {
          if ("layout/fragment_message_new_0".equals(tag)) {
            return new FragmentMessageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTARCANS: {
          if ("layout/fragment_mortar_cans_0".equals(tag)) {
            return new FragmentMortarCansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mortar_cans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTARCANSMAP: {
          if ("layout/fragment_mortar_cans_map_0".equals(tag)) {
            return new FragmentMortarCansMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mortar_cans_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERMANAGER: {
          if ("layout/fragment_order_manager_0".equals(tag)) {
            return new FragmentOrderManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUMPINGTASK: {
          if ("layout/fragment_pumping_task_0".equals(tag)) {
            return new FragmentPumpingTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pumping_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATIO: {
          if ("layout/fragment_ratio_0".equals(tag)) {
            return new FragmentRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratio is invalid. Received: " + tag);
        }
        // Localized id 153. fragment_schedule_all is a separate case (154), so a root tagged for
        // one throws in the other.
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEALL: {
          if ("layout/fragment_schedule_all_0".equals(tag)) {
            return new FragmentScheduleAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMONITORCAR: {
          if ("layout/fragment_search_monitor_car_0".equals(tag)) {
            return new FragmentSearchMonitorCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_monitor_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMONITORFACTORY: {
          if ("layout/fragment_search_monitor_factory_0".equals(tag)) {
            return new FragmentSearchMonitorFactoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_monitor_factory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMORTARCANS: {
          if ("layout/fragment_search_mortar_cans_0".equals(tag)) {
            return new FragmentSearchMortarCansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_mortar_cans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTHEAD: {
          if ("layout/fragment_st_head_0".equals(tag)) {
            return new FragmentStHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_st_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTSTAR: {
          if ("layout/fragment_st_star_0".equals(tag)) {
            return new FragmentStStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_st_star is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKPLAYBACK: {
          if ("layout/fragment_track_playback_0".equals(tag)) {
            return new FragmentTrackPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_playback is invalid. Received: " + tag);
        }
        // Localized id 161, the last fragment case. Item cases start at 162.
        case  LAYOUT_FRAGMENTTSONLINE: {
          if ("layout/fragment_ts_online_0".equals(tag)) {
            return new FragmentTsOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ts_online is invalid. Received: " + tag);
        }
        // Localized id 162, the first item layout. Item bindings are likely built per list row,
        // and each call still returns a fresh object.
        case  LAYOUT_ITEMADDDRIVER: {
          if ("layout/item_add_driver_0".equals(tag)) {
            return new ItemAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMDRIVER: {
          if ("layout/item_alarm_driver_0".equals(tag)) {
            return new ItemAlarmDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMPHOTO: {
          if ("layout/item_alarm_photo_0".equals(tag)) {
            return new ItemAlarmPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMVIDEO: {
          if ("layout/item_alarm_video_0".equals(tag)) {
            return new ItemAlarmVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVAL: {
          if ("layout/item_approval_0".equals(tag)) {
            return new ItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDYNAMIC: {
          if ("layout/item_car_dynamic_0".equals(tag)) {
            return new ItemCarDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARMANAGER: {
          if ("layout/item_car_manager_0".equals(tag)) {
            return new ItemCarManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTASK: {
          if ("layout/item_car_task_0".equals(tag)) {
            return new ItemCarTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTASKBYCARDETAILINFO: {
          if ("layout/item_car_task_by_car_detail_info_0".equals(tag)) {
            return new ItemCarTaskByCarDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_task_by_car_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYPERSON: {
          if ("layout/item_company_person_0".equals(tag)) {
            return new ItemCompanyPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONCRETESALEREPORT: {
          if ("layout/item_concrete_sale_report_0".equals(tag)) {
            return new ItemConcreteSaleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_concrete_sale_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONCRETESETTLEMENTREPORT: {
          if ("layout/item_concrete_settlement_report_0".equals(tag)) {
            return new ItemConcreteSettlementReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_concrete_settlement_report is invalid. Received: " + tag);
        }
        // Localized id 174. The title layout of the settlement report is separate from the row
        // layout at 173, and each needs its own tag.
        case  LAYOUT_ITEMCONCRETESETTLEMENTREPORTTITLE: {
          if ("layout/item_concrete_settlement_report_title_0".equals(tag)) {
            return new ItemConcreteSettlementReportTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_concrete_settlement_report_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTBILLCHECKDETAILREPORT: {
          if ("layout/item_contract_bill_check_detail_report_0".equals(tag)) {
            return new ItemContractBillCheckDetailReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_bill_check_detail_report is invalid. Received: " + tag);
        }
        // Localized id 177. The bill-check report likewise keeps a row layout (176) and a title
        // layout (177) in separate cases.
        case  LAYOUT_ITEMCONTRACTBILLCHECKDETAILREPORTTITLE: {
          if ("layout/item_contract_bill_check_detail_report_title_0".equals(tag)) {
            return new ItemContractBillCheckDetailReportTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_bill_check_detail_report_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTMANAGEMENT: {
          if ("layout/item_contract_management_0".equals(tag)) {
            return new ItemContractManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTPRICE: {
          if ("layout/item_contract_price_0".equals(tag)) {
            return new ItemContractPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTPROJECT: {
          if ("layout/item_contract_project_0".equals(tag)) {
            return new ItemContractProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMINFO: {
          if ("layout/item_custom_info_0".equals(tag)) {
            return new ItemCustomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERMANAGER: {
          if ("layout/item_driver_manager_0".equals(tag)) {
            return new ItemDriverManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERTASK: {
          if ("layout/item_driver_task_0".equals(tag)) {
            return new ItemDriverTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERTASKBYDRIVERDETAILINFO: {
          if ("layout/item_driver_task_by_driver_detail_info_0".equals(tag)) {
            return new ItemDriverTaskByDriverDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_task_by_driver_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPTITLE: {
          if ("layout/item_group_title_0".equals(tag)) {
            return new ItemGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOB: {
          if ("layout/item_job_0".equals(tag)) {
            return new ItemJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHMATERIAL: {
          if ("layout/item_match_material_0".equals(tag)) {
            return new ItemMatchMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_material is invalid. Received: " + tag);
        }
        // Localized id 188. The tag "layout/item_message_0" must match exactly, so roots from the
        // longer item_message_* layouts at 189 to 193 never satisfy it.
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEALARMDETAIL: {
          if ("layout/item_message_alarm_detail_0".equals(tag)) {
            return new ItemMessageAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_alarm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEALARMITEM: {
          if ("layout/item_message_alarm_item_0".equals(tag)) {
            return new ItemMessageAlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_alarm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEALARMLIST: {
          if ("layout/item_message_alarm_list_0".equals(tag)) {
            return new ItemMessageAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGENEW: {
          if ("layout/item_message_new_0".equals(tag)) {
            return new ItemMessageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESEARCHCAR: {
          if ("layout/item_message_search_car_0".equals(tag)) {
            return new ItemMessageSearchCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_search_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINECAR: {
          if ("layout/item_online_car_0".equals(tag)) {
            return new ItemOnlineCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATINGEXPENSE: {
          if ("layout/item_operating_expense_0".equals(tag)) {
            return new ItemOperatingExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operating_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTPUTVALUEOFMIXERTRUCK: {
          if ("layout/item_output_value_of_mixer_truck_0".equals(tag)) {
            return new ItemOutputValueOfMixerTruckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_output_value_of_mixer_truck is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYBINFO: {
          if ("layout/item_party_b_info_0".equals(tag)) {
            return new ItemPartyBInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_b_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCETASK: {
          if ("layout/item_produce_task_0".equals(tag)) {
            return new ItemProduceTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_produce_task is invalid. Received: " + tag);
        }
        // Localized id 199. This is the longest item name, and its tag literal still follows the
        // same "layout/<name>_0" form.
        case  LAYOUT_ITEMRECEIVABLESSUMMARYCUSTOMDETAILREPORT: {
          if ("layout/item_receivables_summary_custom_detail_report_0".equals(tag)) {
            return new ItemReceivablesSummaryCustomDetailReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receivables_summary_custom_detail_report is invalid. Received: " + tag);
        }
        // Localized id 200, the first of four item_schedule_all_* layouts that run to 203.
        case  LAYOUT_ITEMSCHEDULEALLBL: {
          if ("layout/item_schedule_all_bl_0".equals(tag)) {
            return new ItemScheduleAllBlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_all_bl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEALLCARS: {
          if ("layout/item_schedule_all_cars_0".equals(tag)) {
            return new ItemScheduleAllCarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_all_cars is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEALLSEARCH: {
          if ("layout/item_schedule_all_search_0".equals(tag)) {
            return new ItemScheduleAllSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_all_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEALLTITLE: {
          if ("layout/item_schedule_all_title_0".equals(tag)) {
            return new ItemScheduleAllTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_all_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULESEARCHCAR: {
          if ("layout/item_schedule_search_car_0".equals(tag)) {
            return new ItemScheduleSearchCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_search_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOMPANY: {
          if ("layout/item_select_company_0".equals(tag)) {
            return new ItemSelectCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTRACTOR: {
          if ("layout/item_select_tractor_0".equals(tag)) {
            return new ItemSelectTractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_tractor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHCOMPANY: {
          if ("layout/item_switch_company_0".equals(tag)) {
            return new ItemSwitchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_company is invalid. Received: " + tag);
        }
        // Localized id 208. layout_switch_company_pop (217) differs only in prefix, so the "item_"
        // part of the literal is what routes a root here.
        case  LAYOUT_ITEMSWITCHCOMPANYPOP: {
          if ("layout/item_switch_company_pop_0".equals(tag)) {
            return new ItemSwitchCompanyPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_company_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILCAR: {
          if ("layout/item_task_detail_car_0".equals(tag)) {
            return new ItemTaskDetailCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKORDER: {
          if ("layout/item_task_order_0".equals(tag)) {
            return new ItemTaskOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACTORTASK: {
          if ("layout/item_tractor_task_0".equals(tag)) {
            return new ItemTractorTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tractor_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLETYPEOUTPUTVALUE: {
          if ("layout/item_vehicle_type_output_value_0".equals(tag)) {
            return new ItemVehicleTypeOutputValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_type_output_value is invalid. Received: " + tag);
        }
        // Localized id 213, the last item case.
        case  LAYOUT_ITEMVIDEOCAR: {
          if ("layout/item_video_car_0".equals(tag)) {
            return new ItemVideoCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_car is invalid. Received: " + tag);
        }
        // Localized id 214, the first of the five layout_ cases.
        case  LAYOUT_LAYOUTCONTRACTBASICINFO: {
          if ("layout/layout_contract_basic_info_0".equals(tag)) {
            return new LayoutContractBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contract_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTRACTPRICEINFO: {
          if ("layout/layout_contract_price_info_0".equals(tag)) {
            return new LayoutContractPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contract_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESTATISTICS: {
          if ("layout/layout_home_statistics_0".equals(tag)) {
            return new LayoutHomeStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHCOMPANYPOP: {
          if ("layout/layout_switch_company_pop_0".equals(tag)) {
            return new LayoutSwitchCompanyPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_company_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWINDOWSPEED: {
          if ("layout/layout_window_speed_0".equals(tag)) {
            return new LayoutWindowSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_window_speed is invalid. Received: " + tag);
        }
        // Localized id 219. The pop_ layouts take 219 and 220.
        case  LAYOUT_POPALARMFILTER: {
          if ("layout/pop_alarm_filter_0".equals(tag)) {
            return new PopAlarmFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_alarm_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLAYOUTCARLIST: {
          if ("layout/pop_layout_car_list_0".equals(tag)) {
            return new PopLayoutCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_layout_car_list is invalid. Received: " + tag);
        }
        // Localized id 221, the highest value and the last case. Every value from 1 to 221 now has
        // a case.
        case  LAYOUT_VIEWMARKER: {
          if ("layout/view_marker_0".equals(tag)) {
            return new ViewMarkerBindingImpl(component, view);
          }
          // Throwing here rather than breaking out is what keeps the method from returning null
          // for a known layout with a bad tag.
          throw new IllegalArgumentException("The tag for view_marker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is for layout ids this table does not contain.
    // Every known id returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose root produces several views. A null or empty array returns null
   * before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the known and unknown layouts are the
    // same for both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though nothing below
      // builds a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so it does nothing for any id. For all 221 layouts this
      // overload ends at the final null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, because the switch above is empty, also for every known
    // layout whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id, for example
   * "layout/activity_login_0" to R.layout.activity_login. A null tag returns 0 without touching
   * the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer, so the
    // 221-entry map is built on the first call rather than when this mapper loads. The JVM runs
    // that initializer once, even when threads race.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags missing from the map, including ones with a different index such as
    // "layout/activity_login_1", give 0. The conditional unboxes the Integer only when it is
    // non-null, so a miss never unboxes null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 24 are known: 11 gives "item" and 0 gives
   * "_all". Any other id, such as 25 or -1, gives null, because SparseArray.get defaults to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys loads that holder on the first call, in the same lazy way as the
    // layout-tag map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding three new mapper instances. Nothing is cached, so
   * repeated calls return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx baseAdapters mapper, referenced by its fully qualified name because its simple
    // name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the com.chad.library package, also written fully qualified to avoid clashing
    // with this class's name.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // A mapper from the com.drake.brv package, added last, fully qualified like the other two.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 25 equals the number of puts, ids 0 to 24.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is "_all". The names after it are in sorted order, so each id is that name's
      // position: "address" is 1 and "yyMoneyTj" is 24.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "carType");
      sKeys.put(3, "checkTimeLong");
      sKeys.put(4, "data");
      sKeys.put(5, "detail");
      sKeys.put(6, "gps");
      sKeys.put(7, "isEdit");
      sKeys.put(8, "isModify");
      // The boolean-looking names take ids 7 to 10 in sort order: isEdit, isModify, isNeedSH,
      // isShowStatus.
      sKeys.put(9, "isNeedSH");
      sKeys.put(10, "isShowStatus");
      // "item" has id 11 and sorts after the "is..." names because 't' follows 's'.
      sKeys.put(11, "item");
      sKeys.put(12, "m");
      sKeys.put(13, "multipleChoice");
      sKeys.put(14, "onTimeButtonClickListener");
      sKeys.put(15, "produceTaskInfo");
      sKeys.put(16, "simple");
      sKeys.put(17, "sjgBasicInfo");
      sKeys.put(18, "status");
      sKeys.put(19, "statusType");
      sKeys.put(20, "taskOrderInfo");
      // "unit" (21) precedes "unitName" (22) by the prefix-first rule, and "updateTime" (23)
      // follows because 'n' sorts before 'p'.
      sKeys.put(21, "unit");
      sKeys.put(22, "unitName");
      sKeys.put(23, "updateTime");
      // The last entry. convertBrIdToString(24) returns "yyMoneyTj", and any id above 24 returns
      // null.
      sKeys.put(24, "yyMoneyTj");
    }
  }

  /**
   * Holder for the tag-to-resource map. It is initialized on the first getLayoutId call,
   * independently of InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, with 221 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(221);

    static {
      // The key "layout/activity_about_0" is the same literal that case LAYOUT_ACTIVITYABOUT
      // compares against. So getLayoutId on that tag, followed by getDataBinder with the result,
      // reaches a case whose tag check the same tag passes.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_bs_info_0", R.layout.activity_add_bs_info);
      sKeys.put("layout/activity_add_car_0", R.layout.activity_add_car);
      sKeys.put("layout/activity_add_company_0", R.layout.activity_add_company);
      sKeys.put("layout/activity_add_custom_0", R.layout.activity_add_custom);
      sKeys.put("layout/activity_add_custom_info_0", R.layout.activity_add_custom_info);
      sKeys.put("layout/activity_add_driver_0", R.layout.activity_add_driver);
      sKeys.put("layout/activity_add_modify_project_info_0", R.layout.activity_add_modify_project_info);
      sKeys.put("layout/activity_add_modify_site_info_0", R.layout.activity_add_modify_site_info);
      sKeys.put("layout/activity_add_task_order_0", R.layout.activity_add_task_order);
      sKeys.put("layout/activity_add_tractor_task_0", R.layout.activity_add_tractor_task);
      sKeys.put("layout/activity_alarm_detail_0", R.layout.activity_alarm_detail);
      sKeys.put("layout/activity_alarm_item_list_0", R.layout.activity_alarm_item_list);
      sKeys.put("layout/activity_approval_0", R.layout.activity_approval);
      sKeys.put("layout/activity_approval_detail_info_0", R.layout.activity_approval_detail_info);
      sKeys.put("layout/activity_bs_info_0", R.layout.activity_bs_info);
      sKeys.put("layout/activity_bs_list_0", R.layout.activity_bs_list);
      sKeys.put("layout/activity_build_place_0", R.layout.activity_build_place);
      sKeys.put("layout/activity_car_detail_info_0", R.layout.activity_car_detail_info);
      sKeys.put("layout/activity_car_dynamic_list_0", R.layout.activity_car_dynamic_list);
      // car_task_list is entered before cars_manager, the same order as the localized numbering.
      // HashMap lookup does not depend on insertion order.
      sKeys.put("layout/activity_car_task_list_0", R.layout.activity_car_task_list);
      // Maps "layout/activity_cars_manager_0" back to R.layout.activity_cars_manager, which the
      // forward table turns into 22.
      sKeys.put("layout/activity_cars_manager_0", R.layout.activity_cars_manager);
      sKeys.put("layout/activity_cars_monitor_0", R.layout.activity_cars_monitor);
      sKeys.put("layout/activity_check_task_order_0", R.layout.activity_check_task_order);
      sKeys.put("layout/activity_company_authenticate_0", R.layout.activity_company_authenticate);
      sKeys.put("layout/activity_company_detail_info_0", R.layout.activity_company_detail_info);
      sKeys.put("layout/activity_company_person_list_0", R.layout.activity_company_person_list);
      sKeys.put("layout/activity_concrete_sale_report_0", R.layout.activity_concrete_sale_report);
      sKeys.put("layout/activity_concrete_sale_report_bs_detail_0", R.layout.activity_concrete_sale_report_bs_detail);
      sKeys.put("layout/activity_concrete_sale_report_custom_detail_0", R.layout.activity_concrete_sale_report_custom_detail);
      sKeys.put("layout/activity_concrete_settlement_report_0", R.layout.activity_concrete_settlement_report);
      sKeys.put("layout/activity_concrete_settlement_report_detail_0", R.layout.activity_concrete_settlement_report_detail);
      sKeys.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
      sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_management_0", R.layout.activity_contract_management);
      sKeys.put("layout/activity_create_contract_0", R.layout.activity_create_contract);
      sKeys.put("layout/activity_custom_detail_0", R.layout.activity_custom_detail);
      sKeys.put("layout/activity_custom_info_list_0", R.layout.activity_custom_info_list);
      sKeys.put("layout/activity_custom_list_0", R.layout.activity_custom_list);
      sKeys.put("layout/activity_driver_detail_info_0", R.layout.activity_driver_detail_info);
      // This tag leads back to R.layout.activity_driver_task_list, which the forward table maps to
      // 41.
      sKeys.put("layout/activity_driver_task_list_0", R.layout.activity_driver_task_list);
      sKeys.put("layout/activity_drivers_manager_0", R.layout.activity_drivers_manager);
      sKeys.put("layout/activity_edit_car_info_0", R.layout.activity_edit_car_info);
      sKeys.put("layout/activity_edit_driver_info_0", R.layout.activity_edit_driver_info);
      sKeys.put("layout/activity_edit_ratio_info_0", R.layout.activity_edit_ratio_info);
      sKeys.put("layout/activity_emphasis_monitor_0", R.layout.activity_emphasis_monitor);
      sKeys.put("layout/activity_filter_sale_report_0", R.layout.activity_filter_sale_report);
      sKeys.put("layout/activity_filter_search_cars_0", R.layout.activity_filter_search_cars);
      sKeys.put("layout/activity_filter_settlement_report_0", R.layout.activity_filter_settlement_report);
      sKeys.put("layout/activity_formula_select_0", R.layout.activity_formula_select);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_hk_playback_0", R.layout.activity_hk_playback);
      sKeys.put("layout/activity_hk_video_0", R.layout.activity_hk_video);
      sKeys.put("layout/activity_jtb_palyback_0", R.layout.activity_jtb_palyback);
      sKeys.put("layout/activity_jtb_video_0", R.layout.activity_jtb_video);
      // getLayoutId("layout/activity_login_0") returns R.layout.activity_login, and getDataBinder
      // turns that into localized 56.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Maps the main activity's tag to R.layout.activity_main, localized 57 in the forward table.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_settings_0", R.layout.activity_map_settings);
      sKeys.put("layout/activity_marker_location_0", R.layout.activity_marker_location);
      sKeys.put("layout/activity_match_basic_info_0", R.layout.activity_match_basic_info);
      sKeys.put("layout/activity_message_alarm_list_0", R.layout.activity_message_alarm_list);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_message_search_car_0", R.layout.activity_message_search_car);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_monitor_car_detail_info_0", R.layout.activity_monitor_car_detail_info);
      sKeys.put("layout/activity_mortar_cans_0", R.layout.activity_mortar_cans);
      sKeys.put("layout/activity_mortar_cans_detail_0", R.layout.activity_mortar_cans_detail);
      sKeys.put("layout/activity_mortar_cans_graph_0", R.layout.activity_mortar_cans_graph);
      sKeys.put("layout/activity_mortar_cans_info_change_0", R.layout.activity_mortar_cans_info_change);
      sKeys.put("layout/activity_mortar_cans_remote_standardize_0", R.layout.activity_mortar_cans_remote_standardize);
      sKeys.put("layout/activity_mortar_statistics_0", R.layout.activity_mortar_statistics);
      sKeys.put("layout/activity_mortar_statistics_detail_0", R.layout.activity_mortar_statistics_detail);
      sKeys.put("layout/activity_mortar_statistics_result_0", R.layout.activity_mortar_statistics_result);
      sKeys.put("layout/activity_night_mode_settings_0", R.layout.activity_night_mode_settings);
      sKeys.put("layout/activity_not_hk_message_0", R.layout.activity_not_hk_message);
      sKeys.put("layout/activity_online_cars_0", R.layout.activity_online_cars);
      sKeys.put("layout/activity_operating_expense_statistcs_0", R.layout.activity_operating_expense_statistcs);
      sKeys.put("layout/activity_operating_expense_statistcs_result_0", R.layout.activity_operating_expense_statistcs_result);
      sKeys.put("layout/activity_operating_output_value_0", R.layout.activity_operating_output_value);
      sKeys.put("layout/activity_order_manager_0", R.layout.activity_order_manager);
      sKeys.put("layout/activity_output_value_of_mixing_station_0", R.layout.activity_output_value_of_mixing_station);
      sKeys.put("layout/activity_produce_statistics_result_0", R.layout.activity_produce_statistics_result);
      sKeys.put("layout/activity_produce_task_detail_0", R.layout.activity_produce_task_detail);
      sKeys.put("layout/activity_produce_task_main_0", R.layout.activity_produce_task_main);
      sKeys.put("layout/activity_production_statistics_0", R.layout.activity_production_statistics);
      sKeys.put("layout/activity_project_info_list_0", R.layout.activity_project_info_list);
      sKeys.put("layout/activity_ratio_0", R.layout.activity_ratio);
      sKeys.put("layout/activity_ratio_detail_0", R.layout.activity_ratio_detail);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_report_time_settings_0", R.layout.activity_report_time_settings);
      sKeys.put("layout/activity_sales_report_0", R.layout.activity_sales_report);
      // activity_schedule's tag and the longer activity_schedule_all_car_monitor tag are separate
      // keys. The HashMap matches whole strings, never prefixes.
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/activity_schedule_all_car_monitor_0", R.layout.activity_schedule_all_car_monitor);
      sKeys.put("layout/activity_search_cars_manager_0", R.layout.activity_search_cars_manager);
      sKeys.put("layout/activity_search_drivers_manager_0", R.layout.activity_search_drivers_manager);
      sKeys.put("layout/activity_search_message_0", R.layout.activity_search_message);
      sKeys.put("layout/activity_search_monitor_car_0", R.layout.activity_search_monitor_car);
      sKeys.put("layout/activity_search_mortar_cans_0", R.layout.activity_search_mortar_cans);
      sKeys.put("layout/activity_search_ratio_0", R.layout.activity_search_ratio);
      sKeys.put("layout/activity_search_task_0", R.layout.activity_search_task);
      sKeys.put("layout/activity_search_task_order_0", R.layout.activity_search_task_order);
      sKeys.put("layout/activity_select_brand_type_0", R.layout.activity_select_brand_type);
      sKeys.put("layout/activity_select_common_type_0", R.layout.activity_select_common_type);
      sKeys.put("layout/activity_select_company_0", R.layout.activity_select_company);
      sKeys.put("layout/activity_select_dept_0", R.layout.activity_select_dept);
      sKeys.put("layout/activity_select_tractor_list_0", R.layout.activity_select_tractor_list);
      sKeys.put("layout/activity_server_settings_0", R.layout.activity_server_settings);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_simple_paly_0", R.layout.activity_simple_paly);
      sKeys.put("layout/activity_switch_company_0", R.layout.activity_switch_company);
      sKeys.put("layout/activity_system_settings_0", R.layout.activity_system_settings);
      sKeys.put("layout/activity_task_control_settings_0", R.layout.activity_task_control_settings);
      sKeys.put("layout/activity_task_order_detail_info_0", R.layout.activity_task_order_detail_info);
      sKeys.put("layout/activity_task_ratio_0", R.layout.activity_task_ratio);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_today_task_0", R.layout.activity_today_task);
      sKeys.put("layout/activity_track_playback_0", R.layout.activity_track_playback);
      sKeys.put("layout/activity_tractor_task_0", R.layout.activity_tractor_task);
      sKeys.put("layout/activity_tractor_task_detail_0", R.layout.activity_tractor_task_detail);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vehicle_output_value_0", R.layout.activity_vehicle_output_value);
      sKeys.put("layout/activity_video_car_list_0", R.layout.activity_video_car_list);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      // The dialog tags begin here. They resolve to dialog layout ids that the forward table
      // numbers from 125.
      sKeys.put("layout/dialog_alarm_item_0", R.layout.dialog_alarm_item);
      sKeys.put("layout/dialog_check_approval_0", R.layout.dialog_check_approval);
      sKeys.put("layout/dialog_check_contract_0", R.layout.dialog_check_contract);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_edit_manager_0", R.layout.dialog_edit_manager);
      sKeys.put("layout/dialog_explain_0", R.layout.dialog_explain);
      sKeys.put("layout/dialog_favorite_formula_0", R.layout.dialog_favorite_formula);
      sKeys.put("layout/dialog_report_time_settings_0", R.layout.dialog_report_time_settings);
      // The fragment tags begin here. "layout/fragment_approval_0" and
      // "layout/activity_approval_0" are distinct keys with distinct R.layout values.
      sKeys.put("layout/fragment_approval_0", R.layout.fragment_approval);
      sKeys.put("layout/fragment_car_detail_0", R.layout.fragment_car_detail);
      sKeys.put("layout/fragment_cars_list_0", R.layout.fragment_cars_list);
      sKeys.put("layout/fragment_contract_list_0", R.layout.fragment_contract_list);
      sKeys.put("layout/fragment_create_basic_info_0", R.layout.fragment_create_basic_info);
      sKeys.put("layout/fragment_create_party_a_project_0", R.layout.fragment_create_party_a_project);
      sKeys.put("layout/fragment_create_price_info_0", R.layout.fragment_create_price_info);
      sKeys.put("layout/fragment_delivery_info_0", R.layout.fragment_delivery_info);
      sKeys.put("layout/fragment_graph_0", R.layout.fragment_graph);
      sKeys.put("layout/fragment_historical_track_0", R.layout.fragment_historical_track);
      // getLayoutId("layout/fragment_home_0") yields R.layout.fragment_home, which getDataBinder
      // maps to 143.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_message_new_0", R.layout.fragment_message_new);
      sKeys.put("layout/fragment_mortar_cans_0", R.layout.fragment_mortar_cans);
      sKeys.put("layout/fragment_mortar_cans_map_0", R.layout.fragment_mortar_cans_map);
      sKeys.put("layout/fragment_order_manager_0", R.layout.fragment_order_manager);
      sKeys.put("layout/fragment_pumping_task_0", R.layout.fragment_pumping_task);
      sKeys.put("layout/fragment_ratio_0", R.layout.fragment_ratio);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_all_0", R.layout.fragment_schedule_all);
      sKeys.put("layout/fragment_search_monitor_car_0", R.layout.fragment_search_monitor_car);
      sKeys.put("layout/fragment_search_monitor_factory_0", R.layout.fragment_search_monitor_factory);
      sKeys.put("layout/fragment_search_mortar_cans_0", R.layout.fragment_search_mortar_cans);
      sKeys.put("layout/fragment_st_head_0", R.layout.fragment_st_head);
      sKeys.put("layout/fragment_st_star_0", R.layout.fragment_st_star);
      sKeys.put("layout/fragment_track_playback_0", R.layout.fragment_track_playback);
      sKeys.put("layout/fragment_ts_online_0", R.layout.fragment_ts_online);
      // The item tags begin here, covering the 52 item layouts numbered 162 to 213 in the forward
      // table.
      sKeys.put("layout/item_add_driver_0", R.layout.item_add_driver);
      sKeys.put("layout/item_alarm_driver_0", R.layout.item_alarm_driver);
      sKeys.put("layout/item_alarm_photo_0", R.layout.item_alarm_photo);
      sKeys.put("layout/item_alarm_video_0", R.layout.item_alarm_video);
      sKeys.put("layout/item_approval_0", R.layout.item_approval);
      sKeys.put("layout/item_car_dynamic_0", R.layout.item_car_dynamic);
      sKeys.put("layout/item_car_manager_0", R.layout.item_car_manager);
      sKeys.put("layout/item_car_task_0", R.layout.item_car_task);
      sKeys.put("layout/item_car_task_by_car_detail_info_0", R.layout.item_car_task_by_car_detail_info);
      sKeys.put("layout/item_company_person_0", R.layout.item_company_person);
      sKeys.put("layout/item_concrete_sale_report_0", R.layout.item_concrete_sale_report);
      sKeys.put("layout/item_concrete_settlement_report_0", R.layout.item_concrete_settlement_report);
      sKeys.put("layout/item_concrete_settlement_report_title_0", R.layout.item_concrete_settlement_report_title);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_contract_bill_check_detail_report_0", R.layout.item_contract_bill_check_detail_report);
      sKeys.put("layout/item_contract_bill_check_detail_report_title_0", R.layout.item_contract_bill_check_detail_report_title);
      sKeys.put("layout/item_contract_management_0", R.layout.item_contract_management);
      sKeys.put("layout/item_contract_price_0", R.layout.item_contract_price);
      sKeys.put("layout/item_contract_project_0", R.layout.item_contract_project);
      sKeys.put("layout/item_custom_info_0", R.layout.item_custom_info);
      sKeys.put("layout/item_driver_manager_0", R.layout.item_driver_manager);
      sKeys.put("layout/item_driver_task_0", R.layout.item_driver_task);
      sKeys.put("layout/item_driver_task_by_driver_detail_info_0", R.layout.item_driver_task_by_driver_detail_info);
      sKeys.put("layout/item_group_title_0", R.layout.item_group_title);
      sKeys.put("layout/item_job_0", R.layout.item_job);
      sKeys.put("layout/item_match_material_0", R.layout.item_match_material);
      // "layout/item_message_0" is its own key. The four longer item_message tags that follow are
      // separate entries and never match it.
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_alarm_detail_0", R.layout.item_message_alarm_detail);
      sKeys.put("layout/item_message_alarm_item_0", R.layout.item_message_alarm_item);
      sKeys.put("layout/item_message_alarm_list_0", R.layout.item_message_alarm_list);
      sKeys.put("layout/item_message_new_0", R.layout.item_message_new);
      sKeys.put("layout/item_message_search_car_0", R.layout.item_message_search_car);
      sKeys.put("layout/item_online_car_0", R.layout.item_online_car);
      sKeys.put("layout/item_operating_expense_0", R.layout.item_operating_expense);
      sKeys.put("layout/item_output_value_of_mixer_truck_0", R.layout.item_output_value_of_mixer_truck);
      sKeys.put("layout/item_party_b_info_0", R.layout.item_party_b_info);
      sKeys.put("layout/item_produce_task_0", R.layout.item_produce_task);
      sKeys.put("layout/item_receivables_summary_custom_detail_report_0", R.layout.item_receivables_summary_custom_detail_report);
      sKeys.put("layout/item_schedule_all_bl_0", R.layout.item_schedule_all_bl);
      sKeys.put("layout/item_schedule_all_cars_0", R.layout.item_schedule_all_cars);
      sKeys.put("layout/item_schedule_all_search_0", R.layout.item_schedule_all_search);
      sKeys.put("layout/item_schedule_all_title_0", R.layout.item_schedule_all_title);
      sKeys.put("layout/item_schedule_search_car_0", R.layout.item_schedule_search_car);
      sKeys.put("layout/item_select_company_0", R.layout.item_select_company);
      sKeys.put("layout/item_select_tractor_0", R.layout.item_select_tractor);
      sKeys.put("layout/item_switch_company_0", R.layout.item_switch_company);
      // item_switch_company_pop is keyed apart from layout_switch_company_pop further down, so
      // each tag returns its own resource id.
      sKeys.put("layout/item_switch_company_pop_0", R.layout.item_switch_company_pop);
      sKeys.put("layout/item_task_detail_car_0", R.layout.item_task_detail_car);
      sKeys.put("layout/item_task_order_0", R.layout.item_task_order);
      sKeys.put("layout/item_tractor_task_0", R.layout.item_tractor_task);
      sKeys.put("layout/item_vehicle_type_output_value_0", R.layout.item_vehicle_type_output_value);
      sKeys.put("layout/item_video_car_0", R.layout.item_video_car);
      // The layout_ tags begin here and resolve to the ids numbered 214 to 218.
      sKeys.put("layout/layout_contract_basic_info_0", R.layout.layout_contract_basic_info);
      sKeys.put("layout/layout_contract_price_info_0", R.layout.layout_contract_price_info);
      sKeys.put("layout/layout_home_statistics_0", R.layout.layout_home_statistics);
      sKeys.put("layout/layout_switch_company_pop_0", R.layout.layout_switch_company_pop);
      sKeys.put("layout/layout_window_speed_0", R.layout.layout_window_speed);
      // The pop_ tags resolve to the layouts numbered 219 and 220.
      sKeys.put("layout/pop_alarm_filter_0", R.layout.pop_alarm_filter);
      sKeys.put("layout/pop_layout_car_list_0", R.layout.pop_layout_car_list);
      // The last of the 221 entries. Any tag not listed in this block makes getLayoutId return 0.
      sKeys.put("layout/view_marker_0", R.layout.view_marker);
    }
  }
}
