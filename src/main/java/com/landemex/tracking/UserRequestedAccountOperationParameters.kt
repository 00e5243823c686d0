/*
 * Gson-mapped LoggingParamsBase parameters for one logging event naming an account operation. The
 * required operationName is one of two constants, each written as its lowercase annotated string,
 * so PhoneVerificationCodeSent becomes "phone verification code sent".
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserRequestedAccountOperationParameters (
    @SerializedName("operationName")
    val operationName: OperationName
) : LoggingParamsBase {
    enum class OperationName(val value: String) {
        @SerializedName("email verification code sent")
        EmailVerificationCodeSent("email verification code sent"),
        @SerializedName("phone verification code sent")
        PhoneVerificationCodeSent("phone verification code sent"),
    }
}
