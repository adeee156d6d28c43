/*
 * Response to a remote setting command: a status, the SetID assigned to the setting, and the SOID,
 * command type and terminal that it targeted.
 */
package com.alrivel.zhst.bean;

public class MortarRemoteSetReturn {
    public int  Status;
    public int  SetID;
    public int  SOID;
    public int  CmdType;
    public String TerminalSign;

    /**
     * Prints CmdType last, after TerminalSign, which differs from the field declaration order.
     */
    @Override
    public String toString() {
        return "MortarRemoteSetReturn{" +
                "Status=" + Status +
                ", SetID=" + SetID +
                ", SOID=" + SOID +
                ", TerminalSign='" + TerminalSign + '\'' +
                ", CmdType=" + CmdType +
                '}';
    }
}
