/*
 * Builds the legal sheet's state once, when the view model is created, from referral and
 * external-document config values, and turns dismiss and link taps into one-shot events. The
 * isReferralBonusEnabled flag picks which config values fill the title, the disclaimer text and
 * the link texts. The URL list holds the same three entries either way, and link texts and URLs
 * are paired by list position.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ReferralLegalBottomSheetViewModel(
    private val referralConfigVars: ReferralConfigVars,
    private val externalDocumentConfigVars: ExternalDocumentConfigVars,
    val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Config is read only here, so later config changes never reach an open sheet. Each link-text
     * element is cast to String, which throws if an element is not one.
     */
    internal val viewState = MutableStateFlow (
        ReferralLegalBottomSheetViewState(
            title = if (referralConfigVars.isReferralBonusEnabled) referralConfigVars.privacyUrl else referralConfigVars.heroImageUrl,
            disclaimerText = if (referralConfigVars.isReferralBonusEnabled) referralConfigVars.copyLinkSuccessText else referralConfigVars.onboardingBody,
            disclaimerLinkText = (if (referralConfigVars.isReferralBonusEnabled) referralConfigVars.eligibleRegions else referralConfigVars.referralHistory).map { it as String },
            disclaimerURL = listOf(
                referralConfigVars.retryLabel,
                externalDocumentConfigVars.generalTermOfServiceLink,
                externalDocumentConfigVars.fullPrivacyNoticeLink
            ),
        )
    )

    // Events are buffered for current collectors only and are not replayed to later ones.
    private val mutableEvents = MutableSharedFlow<ReferralLegalBottomSheetEvent>(extraBufferCapacity = 1)
    val events = mutableEvents

    fun onDismiss() {
        // With one buffer slot, tryEmit returns false and drops the event if an earlier event is
        // still waiting for a collector.
        mutableEvents.tryEmit(ReferralLegalBottomSheetEvent.Close)
    }

    /**
     * A link text opens the URL at its own position in disclaimerURL; a text with no URL at that
     * position opens nothing.
     */
    fun onLinkTapped(linkText: String) {
        val state = viewState.value
        // A text not in the list has an index of -1, and a repeated text resolves to its first
        // match. For example, tapping the second of three texts gives index 1, which opens
        // generalTermOfServiceLink.
        val url = state.disclaimerURL.getOrNull(state.disclaimerLinkText.indexOf(linkText)) ?: return
        mutableEvents.tryEmit(ReferralLegalBottomSheetEvent.LinkTapped(url))
    }

    companion object
}
