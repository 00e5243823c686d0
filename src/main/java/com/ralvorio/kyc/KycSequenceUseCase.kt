/*
 * Tracks where the user is in the KYC screen sequence and which sequence applies. Mutable flags,
 * set by callers and by getNextScreen, choose between the short, prefill and standard lists. Those
 * lists are rebuilt on every read, so changing a flag changes totalScreens at once. getNextScreen
 * sets the flags and returns the starting screen, and hasNextScreen and previousScreen then check
 * screen against the chosen list. Each instance is built for one source through the assisted
 * Factory.
 */
package com.ralvorio.kyc

import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.data.kyc.models.DomainKycFlowType
import com.ralvorio.kyc.models.KycProvider
import com.ralvorio.kyc.models.Screen
import com.ralvorio.routing.IntentKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class KycSequenceUseCase @AssistedInject constructor(
    @Assisted internal val source: IntentKey.Kyc.Source,
    private val kycConfigVars: KycConfigVars,
) {
    var prefillFlow: Boolean = false
    var confirmed: Boolean = false
    var shortFlow: Boolean = false
    var documentVerificationEnabled: Boolean = false
    val provider: KycProvider = KycProvider.Prove
    var screen: Screen = Screen.CONTACT_INFO
    var prefillOtp: Boolean = true
    var showIntro: Boolean = true

    val standardScreens: List<Screen>
        get() {
            return listOfNotNull(
                Screen.INTRO.takeIf { showIntro },
                Screen.CONTACT_INFO,
                Screen.ADDRESS,
                Screen.DATE_OF_BIRTH,
                Screen.SSN,
                Screen.CONFIRMATION_DETAILS,
                Screen.DOCUMENT_VERIFICATION.takeIf { documentVerificationEnabled },
            )
        }

    val prefillScreens: List<Screen>
        get() {
            return listOfNotNull(
                Screen.INTRO.takeIf { showIntro },
                Screen.PREFILL_OTP.takeIf { prefillOtp },
                Screen.PREFILL_SSN,
                Screen.CONTACT_INFO,
                Screen.ADDRESS,
                Screen.DATE_OF_BIRTH,
                Screen.CONFIRMATION_DETAILS,
                Screen.DOCUMENT_VERIFICATION.takeIf { documentVerificationEnabled },
            )
        }

    val shortScreens: List<Screen>
        get() {
            return listOfNotNull(
                Screen.CONTACT_INFO,
                Screen.ADDRESS,
                Screen.DATE_OF_BIRTH,
                Screen.SSN,
                Screen.CONFIRMATION_DETAILS,
                Screen.DOCUMENT_VERIFICATION.takeIf { documentVerificationEnabled },
            )
        }

    val totalScreens: List<Screen>
        get() {
            return when {
                // The short flow wins when both shortFlow and prefillFlow are set.
                shortFlow -> shortScreens
                prefillFlow -> prefillScreens
                else -> standardScreens
            }
        }

    /**
     * Returns true only when screen is in the current sequence, is not its first entry and is not
     * excluded below. For example, in the standard flow with the intro shown and screen set to
     * ADDRESS, it returns true and previousScreen then gives CONTACT_INFO. In the short flow,
     * every listed screen returns false.
     */
    fun hasNextScreen(): Boolean {
        return if (screen == totalScreens.firstOrNull()) {
            false
        } else if (prefillFlow && screen in listOf(Screen.CONFIRMATION_DETAILS, Screen.CONDENSED_CONFIRMATION_DETAILS)) {
            false
        } else if (shortFlow && screen in shortScreens) {
            false
        } else if (screen == Screen.DOCUMENT_VERIFICATION) {
            false
        } else {
            // Screens outside the chosen list, such as CONDENSED_CONFIRMATION_DETAILS in the
            // standard flow, return false.
            screen in totalScreens
        }
    }

    /**
     * The screen before the current one in the current sequence; back only asks for it when
     * hasNextScreen() is true, so the current screen is in the sequence and not its first.
     */
    fun previousScreen(): Screen = totalScreens[totalScreens.indexOf(screen) - 1]

    // Picks the prefill flow when details need no confirmation and the classic flow isn't preferred.
    fun getNextScreen(
        shouldConfirmDetails: Boolean,
        preferredFlow: DomainKycFlowType,
        prefillOtp: Boolean = true,
    ): Screen? {
        // Both flags are written before any list is read, so the returned screen is never INTRO.
        // The prefill flow starts at PREFILL_OTP, or at PREFILL_SSN when prefillOtp is false, and
        // the standard flow starts at CONTACT_INFO. The screen property itself is not updated
        // here.
        this.prefillOtp = prefillOtp
        showIntro = false
        return if (kycConfigVars.isManualReviewEnabled() && !shouldConfirmDetails && preferredFlow != DomainKycFlowType.Classic) {
            prefillFlow = true
            prefillScreens.firstOrNull()
        } else if (!shouldConfirmDetails) {
            standardScreens.firstOrNull()
        } else {
            confirmed = true
            // With prefillFlow set, hasNextScreen returns false for either confirmation screen
            // returned below.
            prefillFlow = true
            if (source == IntentKey.Kyc.Source.CardAccount) {
                Screen.CONDENSED_CONFIRMATION_DETAILS
            } else {
                Screen.CONFIRMATION_DETAILS
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(source: IntentKey.Kyc.Source): KycSequenceUseCase
    }
}
