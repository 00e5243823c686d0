/*
 * Holds the form's parcelable UI state. Both name errors default to placeholder text and the
 * button starts disabled, while the referral code state has no default and must always be
 * supplied.
 */
package com.ralvorio.onboarding.userdetails

import android.os.Parcelable
import com.ralvorio.onboarding.referral.ReferralCodeState
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDetailsPhoneSignUpViewState(
    val firstNameError: IStyleableText = IStyleableText.placeholder,
    val lastNameError: IStyleableText = IStyleableText.placeholder,
    val enableButton: Boolean = false,
    val referralCodeState: ReferralCodeState,
    val hasInteractedWithInput: Boolean = false,
) : Parcelable
