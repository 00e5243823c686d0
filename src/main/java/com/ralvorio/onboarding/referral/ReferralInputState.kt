/*
 * Parcelable states of referral code entry: nothing entered, a check in progress, an accepted code
 * with its message and data, or a rejected code with styled error text.
 */
package com.ralvorio.onboarding.referral

import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ReferralInputState : Parcelable {
    @Parcelize
    object Empty : ReferralInputState()

    @Parcelize
    object Validating : ReferralInputState()

    @Parcelize
    data class ValidCodeEntered(val successMessage: String, val validReferralCodeData: ValidReferralCodeData) : ReferralInputState()

    @Parcelize
    data class InvalidCodeEntered(val errorMessage: IStyleableText) : ReferralInputState()
}
