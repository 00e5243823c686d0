/*
 * Shows the card AutoPay upsell as a Compose screen plus a confirmation bottom sheet, both driven
 * by the activity-scoped AutoPayUpsellViewModel. The UI observes the view model's state LiveData
 * and re-renders whenever it changes. Each button first sends an analytics event through the view
 * model's tracker. It then hands the action to the view model, or opens the terms link, the FAQ
 * screen or back navigation.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class AutoPayUpsellFragment : Fragment() {
    /**
     * Scoped to the hosting activity, so any other fragment in that activity that asks for this
     * view model gets the same instance and state.
     */
    private val viewModel: AutoPayUpsellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeLayout {
        // Nothing is drawn until the LiveData holds a value, because observeAsState yields null on
        // the first composition.
        val state = viewModel._state.observeAsState().value ?: return@composeLayout
        DS.DesignSystemTheme {
            // Pay-manually on this screen passes false to onAutoPaySetupSecondaryPressed, while
            // the bottom sheet passes true, so the view model can tell which surface the choice
            // came from.
            JarClosureBalanceDisclosureViewModel.AutoPayUpsellScreen(
                onTurnOnAutopayPress = {
                    viewModel.tracker.trackAutoPayScreenInteraction(
                        "turn-autopay-on",
                        viewModel.source
                    )

                    viewModel.updateAutoPaySettings(true)
                },
                onPayManuallyPress = {
                    viewModel.tracker.trackAutoPayScreenInteraction(
                        "pay-manually",
                        viewModel.source
                    )
                    viewModel.tracker.trackScreen("Card AutoPay Upsell Confirm", viewModel.source)

                    viewModel.onAutoPaySetupSecondaryPressed(false)
                },
                onBackPressed = {
                    viewModel.tracker.trackAutoPayScreenInteraction("Back", viewModel.source)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                onTermsAndConditionsPress = {
                    viewModel.tracker.trackAutoPayScreenInteraction(
                        "AutopayTerms",
                        viewModel.source
                    )
                    CustomTabsLauncher.showUrl(
                        viewModel.getAutopayTermsAndConditionsLink(),
                        requireActivity()
                    )
                },
                onMoreOptionsButtonPress = {
                    startActivity(
                        RoutingComponent.navigator.createIntent(
                            requireContext(),
                            IntentKey.Support.FullFaq()
                        )
                    )
                }
            )

            // The sheet's visibility comes only from isAutoPayBottomSheetVisible. Dismissing
            // writes a copy with that flag set to false straight into _state, and the next
            // recomposition hides the sheet. If _state is null, the safe-call leaves it null.
            RalvoRioPayrollEmployerInfoModel.AutoPayUpsellBottomSheet(
                state = DSSheet.State(showing = state.isAutoPayBottomSheetVisible),
                onDismissRequest = {
                    viewModel.trackAutoPayConfirmScreenInteraction("Dismiss")
                    viewModel._state.value = viewModel._state.value?.copy(
                        isAutoPayBottomSheetVisible = false
                    )
                },
                onTurnOnAutopayPress = {
                    viewModel.trackAutoPayConfirmScreenInteraction("turn-autopay-on")
                    viewModel.updateAutoPaySettings(true)
                },
                onPayManuallyPress = {
                    viewModel.trackAutoPayConfirmScreenInteraction("pay-manually")
                    viewModel.onAutoPaySetupSecondaryPressed(true)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the terms tab or the FAQ activity logs the
        // screen view again.
        viewModel.tracker.trackScreen("Card AutoPay Upsell", viewModel.source)
    }

    companion object
}
