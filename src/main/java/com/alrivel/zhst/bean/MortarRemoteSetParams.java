package com.alrivel.zhst.bean;

public class MortarRemoteSetParams extends QueryBase{

    /**
     * SOID : 0
     * TerminalSign : 0
     * CmdType :0 //命令类型 1密封 0解封
     * RestWeight : 0 //设置剩余量参数
     * GuanWeight : 0 //设置管满值参数
     * IsSyncGetStatus : 0 //=1，读取设置完成后自动读取所有状态类 =2，读取设置完成后自动读取所有状态动作类 =3，仅读取设置记录
     */

    public MortarRemoteSetParam Info;
    /**
     * Wraps the command as Info; the other request fields come from QueryBase.
     */
    public MortarRemoteSetParams(MortarRemoteSetParam info) {
        Info = info;
    }
}
