package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu search SDK's SearchResult (com.baidu.mapapi.search.core, not served): the outcome of a search. */
public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR, NETWORK_ERROR
    }
}
