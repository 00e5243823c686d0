/*
 * Wraps a list of activity stream flags under the JSON key "flags".
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class ActivityStreamFlags(
    @SerializedName("flags")
    val flags: List<ActivityStreamFlag>
)
