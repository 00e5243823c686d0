/*
 * Holds the filter and paging settings that Gson writes out as an activity stream request; the
 * private fields are still serialized, since Gson reads them by reflection.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountActivityStreamAndBalanceRequest constructor(
    @SerializedName("filterByType")
    private val filterByType: RalvorioAccountActivityFilterType,
    @SerializedName("includeBalances")
    private val includeBalances: Boolean,
    @SerializedName("pageSize")
    private val pageSize: Int,
    @SerializedName("deviceDateTime")
    private val deviceDateTime: String,
    @SerializedName("nextPageKey")
    private val nextPageKey: String? = null,
    @SerializedName("flags")
    private val flags: ActivityStreamFlags? = null
)
