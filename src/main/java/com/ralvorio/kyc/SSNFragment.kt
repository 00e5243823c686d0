/*
 * Hosts the SSN entry step in a Compose view and draws the full-number or last-four screen, chosen
 * from the ssnState of the activity-scoped KYCViewModel. Each recomposition builds new click and
 * text handlers, each given the fragment and a numeric id. The carrier disclosure sheet is toggled
 * by writing a changed copy of the state back into ssnState, which triggers the next
 * recomposition.
 */
package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.SSNLast4Screen
import com.ralvorio.kyc.compose.SSNScreen
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.compose.states.withMobileCarrierDisclosureShown

class SSNFragment : Fragment() {
    /**
     * A delegated property gets a generated getKycViewModel getter, which would clash on the JVM
     * with the explicit getKycViewModel() below, so the annotation renames it. activityViewModels
     * scopes the model to the host activity, so ssnState outlives this fragment's view.
     */
    @get:JvmName("kycViewModelDelegate")
    private val kycViewModel: KYCViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Which screen is drawn follows the state subtype: Full shows SSNScreen and Last4 shows
        // SSNLast4Screen, each with its own back and continue handlers.
        setContent {
            // Starts from ssnState's current value and recomposes on every later change; it is
            // null while ssnState holds no value.
            val viewState by kycViewModel.ssnState.observeAsState()
            // With no state yet the content stays blank instead of drawing either screen.
            if (viewState != null) {
                DS.DesignSystemTheme {
                    // Shows or hides the mobile carrier disclosure bottom sheet
                    val showCarrierDisclosure = { kycViewModel.ssnState.value = kycViewModel.ssnState.value?.withMobileCarrierDisclosureShown(true) }
                    // Both lambdas copy the current state with the flag changed. If ssnState is
                    // null at that moment, the safe call writes null, which blanks the screen
                    // through the check above.
                    val dismissCarrierDisclosure = { kycViewModel.ssnState.value = kycViewModel.ssnState.value?.withMobileCarrierDisclosureShown(false) }
                    // The !! is needed because a delegated local cannot be smart-cast after the
                    // null check. Full wraps its text handler to pass it.content, while Last4
                    // hands SSNFragmentTextHandler over directly.
                    when (val state: SSNScreenState = viewState!!) {
                        // The buttons go to the fragment's SSNFragmentClickHandler (ids 0-7 for the
                        // full SSN, 4 and 8-12 for the last four), typed digits to its
                        // SSNFragmentTextHandler.
                        is SSNScreenState.Full -> SSNScreen(
                            state,
                            onBackPress = SSNFragmentClickHandler(this@SSNFragment, 0),
                            onClosePress = SSNFragmentClickHandler(this@SSNFragment, 7),
                            onLearnMorePress = SSNFragmentClickHandler(this@SSNFragment, 6),
                            onContinuePress = SSNFragmentClickHandler(this@SSNFragment, 5),
                            onSSNBottomSheetDismiss = SSNFragmentClickHandler(this@SSNFragment, 1),
                            onTOSPress = SSNFragmentClickHandler(this@SSNFragment, 2),
                            onPrivacyPolicyPress = SSNFragmentClickHandler(this@SSNFragment, 3),
                            onSSNChange = { SSNFragmentTextHandler(this@SSNFragment, 0).invoke(it.content) },
                            onMobileCarrierDisclosureCtaClick = showCarrierDisclosure,
                            onMobileCarrierDisclosureBottomSheetDismiss = dismissCarrierDisclosure
                        )
                        is SSNScreenState.Last4 -> SSNLast4Screen(
                            state,
                            onBackPress = SSNFragmentClickHandler(this@SSNFragment, 4),
                            onClosePress = SSNFragmentClickHandler(this@SSNFragment, 13),
                            onLearnMorePress = SSNFragmentClickHandler(this@SSNFragment, 12),
                            onContinuePress = SSNFragmentClickHandler(this@SSNFragment, 11),
                            onSSNBottomSheetDismiss = SSNFragmentClickHandler(this@SSNFragment, 8),
                            onTOSPress = SSNFragmentClickHandler(this@SSNFragment, 9),
                            onPrivacyPolicyPress = SSNFragmentClickHandler(this@SSNFragment, 10),
                            onSSNChange = SSNFragmentTextHandler(this@SSNFragment, 1),
                            onMobileCarrierDisclosureCtaClick = showCarrierDisclosure,
                            onMobileCarrierDisclosureBottomSheetDismiss = dismissCarrierDisclosure
                        )
                    }
                }
            }
        }
    }

    /**
     * Public accessor for the shared view model, for code that is handed the fragment, as each
     * handler above is.
     */
    fun getKycViewModel(): KYCViewModel = kycViewModel

    /**
     * Empty companion: it adds a Companion object but no members.
     */
    companion object
}
