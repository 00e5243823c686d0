/*
 * Parcelable verification-screen state: timer text, three View visibility ints and an optional
 * cached confirmation id.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalEmailVerificationViewState(
    val remainingTimeInSeconds: String,
    val makePrimaryContactVisibility: Int,
    val cachedConfirmationId: String?,
    val resendCodeButtonVisibility: Int,
    val resendCodePendingTimerVisibility: Int,
): Parcelable
