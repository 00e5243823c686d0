/*
 * Identifies an app by app_id alone, so equality follows that single string and the hash equals
 * appId.hashCode().
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class AppV1(
    @SerializedName("app_id")
    val appId: String,
) {
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is AppV1) false
        else appId == other.appId

    override fun hashCode() = 31.let {
        appId.hashCode()
    }

    override fun toString() =
        "AppV1(" +
            "appId=$appId)"
}
