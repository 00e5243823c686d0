/*
 * Two captcha sources; the wire strings, also kept in value, carry a src_ prefix.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class CaptchaSourceTag(val value: String) {
    @SerializedName(value = "src_signup")
    Signup("src_signup"),

    @SerializedName(value = "src_bank_login")
    BankLogin("src_bank_login");
}
