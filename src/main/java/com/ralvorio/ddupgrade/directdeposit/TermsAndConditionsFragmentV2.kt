/*
 * Shows a terms-and-conditions step built with Compose, driven by a view model shared across the
 * host activity. The fragment watches that view model's state LiveData and draws nothing until the
 * state holds a value. Three pieces render from each state snapshot: the main terms content, a
 * legal bottom sheet and a standard-transfer confirmation sheet. The sheets open or close
 * according to boolean flags in that snapshot. Clicks either call view model methods or write a
 * copied state back, and the next snapshot then re-renders the sheets.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.home.data.levelup.bank.BankCardContentModel
import com.ralvorio.home.view.homecardview.templates.compose.BashCardBinder
import com.ralvorio.network.payrollprovider.model.AccessTokenResponse
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class TermsAndConditionsFragmentV2 : Fragment() {

    /**
     * Both the store and the factory come from the activity, so every fragment in that activity
     * gets the same view model instance. The view model is created lazily on first access and
     * needs the fragment to be attached.
     */
    private val viewModelDelegate = createViewModelLazy(
        viewModelClass  = UpgradeFlowViewModel::class,
        storeProducer   = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    private fun getViewModel(): UpgradeFlowViewModel = viewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // observeAsState gives null until the LiveData has a value, then recomposes this
            // content on every later change.
            val upgradeFlowState by getViewModel()._upgradeFlowState.observeAsState()

            // While the state is null, no part of the screen is composed. Each callback below
            // reads the current LiveData value rather than this snapshot. Where a callback writes
            // with ?.copy and the value is null, it writes null back. In the Early Pay path of the
            // confirmation sheet, selectedTransferType is set before createV2Account is called.
            upgradeFlowState?.also { stateSnapshot ->
                DS.DesignSystemTheme {
                    BankCardContentModel.TermsAndConditionsV2(
                        upgradeFlowState = stateSnapshot,
                        onCloseXClicked = {
                            getViewModel().onExitPressed(addressContext = "UpgradeFlow Terms CTA")
                        },
                        onContinueClicked = {
                            getViewModel().onTermsAndConditionsV2ContinuePressed()
                        },
                        onLegalTermsClicked = {
                            getViewModel()._upgradeFlowState.value = getViewModel()._upgradeFlowState.value?.copy(showLegalBottomSheet = true)

                            getViewModel().tracker.trackElementInteraction(
                                addressContext = "UpgradeFlow Terms CTA",
                                elementContext = "DepositAccountTerms"
                            )
                        },
                        onCheckboxClicked = {
                            getViewModel().onTermsAndConditionsCheckboxClicked()
                        },
                        onMethodToggleClicked = { transferType ->
                            getViewModel().onMethodToggleClicked(transferType)
                        }
                    )

                    // The sheet is open exactly while showLegalBottomSheet is true. On dismiss,
                    // false is written back, and the next snapshot closes the sheet. A link tap
                    // records the tap before the link opens in a custom tab on the activity.
                    BashCardBinder.TermsAndConditionsLegalBottomSheet(
                        reportEvents = true,
                        state = DSSheet.State(stateSnapshot.showLegalBottomSheet),
                        onDismissRequested = { getViewModel()._upgradeFlowState.value = getViewModel()._upgradeFlowState.value?.copy(showLegalBottomSheet = false) },
                        onLegalLinkClicked = { link ->
                            getViewModel().trackTermsAndConditionsLinkPressed(link)
                            CustomTabsLauncher.showUrl(link, requireActivity())
                        },
                    )


                    // Standard transfer confirmation bottom sheet
                    AccessTokenResponse.TermsAndConditionsStandardConfirmationBottomSheet(
                        state = DSSheet.State(stateSnapshot.showStandardConfirmationBottomSheet),
                        onCtaClicked = { getViewModel().hideStandardConfirmationBottomSheet() },
                        onEarlyPayClicked = {
                            getViewModel().hideStandardConfirmationBottomSheet()

                            getViewModel()._upgradeFlowState.value = getViewModel()._upgradeFlowState.value?.copy(selectedTransferType = TransferType.EarlyPay)

                            // Create V2 account with Early Pay selected
                            getViewModel().hideStandardConfirmationBottomSheet()
                            getViewModel().createV2Account()

                            getViewModel().tracker.trackElementInteraction(
                                addressContext = "EarlyPayUpsell CTA",
                                elementContext = getViewModel().mapButtonContextToString(TransferType.EarlyPay)
                            )
                        },
                        onStandardClicked = {
                            getViewModel().hideStandardConfirmationBottomSheet()
                            getViewModel().createV2Account()

                            getViewModel().tracker.trackElementInteraction(
                                addressContext = "EarlyPayUpsell CTA",
                                elementContext = getViewModel().mapButtonContextToString(TransferType.Standard)
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The screen is recorded on every resume, including each return from another activity such
        // as the custom tab.
        getViewModel().trackScreen("UpgradeFlow Terms", trackPageView = true)
    }

    companion object
}
