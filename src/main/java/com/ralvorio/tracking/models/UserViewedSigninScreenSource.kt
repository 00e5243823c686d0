/*
 * Gson writes Landing as "landing" through its annotation, and value stays private.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class UserViewedSigninScreenSource(private val value: String) {
    @SerializedName("landing")
    Landing("landing")
}
