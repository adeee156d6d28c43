/*
 * Room-stored region record keyed by RegID, with ParentID pointing to its parent region; picker
 * views show it by its RegName.
 */
package com.alrivel.zhst.bean;

import com.contrarywind.interfaces.IPickerViewData;

@androidx.room.Entity
public class BS_Region implements IPickerViewData {
    /**
     RegID: 地域ID
     RegName: 地域名称
     ParentID: 上级地域ID
     RegLevel: 地域等级
     */
        @androidx.room.PrimaryKey public int RegID;
        public String RegName;
        public int ParentID;
        public int RegLevel;

    @Override
    public String getPickerViewText() {
        return RegName;
    }
}
