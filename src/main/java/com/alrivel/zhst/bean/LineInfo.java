/*
 * Serializable public-field record of string identifiers, a name, an int status, a type string and
 * a list of string-to-string maps.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LineInfo implements Serializable {
    public String MixGUID;
    public String MixName;
    public String MatchID;
    public int Status;

    public String MixtureType;
    public List<Map<String, String>> MixMatch;

}
