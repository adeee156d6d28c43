/*
 * Adapter item carrying a payload together with a view type, which a multi-type list reads through
 * getItemType to choose the row layout.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseMultiItemEntity<T> implements MultiItemEntity {
    private int type;
    private T data;

    public static final int ITEM_TYPE_TITLE = 0;
    public static final int ITEM_TYPE_CONTENT = 1;

    /**
     * Without an explicit type the item counts as a title row, type 0.
     */
    public BaseMultiItemEntity(T data) {
        this(ITEM_TYPE_TITLE, data);
    }

    public BaseMultiItemEntity(int type, T data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public @interface ItemType {
    }

    public T getData() {
        return data;
    }
}
