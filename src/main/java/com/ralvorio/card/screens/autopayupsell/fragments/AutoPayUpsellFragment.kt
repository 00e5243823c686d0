/*
 * Hosts the AutoPay upsell screen as a Compose view whose view model is shared with the host
 * activity. Nothing is drawn until the view model's state LiveData holds a value. Once it does,
 * the upsell screen and a bottom sheet are drawn, and the sheet's visibility is read from that
 * state. Every action except opening the FAQ first logs an interaction through the view model's
 * tracker, then calls the view model or navigates. A screen view is logged on every resume.
 */
package com.ralvorio.card.screens.autopayupsell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopayupsell.AutoPayUpsellState
import com.ralvorio.card.tracker.upgradeflow.AutoPayUpsellTracker
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.fileupload.data.FileUploadFailed
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class AutoPayUpsellFragment : Fragment() {
    /**
     * Scoped to the activity, so any fragment in the same activity that uses activityViewModels
     * gets this same instance and state.
     */
    private val viewModel: AutoPayUpsellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return with(FragmentComposeUtils) {
            composeLayout {
                // observeAsState recomposes this block whenever _state changes and yields null
                // before the LiveData is first set, which leaves the screen empty.
                val state: AutoPayUpsellState? = viewModel._state.observeAsState().value

                state?.let { currentState ->
                    DS.DesignSystemTheme {
                        // The lambdas are passed by position, so their order must match the
                        // screen's parameters: turn on, pay manually, back, terms, then FAQ.
                        DeviceAuthenticationResponse.AutoPayUpsellScreen(
                            viewModel.isAutoPayV2Enabled(),
                            {
                                viewModel.tracker.trackAutoPayScreenInteraction("turn-autopay-on", viewModel.source)
                                viewModel.updateAutoPaySettings(true)
                            },
                            {
                                viewModel.tracker.trackAutoPayScreenInteraction("pay-manually", viewModel.source)
                                // Besides the interaction, this path logs the confirm screen view
                                // with the same context as onResume, then passes false, whereas
                                // the sheet's pay-manually button passes true.
                                val tracker = viewModel.tracker
                                val source = viewModel.source
                                tracker.tracker.trackScreen(
                                    "Card AutoPay Upsell Confirm",
                                    mapOf("context" to AutoPayUpsellTracker.getScreenContext(tracker, source))
                                )
                                viewModel.onAutoPaySetupSecondaryPressed(false)
                            },
                            {
                                viewModel.tracker.trackAutoPayScreenInteraction("Back", viewModel.source)
                                // Going through the dispatcher lets any registered back callbacks
                                // run before the activity's default back handling.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            },
                            {
                                viewModel.tracker.trackAutoPayScreenInteraction("AutopayTerms", viewModel.source)
                                // The terms link follows the same V2 flag that was passed to the
                                // screen, so the link matches the variant shown.
                                CustomTabsLauncher.showUrl(
                                    if (viewModel.isAutoPayV2Enabled()) viewModel.autopayConfigVars.getAutopayTermsAndConditionsLinkV2() else viewModel.autopayConfigVars.getAutopayTermsAndConditionsLink(),
                                    requireActivity()
                                )
                            },
                            {
                                // Unlike the other actions, opening the FAQ logs no interaction.
                                startActivity(
                                    RoutingComponent.navigator.createIntent(
                                        requireContext(),
                                        IntentKey.Support.FullFaq()
                                    )
                                )
                            }
                        )
                        // A new sheet state is built on each recomposition from
                        // isAutoPayBottomSheetVisible, so the LiveData decides whether the sheet
                        // shows.
                        FileUploadFailed.AutoPayUpsellBottomSheet(
                            DSSheet.State(currentState.isAutoPayBottomSheetVisible),
                            viewModel.isAutoPayV2Enabled(),
                            {
                                viewModel.trackAutoPayConfirmScreenInteraction("Dismiss")
                                val data = viewModel._state
                                val value = data.value
                                // Writes back a copy whose first constructor argument is false,
                                // which recomposes this block. A null state stays null.
                                data.value = value?.copy(false)
                            },
                            {
                                viewModel.trackAutoPayConfirmScreenInteraction("turn-autopay-on")
                                viewModel.updateAutoPaySettings(true)
                            },
                            {
                                viewModel.trackAutoPayConfirmScreenInteraction("pay-manually")
                                viewModel.onAutoPaySetupSecondaryPressed(true)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Runs on every resume, so returning from the terms tab or the FAQ logs the screen again.
        super.onResume()
        val tracker = viewModel.tracker
        val source = viewModel.source
        tracker.tracker.trackScreen(
            "Card AutoPay Upsell",
            mapOf("context" to AutoPayUpsellTracker.getScreenContext(tracker, source))
        )
    }

    companion object
}
