package com.ralvorio.authentication.login.deviceverification

import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText

/**
 * What the device verification screen shows while a code is sent and checked.
 */
sealed class DeviceVerificationEvent {
    object SendingVerificationCode : DeviceVerificationEvent()

    object VerifyingCode : DeviceVerificationEvent()

    class VerificationCodeSent(val username: String, val successMessage: StyleableText) : DeviceVerificationEvent()

    class CodeVerificationSuccess(val username: String, val successMessage: StyleableText) : DeviceVerificationEvent()

    class InvalidCode(val errorMessage: StyleableText) : DeviceVerificationEvent()

    class ErrorSendingVerificationCode(val errorMessage: StyleableText) : DeviceVerificationEvent()

    class ErrorVerifyingCode(val errorMessage: IStyleableText) : DeviceVerificationEvent()

    class RequestTokenExpired(val errorMessage: StyleableText) : DeviceVerificationEvent()

    class AutoFillSmsCode(val otpCode: String?) : DeviceVerificationEvent()
}
