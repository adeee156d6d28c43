/*
 * Review request for mix orders. It captures the login key from LoginInfoUtils when constructed
 * and carries task and match ID arrays, a remark, and per-match material lists in PBDetailList.
 */
package com.alrivel.zhst.bean;

import com.alrivel.zhst.utils.LoginInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核配比单
 * */

public class ExperimentCompositionNotifyCheck {

    private String LoginKey;

    /**
     * The key is read once, here, so an object built before login, or kept past a re-login, holds
     * the key current at construction.
     */
    public ExperimentCompositionNotifyCheck() {
        LoginKey = LoginInfoUtils.getLoginKey();
    }

    public String[] TaskGuid;
    public String[] MatchID;
    public String[] TaskID;
    public String Remark;
    public List<PBList> PBDetailList=new ArrayList<>();


    public static class PBList {
        public String MatchID;
        public List<MaterialInfo> PBDetail;
    }
}
