/*
 * Gson-mapped slice of a result set whose items are typed Any, so callers must cast or convert
 * each element.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("Start")
    val start: Int,
    @SerializedName("Count")
    val count: Int,
    @SerializedName("Total")
    val total: Int,
    @SerializedName("Items")
    val items: List<Any>
)
