/*
 * Collects the relative endpoint paths the app sends requests to, as interface constants that are
 * implicitly public, static and final. Paths group by their leading segment: Basic for login,
 * users, companies, cars and drivers; ERP for tasks, stations, materials and reports; HT for
 * contracts and receivables; GPS for positions, tracks and video servers; Msg for alarms;
 * DispatchCar for the car queue. These are compile-time constants, so their values are copied into
 * calling classes, and changing one means recompiling those callers.
 */
package com.alrivel.zhst.http;

public interface Api {
    //登录
    String loginout="Basic/LoginOut";
    /**
     * logout and loginout are two separate endpoints, LogOff and LoginOut, so choose by path
     * rather than by the similar field names.
     */
    String logout="Basic/LogOff";
    String login = "Basic/CheckLogin";
    /**
     * getMsgList sits under Basic/Msg, unlike the alarm paths further down, which start with Msg/
     * directly.
     */
    String getMsgList="Basic/Msg/Msg_MsgList";
    //注册
    String register = "Basic/Register";

    //获取企业二维码
    String getEntCodeInfo = "QZJ/GetEntCodeInfo";

    //选择企业
    String chooseCompany = "Basic/User/ChooseCompany";

    // 验证码
    String getSmsCode = "Basic/SendMsgCode";
    String heart = "Basic/Heart";

    //获取用户信息
    String getUserInfo = "Basic/User/GetUserInfo";
    //获取个人信息
    String getUPersonInfo = "Basic/User/GetUPersonInfo";

    //获取所有地区
    String getAllRegion = "Basic/GetAllRegion";

    //获取所有企业信息
    String getComList = "Basic/Company/GetComList";

    /**
     * getVideoServers and getVideoServersBySOID share the GPS prefix, and the second differs only
     * by its BySOID suffix.
     */
    String getVideoServers = "GPS/GetVideoServers";

    String getVideoServersBySOID = "GPS/GetVideoServersBySOID";

    //获取车辆信息
    String getCarInfoList = "Basic/Car/GetCarInfoList";

    //获取司机信息
    String getDriverList = "Basic/Driver/GetDriverList";

    //获取单车的json
    String getECarInfo = "Basic/Car/GetECarInfo";

    /**
     * getSaleInfo carries the HT contract prefix, although it is declared among the Basic car and
     * driver entries.
     */
    String getSaleInfo = "HT/GetSaleInfo";

    //获取单司机信息
    String getEditDriverInfo = "Basic/Driver/GetEditDriverInfo";

    //生产任务单（施工点、搅拌站信息）
    String getBuildPlaceData = "ERP/Task/GetBuildPlaceData";
    //供应企业（搅拌站及联储站信息）
    String getBsData = "ERP/Task/GetBsData";

    /**
     * The field name and the path's last segment differ here, GetFacData, so search by value when
     * tracing callers.
     */
    String getFacList = "ERP/Task/GetFacData";

    //客户信息
    String getCustomData = "ERP/Task/GetCustomData";

    /**
     * getYWJLList likewise maps to a Data segment, GetYWJLData, under ERP/Task.
     */
    String getYWJLList = "ERP/Task/GetYWJLData";
    //砼类
    String getPouringData = "ERP/Task/GetPouringData";
    //材料类别
    String getMaterialTypeTree = "ERP/Task/GetMaterialTypeTree";

    //获取任务状态
    String getProduceTaskList = "ERP/Task/ST_GetProduceTask";
    //新增生产任务单
    String addTask = "ERP/Task/WLProduceMgr/AddTask";
    //添加修改企业
    String addComInfo = "Basic/Company/AddComInfo";
    String editComInfo = "Basic/Company/EditComInfo";

    //取消或者删除调度单
    String delTask = "ERP/Task/QYCarProduceTask/DelTask";
    /**
     * closeTask and delTask both live under ERP/Task/QYCarProduceTask and differ only in their
     * last segment.
     */
    String closeTask = "ERP/Task/QYCarProduceTask/CloseTask";
    //获取司机的任务列表
    String getDriverTaskList = "Basic/Driver/GetDriverTaskList";
    //获取车辆的任务列表
    String getCarTaskList = "Basic/Car/GetCarTaskList";
    //车辆GPS信息
    String getGPS = "GPS/QueryCarGPS";
    //获取车辆列表(多车轨迹)
    String getCarTasks = "Basic/Car/GetCarTasks";
    //获取司机列表(多车轨迹)
    String getDriverTasks = "Basic/Driver/GetDriverTasks";
    //获取车辆当天调度单
    String getDispTaskForProduceList = "ERP/Task/ST_GetDispTaskForProduce";

    //修改客户
    String addCustomInfo = "ERP/Task/AddCustomInfo";
    //删除客户
    String delCustom = "ERP/Task/DelCustom";
    //未设置路线的调度单
    String getQYCarList = "ERP/Task/GetQYCarList";
    //删除车
    String delCarInfo = "Basic/Car/DelCarInfo";
    //获取用户权限获取所有菜单权限，用于判断这个人的权限
    String getMenuRightInfo = "Basic/User/GetMenuRightInfo";

    //获取搅拌站信息
    String getBsInfo = "ERP/Task/GetBsInfo";
    //更新搅拌站
    String addBsInfo = "ERP/Task/AddBsInfo";
    //删除搅拌站
    String delBsInfo = "ERP/Task/DelBsInfo";
    /**
     * Compare getDispatchTaskDetail further down, which uses the separate ST_GetDispatchTaskDetail
     * path.
     */
    String getProduceTaskDetail = "ERP/Task/ST_GetProduceTaskDetail";
    /**
     * Same final segment as getProduceTaskList, ST_GetProduceTask, but under
     * ERP/Task/WLProduceMgr, so the two are different endpoints.
     */
    String getTractorTaskList = "ERP/Task/WLProduceMgr/ST_GetProduceTask";
    /**
     * Also under WLProduceMgr, as are addTask above and taskConfim below.
     */
    String getTractorTaskInfo = "ERP/Task/WLProduceMgr/TaskInfo";

    /**
     * The path segment is TaskConfim exactly as written, and the field name uses the same
     * spelling.
     */
    String taskConfim = "ERP/Task/WLProduceMgr/TaskConfim";
    /**
     * getCarBasicInfo is the only constant here under the ERP/Car prefix.
     */
    String getCarBasicInfo = "ERP/Car/ST_GetCarBasicInfo";

    //获取添加车辆所有车型
    String getBrandTypeList = "Basic/Car/GetBrandTypeList";

    //获取添加车辆所有车型
    String getCarType = "ERP/Basic/Basic_GetCarType";
    /**
     * Distinct from getCarType above: ERP/Task/GetCarType versus ERP/Basic/Basic_GetCarType.
     */
    String getTaskCarType = "ERP/Task/GetCarType";
    //添加车辆
    String addCarInfo = "Basic/Car/AddCarInfo";
    //编辑司机信息
    String editDriverInfo = "Basic/Driver/EditDriverInfo";
    //添加司机
    String addDriverInfo = "Basic/Driver/AddDriverInfo";

    //删除司机
    String delDriverInfo = "Basic/Driver/DelDriverInfo";
    //编辑车辆信息
    String editCarInfo = "Basic/Car/EditCarInfo";
    //修改企业管家信息
    String editComMgrInfo = "Basic/Company/EditComMgrInfo";
    //新增用户修改用户头像，用户附件信息
    String editComFile = "Basic/Company/EditComFile";
    //获取企业类别
    String getComTypeList = "Basic/Company/GetComTypeList";
    //获取企业部门
    String getComDepts = "Basic/Company/GetComDepts";
    //修改企业服务信息
    String editComServInfo = "Basic/Company/EditComServInfo";
    //获取轨迹数据
    String queryHistoryData = "GPS/QueryHistoryData";
    //获取告警信息数据
    String getAlarmList = "Msg/AlarmList";
    //获取未处理的告警信息数量
    String getAlarmItemList = "Msg/GetAlarmItemList";
    //获取单个司机的信息
    String getDriverApplyComInfo = "Basic/Driver/GetDriverApplyComInfo";
    //获取单个司机申请的公司列表
    String getDriverApplyComList = "Basic/Driver/GetDriverApplyComList";
    //获取公司的司机列表
    String getEPersonList = "Basic/Company/GetEPersonList";
    //是否同意司机申请
    String checkDriverApplyCom = "Basic/Driver/SHDriverApplyCom";
    //获取轨迹数据
    String queryHistoryDataSimp = "GPS/QueryHistoryDataSimp";
    //获取警告信息数据
    String getCarAlarmList = "Msg/CarAlarmList";
    //获取下载信息
    String getDownloadInfo = "Basic/GetDownloadInfo";
    //获取系统参数配置信息
    String getParamConfig = "Basic/GetParamConfig";

    //合同列表
    String getHTList = "HT/GetPageList";
    //合同客户列表
    String getHTCustomList = "HT/GetCustomList";
    //合同列表
    String getHTCustomBsList = "HT/GetCustomBsList";
    //合同详情
    String getHTDetail = "HT/GetDetail";
    //新增合同
    String addContract = "HT/AddContract";
    //验证合同编码
    String checkContractId = "HT/CheckContractId";
    //合同类型
    String getContractTypeList = "HT/GetContractTypeList";
    //上传文件
    String attachmentUpload = "HT/AttachmentUpload";
    //合同状态变更
    String modifyContractStatus = "HT/ContractStatusModify";
    //供应商合同状态变更
    String modifyBSContractStatus = "HT/BSContractStatusModify";
    //获取默认值
    String getHTDefault = "HT/GetDefault";
    //获取客户负责人
    String getHTCustomManagerList = "HT/GetCustomManagerList";
    /**
     * Its summary counterpart is getContractBillCheckReport just below; both are HT paths.
     */
    String getContractBillCheckDetailReport = "HT/GetContractBillCheckDetailReport";
    //收款金额合计
    String getContractBillCheckReport = "HT/GetContractBillCheckReport";
    /**
     * The three GetReceivablesSummary paths differ only by suffix: BsDetail, CustomDetail and
     * Report.
     */
    String getReceivablesSummaryBsDetail = "HT/GetReceivablesSummaryBsDetail";
    String getReceivablesSummaryCustomDetail = "HT/GetReceivablesSummaryCustomDetail";
    String getReceivablesSummaryReport = "HT/GetReceivablesSummaryReport";
    //混凝土技术参数
    String getHTTechParamList = "HT/GetTechParamList";
    //特种砼
    String getHTSpecialMaterialList = "HT/GetSpecialMaterialList";
    //浇筑方式
    String getHTPouringMethodList = "HT/GetPouringMethodList";
    //退货校正
    String htReturnCheck = "HT/ReturnCheck";
    //审批
    String htCheck = "HT/Check";
    //获取新的搅拌站实时生产信息
    String getNewRunProduceTaskForReal = "ERP/Basic/ST_GetNewRunProduceTaskForReal";
    //获取某一砂石骨料物资日常使用数据
    String getGuanBasicInfo = "ERP/SJG/SJG_GetGuanBasicInfo";
    //修改砂石骨料物资日常使用数据
    String modifyGuanBasicInfo = "ERP/SJG/SJG_ModifyGuanBasicInfo";
    //加载砂石骨料物资所有分类信息
    String loadAllMaterialType = "ERP/Basic/ST_LoadAllMaterialType";
    //砂石骨料物资日常使用tab
    String queryGuanUsageForBS = "ERP/SJG/ST_RPTQueryGuanUsageForBS";
    /**
     * getBSDistance and loadAllFactory follow the ERP/Basic/Basic_ pattern shared by many later
     * entries.
     */
    String getBSDistance = "ERP/Basic/Basic_GetBSDistance";
    String loadAllFactory = "ERP/Basic/Basic_LoadAllFactory";
    //砂石骨料审批状态tab
    String querySCData = "ERP/RPT/ST_RPTQuerySCData";
    //砂石骨料审批状态tab
    String querySCDataDetail = "ERP/RPT/ST_RPTQuerySCDataDetail";
    //送检计划/送检结果tab
    String querySJUsageData = "ERP/SJG/ST_RPTQuerySJUsageData";
    //任务执行跟踪
    String getRunDispatchTaskForTask = "ERP/Basic/ST_GetRunDispatchTaskForTask";
    /**
     * Shares the ERP/CNCL prefix with getHntTJData, getRptTJTimeParam, getMortarUseTodayMonthYear
     * and saveRptTJTimeParam.
     */
    String getSJGCompanyMinWarnSet = "ERP/CNCL/ST_GetSJGCompanyMinWarnSet";
    /**
     * Pairs by name with addModifyBuildSet, deleteBuildSet and setBuildSetTop; all four are
     * ERP/Basic paths.
     */
    String loadAllBuildSet = "ERP/Basic/Basic_LoadAllBuildSet";
    String getOrderCarList = "/ERP/Basic/Bs_GetOrderCarList";
    String loadEntPerson = "ERP/Basic/Basic_LoadEntPerson";
    /**
     * addModifyTaskOrder, getTaskOrderList and checkTaskOrder are the only ERP/Order paths.
     */
    String addModifyTaskOrder = "ERP/Order/TaskOrder_AddModifyData";
    String getTaskOrderList = "ERP/Order/TaskOrder_LoadData";
    //任务单详情
    String getDispatchTaskDetail = "ERP/Task/ST_GetDispatchTaskDetail";
    //任务单详情
    String getDispatchTaskDetailForSOID = "ERP/Task/ST_GetDispatchTaskDetailForSOID";
    //获取历史录入的信息
    String loadBuildPlaceInfo = "ERP/Basic/Basic_LoadBuildPlaceInfo";
    //重要地点记录
    String loadCommonlyUsedBuildPlace = "ERP/Basic/Basic_LoadCommonlyUsedBuildPlace";
    /**
     * Companions of loadCommonlyUsedBuildPlace for delete and add-or-modify; all three are under
     * ERP/Basic.
     */
    String deleteCommonlyUsedBuildPlace = "ERP/Basic/Basic_DeleteCommonlyUsedBuildPlace";
    String addModifyCommonlyUsedBuildPlace = "ERP/Basic/Basic_AddModifyCommonlyUsedBuildPlace";
    String addModifyBuildSet = "ERP/Basic/Basic_AddModifyBuildSet";
    //获取砼工作量报表
    String getHntTJData = "ERP/CNCL/ST_HomeGetHntTJData";
    //获取企业信息
    String getComInfo = "Basic/Company/GetComInfo";
    //校验订单
    String checkTaskOrder = "ERP/Order/TaskOrder_DataCheck";

    //获取车播
    String getLedQueueSet = "DispatchCar/getLedQueueSet";
    /**
     * getLedQueueSet and getAllDispatchCar are the only DispatchCar paths, and both end in a
     * segment starting with a lowercase letter.
     */
    String getAllDispatchCar = "DispatchCar/getAllDispatchCar";
    /**
     * The ERP/Match group is recipeCollection, matchBack, matchRZInfo, matchPageList, matchPass,
     * matchSave and matchDetail.
     */
    String recipeCollection = "ERP/Match/RecipeCollection";
    String matchBack = "ERP/Match/MatchBack";
    //是否授权
    String matchRZInfo = "ERP/Match/MatchRZInfo";
    String matchPageList = "ERP/Match/MatchPageList";
    String matchPass = "ERP/Match/MatchPass";
    String matchSave = "ERP/Match/MatchSave";
    String matchDetail = "ERP/Match/MatchDetail";
    /**
     * A sibling of getNewRunProduceTaskForReal: same ERP/Basic folder, with All in place of New.
     */
    String getAllRunProduceTaskForReal = "ERP/Basic/ST_GetAllRunProduceTaskForReal";
    //车辆二维码
    String getCarListMx = "Basic/Car/GetCarListMx";
    //司机二维码
    String getDriverListMx = "Basic/Driver/GetDriverListMx";
    /**
     * getOnlineCarList is the only path under Basic/OnlineCar.
     */
    String getOnlineCarList = "Basic/OnlineCar/GetOnlineCarList";
    /**
     * Pairs by name with saveRptTJTimeParam below; both use ERP/CNCL with matching ST_ segments.
     */
    String getRptTJTimeParam = "ERP/CNCL/ST_GetRptTJTimeParam";
    String getMortarUseTodayMonthYear = "ERP/CNCL/Home_GetMortarUseTodayMonthYear";
    String getPFDetail = "ERP/Basic/ST_GetPFDetail";
    /**
     * updateBSPosition is the only path under the ERP/BS prefix.
     */
    String updateBSPosition = "ERP/BS/ST_UpdateBSPosition";
    /**
     * The three SJGInitialized variants differ only in suffix (none, AndSearch, Search), so check
     * the full string before swapping one for another.
     */
    String SJGInitialized = "ERP/SJG/SJGInitialized";
     String SJGInitializedAndSearch="ERP/SJG/SJGInitializedAndSearch";
    String SJGInitializedSearch="ERP/SJG/SJGInitializedSearch";
    /**
     * The SJG_ constants reuse the server segment as their field name, underscore included.
     */
    String SJG_AddGroupType="ERP/SJG/SJG_AddGroupType";
    String SJG_LoadGroupType="ERP/SJG/SJG_LoadGroupType";
    /**
     * getFacBSBasicInfo is the only path under ERP/FC.
     */
    String getFacBSBasicInfo="ERP/FC/ST_GetFacBSBasicInfo";
    String SJG_GetGuanDetailInfo="ERP/SJG/SJG_GetGuanDetailInfo";
    /**
     * getSpecialMaterial, getTechParam and getPouringMethod are ERP/Basic paths whose names match
     * the HT lists getHTSpecialMaterialList, getHTTechParamList and getHTPouringMethodList.
     */
    String getSpecialMaterial ="ERP/Basic/ST_GetSpecialMaterial";
    String getTechParam="ERP/Basic/ST_GetTechParam";
    String getPouringMethod ="ERP/Basic/ST_PouringMethod";
    /**
     * remoteSetWeight and loadSetValueRangeParam both sit under ERP/SJG.
     */
    String remoteSetWeight ="ERP/SJG/ST_RemoteSetWeight";
    //设置砂石骨料料仓范围阀值
    String loadSetValueRangeParam ="ERP/SJG/LoadSetValueRangeParam";
    /**
     * addModifyBuildPlace is under ERP/Task, while addModifyBuildSet and addModifyCustomInfo use
     * ERP/Basic.
     */
    String addModifyBuildPlace = "ERP/Task/AddModifyBuildPlace";
    /**
     * Differs from addCustomInfo above, which uses ERP/Task/AddCustomInfo; likewise delCustomInfo
     * below differs from delCustom.
     */
    String addModifyCustomInfo = "ERP/Basic/Basic_AddModifyCustomInfo";
    /**
     * The money paths that follow share the ERP/Basic/Basic_ prefix and pair Info with TJ
     * variants, such as carMoneyInfo with carMoneyTJ and entMoneyInfoByCarType with
     * entMoneyTJByCarType.
     */
    String carMoneyInfo = "ERP/Basic/Basic_CarMoneyInfo";
    String carMoneyTJ = "ERP/Basic/Basic_CarMoneyTJ";
    String delCustomInfo = "ERP/Basic/Basic_DelCustomInfo";
    String deleteBuildSet = "ERP/Basic/Basic_DeleteBuildSet";
    String entMoneyInfoByCarType = "ERP/Basic/Basic_EntMoneyInfoByCarType";
    String entMoneyTJByCarType = "ERP/Basic/Basic_EntMoneyTJByCarType";
    String entMoneyTJByHZ = "ERP/Basic/Basic_EntMoneyTJByHZ";
    /**
     * getAddress and getAllCarList use Bs_ segments under ERP/Basic, as do getCarList and
     * getOrderCarList.
     */
    String getAddress = "ERP/Basic/Bs_GetAddrByParam";
    String getAllCarList = "ERP/Basic/Bs_GetAllCar";
    /**
     * getBsList is an ERP/Task path, distinct from getBsData and getBsInfo, which are also under
     * ERP/Task.
     */
    String getBsList = "ERP/Task/GetBsList";
    String getCarList = "ERP/Basic/Bs_GetCarList";
    String getCarMessage = "Basic/Car/GetCarMessage";
    String getComZLInfo = "Basic/Company/GetComZLInfo";
    /**
     * getCustom and getCustomList sit beside getCustomData under ERP/Task, while loadCustomInfo is
     * the ERP/Basic one.
     */
    String getCustom = "ERP/Task/GetCustom";
    String getCustomList = "ERP/Task/GetCustomList";
    /**
     * Joins the Basic/User group with getUserInfo, chooseCompany and getMenuRightInfo.
     */
    String getUserScopeCompany = "Basic/User/GetUserScopeCompany";
    String loadCustomInfo = "ERP/Basic/Basic_LoadCustomInfo";
    String loadMixInfoBYCompany = "ERP/Basic/LoadMixInfoBYCompany";
    String loadMixingStation = "ERP/Basic/Basic_LoadMixingStation";
    String optMoneyTJ = "ERP/Basic/Basic_OptMoneyTJ";
    String saveRptTJTimeParam = "ERP/CNCL/ST_SaveRptTJTimeParam";
    String setBuildSetTop = "ERP/Basic/ST_SetBuildSetTop";
    String yyMoneyTJ = "ERP/Basic/Basic_YYMoneyTJ";
}
