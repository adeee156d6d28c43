/*
 * Holds the strings passed as varargs in its Info list.
 */
package com.alrivel.zhst.bean;

import java.util.Arrays;
import java.util.List;

public class BSBasicInfoParam {
    private List<String> Info;

    public BSBasicInfoParam(String... info){
        Info = Arrays.asList(info);
    }
}
