/*
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult, which is not served: the answer to a
 * point-to-address search, with the description of the place.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final String sematicDescription;

    ReverseGeoCodeResult(ERRORNO error, String sematicDescription) {
        super(error);
        this.sematicDescription = sematicDescription;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }
}
