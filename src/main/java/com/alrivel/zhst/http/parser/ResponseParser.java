/*
 * Unwraps the BaseJsonInfo envelope and returns only its Data as T. It throws when the server
 * reports failure or sends empty data, and LoadingObserver recognises the empty-data case by
 * MSG_SERVER_DATA_NULL.
 */
package com.alrivel.zhst.http.parser;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.alrivel.zhst.bean.BaseJsonInfo;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser<T> extends TypeParser<T> {

    public final static String MSG_SERVER_DATA_NULL = "没有数据";

    protected ResponseParser() {

    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(@NonNull Response response) throws IOException {
        BaseJsonInfo<T> baseJsonInfo = Converter.convertTo(response, BaseJsonInfo.class, types);
        if (!baseJsonInfo.Suc) {
            if (baseJsonInfo.ErrCode == 0) {
                throw new IOException(baseJsonInfo.Info);
            } else {
                throw new ParseException(String.valueOf(baseJsonInfo.ErrCode), baseJsonInfo.Info, response);
            }
        }
        T t = baseJsonInfo.Data;
        // A call made for a String result may carry no Data; it then gets the server's Info text,
        // or a fixed fallback string when Info is empty, so a null String Data never fails as
        // empty.
        if (t == null && types[0] == String.class) {
            if (TextUtils.isEmpty(baseJsonInfo.Info)) {
                return (T) "操作成功";
            }
            return (T) baseJsonInfo.Info;
        }
        // ObjectUtils.isEmpty also treats an empty string, collection or map as empty, not only
        // null; for example, Data of "" with a String type reaches this point and throws.
        if (ObjectUtils.isEmpty(t)) {
            throw new ParseException(String.valueOf(baseJsonInfo.ErrCode), MSG_SERVER_DATA_NULL, response);
        }
        return t;
    }
}
