/*
 * Gson request body carrying one page identifier under "PageVisited".
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PageVisitedRequest(
    @SerializedName("PageVisited")
    val pageVisited: String
)
