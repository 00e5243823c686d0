package com.caldavan.sdk.model;

/**
 * One solution returned by CaldavanApi.searchSolution.
 */
public class SearchResponse {
}
