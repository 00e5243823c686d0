package com.ralvorio.authentication.login.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the OTP screen gets under "key_dto": the username (an email address or a phone number) the
 * code is sent to.
 */
@Parcelize
data class OtpDto(val contact: String) : Parcelable
