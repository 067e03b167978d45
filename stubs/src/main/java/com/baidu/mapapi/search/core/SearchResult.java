/*
 * Stand-in for the Baidu search SDK's SearchResult, which is not served: the outcome of a search,
 * in its public field error.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
