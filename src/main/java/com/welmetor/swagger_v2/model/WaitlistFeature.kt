/*
 * One-constant enum; its Gson name and value string are identical.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class WaitlistFeature(val value: String) {
    @SerializedName(value = "RalvorioExpress") RalvorioExpress("RalvorioExpress")
}
