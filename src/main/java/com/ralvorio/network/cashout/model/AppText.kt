/*
 * Gson-mapped pair of a text string and a format string, both optional.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class AppText(
        @SerializedName("text")
        val text: String? = null,

        @SerializedName("format")
        val format: String? = null
)
