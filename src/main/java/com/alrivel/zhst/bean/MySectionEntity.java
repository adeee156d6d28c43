/*
 * List item for a multi-type adapter that is either a header carrying a title string or a content
 * entry carrying a data value. getItemType maps the header flag to ITEM_TYPE_TITLE (1) or
 * ITEM_TYPE_CONTENT (2), which lets the adapter choose the row layout.
 */
package com.alrivel.zhst.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分组列表项：标题或内容
 */
public class MySectionEntity<T> implements MultiItemEntity {
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    private T mData;
    private String mHeader;
    private boolean mIsHeader;

    /**
     * Builds a content item. mIsHeader stays false and mHeader stays null.
     */
    public MySectionEntity(T data) {
        mData = data;
    }

    /**
     * Builds a header item when isHeader is true. Passing false yields a content item whose data
     * is null.
     */
    public MySectionEntity(boolean isHeader, String header) {
        mIsHeader = isHeader;
        mHeader = header;
    }

    public T getData() {
        return mData;
    }

    public String getHeader() {
        return mHeader;
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    /**
     * Example: new MySectionEntity<>(true, "A") returns 1, and new MySectionEntity<>(x) returns 2.
     */
    @Override
    public int getItemType() {
        return mIsHeader ? ITEM_TYPE_TITLE : ITEM_TYPE_CONTENT;
    }

}
