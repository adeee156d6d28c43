/*
 * Parses an HTTP response into the full BaseJsonInfo wrapper, with T resolved from the type given
 * to the constructor, and turns a failed envelope into an exception. Unlike ResponseParser, it
 * returns the whole wrapper and does not check for empty data.
 */
package com.alrivel.zhst.http.parser;

import androidx.annotation.NonNull;

import com.alrivel.zhst.bean.BaseJsonInfo;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class BaseJsonInfoParser<T> extends TypeParser<BaseJsonInfo<T>> {

    protected BaseJsonInfoParser() {
    }

    public BaseJsonInfoParser(Type type) {
        super(type);
    }

    @Override
    public BaseJsonInfo<T> onParse(@NonNull Response response) throws IOException {
        BaseJsonInfo<T> baseJsonInfo = Converter.convertTo(response, BaseJsonInfo.class, types);
        // When Suc is false, ErrCode 0 raises a plain IOException with Info as its message; any
        // other code, such as 5, raises a ParseException with code "5" and the same Info.
        if (!baseJsonInfo.Suc) {
            if (baseJsonInfo.ErrCode == 0) {
                throw new IOException(baseJsonInfo.Info);
            } else {
                throw new ParseException(String.valueOf(baseJsonInfo.ErrCode), baseJsonInfo.Info, response);
            }
        }

        return baseJsonInfo;
    }
}
