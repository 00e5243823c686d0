/*
 * Lists where a captcha was requested; Gson writes each constant as its src_ string.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class CaptchaSourceTag(val value: String) {
    @SerializedName("src_signup")
    Signup("src_signup"),

    @SerializedName("src_bank_login")
    BankLogin("src_bank_login")
}
