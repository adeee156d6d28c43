package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** Stand-in for the Baidu search SDK's SuggestionResult (com.baidu.mapapi.search.sug, not served). */
public class SuggestionResult extends SearchResult {
    private List<SuggestionInfo> suggestions;

    public static class SuggestionInfo {
        private LatLng pt;
        private String address;

        public LatLng getPt() {
            return pt;
        }

        public String getAddress() {
            return address;
        }
    }

    /** Null unless the search succeeded, which needs Baidu's server. */
    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
