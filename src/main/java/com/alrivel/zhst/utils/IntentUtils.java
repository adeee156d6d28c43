/*
 * Static helpers for documents: openDoc views a URL with any app that handles its type, and
 * selectDocument builds a picker intent limited to Word and PDF files.
 */
package com.alrivel.zhst.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Locale;

/**
 * 文档的打开与选择
 */
public class IntentUtils {

    /**
     * 用能查看该类型的应用打开文档地址，类型按扩展名判断
     */
    public static void openDoc(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity reports false when the intent could not be started, which turns into the
        // toast instead of an exception.
        if (!ActivityUtils.startActivity(intent)) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    /**
     * 选择 Word / PDF 文档的 Intent，结果的 data 为所选文件的 Uri
     */
    public static Intent selectDocument() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf"});
        return intent;
    }
}
