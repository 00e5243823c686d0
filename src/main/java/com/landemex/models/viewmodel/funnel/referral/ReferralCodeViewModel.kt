package com.landemex.models.viewmodel.funnel.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landemex.R
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

class ReferralCodeViewModel : ViewModel() {

    private val _viewState = MutableLiveData<ReferralCodeViewState>(viewState)

    val referralCodeViewState: LiveData<ReferralCodeViewState> = _viewState

    var referralLink: String? = null
        get() = field

    private val shareCode = extractShareCode(referralLink)

    private var viewState: ReferralCodeViewState = ReferralCodeViewState(
        headerText = "Did somebody invite you? Enter their referral code here.",
        headerCTAText = "Referral Code",
        hintText = "REFERRAL CODE (OPTIONAL)",
        hintExample = "TOM251",
        errorText = "We couldn't find that code. Enter a different one?",
        footerHintText = shareCode.isNullOrEmpty(),
        referralCode = shareCode,
        ctaText = "CONTINUE",
        secondaryCtaText = "Skip",
        ctaEnabled = false,
        secondaryCtaEnabled = false,
        iconVisible = R.drawable.valid_icon,
        isStartOfReferralCodeFlow = false,
        referralCodeError = false
    )
        get() = field
        set(value) {
            // A copy() that changes nothing equals the current state, so observers get no repeated
            // emission.
            if (field == value) return

            // LiveData.setValue must run on the main thread, so the handlers that assign viewState
            // must be called there.
            _viewState.value = value
            field = value
        }

    /**
     * Non-blank input marks the start of the referral flow. Null or blank input still enables the
     * CTA but shows the error icon and sets referralCodeError.
     */
    fun onUserEnteredReferralCode(referralCode: String?) {
        if (referralCode.isNotNullOrBlank())
            viewState = viewState.copy(
                ctaEnabled = true,
                secondaryCtaEnabled = false,
                iconVisible = R.drawable.valid_icon,
                isStartOfReferralCodeFlow = true,
                referralCodeError = false
            )
        else
            viewState = viewState.copy(
                ctaEnabled = true,
                secondaryCtaEnabled = false,
                iconVisible = R.drawable.error_red,
                isStartOfReferralCodeFlow = false,
                referralCodeError = true
            )
    }

    /**
     * Skipping disables both CTAs and clears any error shown for a previously entered code.
     */
    fun onUserSkipped() {
        viewState = viewState.copy(
            ctaEnabled = false,
            secondaryCtaEnabled = false,
            iconVisible = R.drawable.valid_icon,
            isStartOfReferralCodeFlow = true,
            referralCodeError = false
        )
    }

    /**
     * Returns the text after the last "/", e.g. "a/b/TOM251" gives "TOM251". A link ending in "/"
     * gives "", and one with no "/" gives null.
     */
    private fun extractShareCode(referralLink: String?): String? {
        if (referralLink.isNullOrEmpty()) return null
        val lastSlashIndex = referralLink.lastIndexOf("/")
        val length = referralLink.length
        return if (lastSlashIndex >= 0 && length > lastSlashIndex)
            referralLink.substring(lastSlashIndex + 1)
        else
            null
    }
}
