package com.alrivel.zhst.bean;

//个人信息 请求 修改信息保存
public class UPersonParam {
    //    CompanyID :int
//    EntGUID ：string 员工ID
//    PersonName ：string  姓名
//    JobName ：string  职位
//    CFileInfo ：{
//        AnnexName:  备注   string
//                AnnexFile:       用户头像         二进制流的base 64字符串
//    }
    public int CompanyID;
    public String EntGUID;
    public String PersonName;
    public String JobName;
    public GOV_AnnexInfo CFileInfo;

    /**
     * Only the company and employee IDs are set here. The name, job and CFileInfo stay null until
     * assigned.
     */
    public UPersonParam(int companyId, String entGUID) {
        CompanyID = companyId;
        EntGUID = entGUID;
    }
}
