/*
 * Immutable, parcelable snapshot of the verification screen, plus derived flags the layout reads.
 * Defaults show both options and the secondary button, select the phone option and enable the
 * primary button.
 */
package com.ralvorio.onboarding.accountmerge

import com.ralvorio.onboarding.R
import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountVerificationViewState(
    val email: String = "",
    val phoneNumber: String = "",
    val option1Visibility: Int = View.VISIBLE,
    val option2Visibility: Int = View.VISIBLE,
    val secondaryButtonVisibility: Int = View.VISIBLE,
    val selectedId: Int = R.id.phone_option,
    val primaryButtonText: Int = R.string.send_a_link,
    val primaryButtonEnabled: Boolean = true,
) : Parcelable {

    val shouldEnablePrimaryButton: Boolean get() = primaryButtonEnabled

    /** A link can be sent only while one of the two contacts is shown. */
    val shouldShowPrimaryButton: Boolean
        get() = option1Visibility == View.VISIBLE || option2Visibility == View.VISIBLE

    val shouldShowSecondaryButton: Boolean get() = secondaryButtonVisibility == View.VISIBLE

    /**
     * When both options are GONE, for example with no masked contacts, neither the radio group nor
     * the primary button shows.
     */
    val shouldShowRadioGroup: Boolean get() = shouldShowPrimaryButton
}
