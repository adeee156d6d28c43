package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK's ReverseGeoCodeResult (com.baidu.mapapi.search.geocode, not served). */
public class ReverseGeoCodeResult extends SearchResult {
    private AddressComponent addressDetail;

    public static class AddressComponent {
        public String city;
    }

    /** Null unless the search succeeded, which needs Baidu's server. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
