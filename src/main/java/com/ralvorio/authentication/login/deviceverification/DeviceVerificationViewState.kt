package com.ralvorio.authentication.login.deviceverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The resend part of the device verification screen, kept in the saved state: a countdown until a
 * new code may be asked for, or the resend button.
 */
sealed class DeviceVerificationViewState : Parcelable {
    /** [remainingTimeInSeconds] is the countdown as shown, "mm:ss". */
    @Parcelize
    data class ResendTimerPending(val remainingTimeInSeconds: String) : DeviceVerificationViewState()

    @Parcelize
    data object ResendEnabled : DeviceVerificationViewState()
}
