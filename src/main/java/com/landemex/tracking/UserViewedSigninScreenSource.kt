/*
 * Lists the sign-in screen sources, each of which Gson sends as its lower-case annotated string
 * rather than the constant name.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class UserViewedSigninScreenSource(val value: String) {
    @SerializedName(value = "open app")
    OpenApp(value = "open app"),
    @SerializedName(value = "landing")
    Landing(value = "landing"),
    @SerializedName(value = "password reset")
    PasswordReset(value = "password reset"),
    @SerializedName(value = "sign up form")
    SignUpForm(value = "sign up form")
}
