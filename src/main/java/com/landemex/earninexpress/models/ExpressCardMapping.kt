/*
 * Gson-mapped card content with a title, a subtitle and an optional button label that defaults to
 * null.
 */
package com.landemex.earninexpress.models

import com.google.gson.annotations.SerializedName

data class ExpressCardMapping(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("button")
    var button: String? = null
)
