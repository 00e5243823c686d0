package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.ssnLast4Screen
import com.ralvorio.kyc.compose.ssnScreen
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.compose.states.withMobileCarrierDisclosureShown

class SSNFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment reads and writes the same KYCViewModel instance as
     * the activity's other fragments.
     */
    private val kycViewModel: KYCViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Which screen is drawn follows the state subtype: Full shows ssnScreen and Last4 shows
        // ssnLast4Screen, each with its own back and continue handlers.
        setContent {
            val viewState by kycViewModel.ssnState.observeAsState()
            // observeAsState yields null until ssnState emits its first value, so nothing is drawn
            // before then.
            if (viewState != null) {
                DesignSystemTheme {
                    // Shows or hides the mobile carrier disclosure bottom sheet
                    val showCarrierDisclosure = { kycViewModel.ssnState.value = kycViewModel.ssnState.value?.withMobileCarrierDisclosureShown(true) }
                    // Both disclosure callbacks rewrite ssnState from its current value, keeping
                    // every other field and changing only the disclosure flag.
                    val dismissCarrierDisclosure = { kycViewModel.ssnState.value = kycViewModel.ssnState.value?.withMobileCarrierDisclosureShown(false) }
                    // viewState is a delegated property, so it cannot be smart-cast after the null
                    // check; the !! relies on the check above.
                    when (val state: SSNScreenState = viewState!!) {
                        is SSNScreenState.Full -> ssnScreen(
                            state,
                            remember(this@SSNFragment) { this@SSNFragment::onClickBackFromFullSSN },
                            remember(this@SSNFragment) { this@SSNFragment::onClickMobileCarrierDisclosureLinkHyperText},
                            remember(this@SSNFragment) { this@SSNFragment::onClickPartnerBrandedDisclaimer },
                            remember(this@SSNFragment) { this@SSNFragment::onClickTermsLink },
                            remember(this@SSNFragment) { this@SSNFragment::onClickPrivacyLink },
                            remember(this@SSNFragment) { this@SSNFragment::onClickSSNIdentifyLink },
                            remember(this@SSNFragment) { this@SSNFragment::onClickAcceptSSNInfoTooltipAction },
                            remember(this@SSNFragment) { this@SSNFragment::onClickContinueFromFullSSN },
                            showCarrierDisclosure,
                            dismissCarrierDisclosure
                        )
                        is SSNScreenState.Last4 -> ssnLast4Screen(
                            state,
                            remember(this@SSNFragment) { this@SSNFragment::onClickBackFromSSNLast4 },
                            remember(this@SSNFragment) { this@SSNFragment::onClickChangeSSNFromSSNLast4 },
                            remember(this@SSNFragment) { this@SSNFragment::onClickRetryFromSSNLast4Error },
                            remember(this@SSNFragment) { this@SSNFragment::onClickTermsLink },
                            remember(this@SSNFragment) { this@SSNFragment::onClickPrivacyLink },
                            remember(this@SSNFragment) { this@SSNFragment::onClickSSNIdentifyLink },
                            remember(this@SSNFragment) { this@SSNFragment::onClickAcceptSSNInfoTooltipAction },
                            remember(this@SSNFragment) { this@SSNFragment::onClickContinueFromSSNLast4 },
                            showCarrierDisclosure,
                            dismissCarrierDisclosure
                        )
                    }
                }
            }
        }
    }

    /**
     * Each handler only forwards to kycViewModel. The remember(this@SSNFragment) wrappers keep one
     * method reference per fragment across recompositions.
     */
    private fun onClickTermsLink() = kycViewModel.onClickTermsLink()

    private fun onClickPrivacyLink() = kycViewModel.onClickPrivacyLink()

    private fun onClickSSNIdentifyLink() = kycViewModel.onClickSSNIdentifyLink()

    private fun onClickAcceptSSNInfoTooltipAction() = kycViewModel.onClickAcceptSSNInfoTooltipAction()

    private fun onClickBackFromFullSSN() = kycViewModel.onClickBackFromFullSSN()

    /**
     * The entered value is forwarded unchanged.
     */
    private fun onClickContinueFromFullSSN(value: String) = kycViewModel.onClickContinueFromFullSSN(value)

    private fun onClickMobileCarrierDisclosureLinkHyperText() =
        kycViewModel.onClickMobileCarrierDisclosureLink()

    private fun onClickPartnerBrandedDisclaimer() =
        kycViewModel.onClickPartnerBrandedDisclaimer()

    private fun onClickBackFromSSNLast4() = kycViewModel.onClickBackFromSSNLast4()

    private fun onClickContinueFromSSNLast4(value: String) = kycViewModel.onClickContinueFromSSNLast4(value)

    private fun onClickChangeSSNFromSSNLast4() = kycViewModel.onClickChangeSSNFromSSNLast4()

    private fun onClickRetryFromSSNLast4Error() = kycViewModel.onClickRetryFromSSNLast4Error()

    fun getKycViewModel(): KYCViewModel = kycViewModel

    companion object
}
