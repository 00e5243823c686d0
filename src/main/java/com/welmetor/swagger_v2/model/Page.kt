/*
 * Gson-mapped paging info: a total count, with prev and next left null when absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("total")
    val total: Int,
    @SerializedName("prev")
    val prev: String? = null,
    @SerializedName("next")
    val next: String? = null
)
