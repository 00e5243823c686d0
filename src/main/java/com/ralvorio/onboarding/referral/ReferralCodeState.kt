/*
 * Parcelable render state for ReferralCodeInput, holding two View visibility values and optional
 * valid-code data.
 */
package com.ralvorio.onboarding.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralCodeState(
    val promptVisibility: Int,
    val enteredValueVisibility: Int,
    val validReferralData: ValidReferralCodeData?,
) : Parcelable {
    companion object
}
