/*
 * This is Parcelable state for the phone verification screen, holding Int visibility values, the
 * cached confirmation id, and the countdown text.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalPhoneVerificationViewState(
  val makePrimaryContactVisibility: Int,
  val cachedConfirmationId: String?,
  val remainingTimeInSeconds: String,
  val resendCodeButtonVisibility: Int,
  val resendCodePendingTimerVisibility: Int
) : Parcelable
