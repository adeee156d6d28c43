/*
 * Describes one image by its path plus delete and update flags, all set together by the single
 * constructor.
 */
package com.alrivel.zhst.bean;

/**
 * 上传图片信息
 */
public class UploadPhoto {

    /**
     * 是否可删除
     */
    public boolean isCanDelete;
    /**
     * 是否更新
     */
    public boolean isUpdate;
    /**
     * 图片地址
     */
    public String path;

    public UploadPhoto(boolean isCanDelete, boolean isUpdate, String path) {
        this.isCanDelete = isCanDelete;
        this.isUpdate = isUpdate;
        this.path = path;
    }
}
