/*
 * Request body for a remote setting command: the target SOID and TerminalSign, CmdType (1 seal, 0
 * unseal), remaining-amount and full-value settings, and the IsSyncGetStatus mode 1 to 3.
 * MortarRemoteSetParams carries it as its Info field.
 */
package com.alrivel.zhst.bean;

public class MortarRemoteSetParam {
	public int SOID;
    public String TerminalSign;
    /**
     * 命令类型 1密封 0解封
     */
    public int CmdType;
    /**
     * 设置剩余量参数
     */
    public int RestWeight;
    /**
     * 设置管满值参数
     */
    public int GuanWeight;
    /**
     * =1，读取设置完成后自动读取所有状态类 =2，读取设置完成后自动读取所有状态动作类 =3，仅读取设置记录
     */
    public int IsSyncGetStatus;

    /**
     * Only TerminalSign is quoted, because it is the sole String field; every other value prints
     * as a bare int.
     */
    @Override
    public String toString() {
        return "MortarRemoteSetParam{" +
                "SOID=" + SOID +
                ", TerminalSign='" + TerminalSign + '\'' +
                ", CmdType=" + CmdType +
                ", RestWeight=" + RestWeight +
                ", GuanWeight=" + GuanWeight +
                ", IsSyncGetStatus=" + IsSyncGetStatus +
                '}';
    }
}
