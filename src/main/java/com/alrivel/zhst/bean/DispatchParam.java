/*
 * QueryBase parameter whose IsAll is read from the default SPUtils store under transport_volume at
 * construction, or 0 if the key is absent.
 */
package com.alrivel.zhst.bean;

import com.blankj.utilcode.util.SPUtils;

public class DispatchParam extends QueryBase {
    private int IsAll;
    public DispatchParam(){
        IsAll = SPUtils.getInstance().getInt("transport_volume", 0);
    }
}
