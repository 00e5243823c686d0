/*
 * Holds the single landing-screen source label, which Gson writes as "sign up".
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class UserViewedLandingScreenSource(private val value:String) {
    @SerializedName("sign up")
    SignUp("sign up"),
}
