package com.caldavan.sdk.model;

/**
 * The body of CaldavanApi.searchSolution.
 */
public class SearchRequest {
}
