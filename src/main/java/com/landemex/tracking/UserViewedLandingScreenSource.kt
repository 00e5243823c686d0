/*
 * Gson-serializable set of three source strings, each stored both in @SerializedName and in value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class UserViewedLandingScreenSource(val value: String)  {
    @SerializedName(value = "open app")
    OpenApp("open app"),
    @SerializedName(value = "sign in")
    SignIn("sign in"),
    @SerializedName(value = "sign up")
    SignUp("sign up"),
}
