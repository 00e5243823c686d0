/*
 * Runs a screen that offers three options for a bank given by name and acts on the one confirmed
 * with Continue. The view state is built once from the assisted bankName and the config values,
 * and is exposed read-only through readonlyState. onSelectOption only stores the chosen id.
 * onContinueClick reads that id back, maps it to an UnsupportedBankOption, tracks the click, and
 * then emits a navigation event: at once, after fetching a vendor name, or after activating the
 * offers list preview. One-shot events go out through exposedEvents, and progress shows through
 * the isPerformingAction flag.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCase
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class UnsupportedBankOLPViewModel @AssistedInject constructor(
    @Assisted private val bankName: String,
    private val loggerManager: LoggerManager,
    private val getMarketplaceVendorNameUseCase: GetMarketplaceVendorNameUseCase,
    private val activateOffersListPreviewUseCase: ActivateOffersListPreviewUseCase,
    private val unsupportedBankTracker: UnsupportedBankOLPTracker,
    configVars: UnsupportedBankOLPConfigVars
) : ViewModel() {

    /**
     * bankName is passed at creation time through this factory; every other constructor argument
     * comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(bankName: String): UnsupportedBankOLPViewModel
    }

    /**
     * The message template is filled with bankName through String.format, so a template "%s is not
     * supported" with bankName "My Bank" gives "My Bank is not supported". Each option id is the
     * enum constant's name, which lets onContinueClick turn it back into the enum with valueOf.
     */
    private val _state = MutableStateFlow(
        UnsupportedBankOLPViewState(
            bankName = bankName,
            message = configVars.message.format(bankName),
            options = listOf(
                UnsupportedBankOLPViewState.OptionItem(
                    id = UnsupportedBankOption.LINK_PAYCHECK_BANK.name,
                    title = configVars.optionLinkTitle,
                    subtitle = configVars.optionLinkSubtitle,
                    icon = DSIcons.General.link,
                    testTag = "UNSUPPORTED_BANK_OLP_OPTION_LINK_PAYCHECK_BANK_TEST_TAG"
                ),
                UnsupportedBankOLPViewState.OptionItem(
                    id = UnsupportedBankOption.EXPLORE_PRODUCTS.name,
                    title = configVars.optionExploreTitle,
                    subtitle = configVars.optionExploreSubtitle,
                    icon = DSIcons.Finance.salePercent,
                    testTag = "UNSUPPORTED_BANK_OLP_OPTION_EXPLORE_PRODUCTS_TEST_TAG"
                ),
                UnsupportedBankOLPViewState.OptionItem(
                    id = UnsupportedBankOption.SWITCH_BANK.name,
                    title = configVars.optionSwitchTitle,
                    subtitle = configVars.optionSwitchSubtitle,
                    icon = DSIcons.Finance.bank,
                    testTag = "UNSUPPORTED_BANK_OLP_OPTION_SWITCH_BANK_TEST_TAG"
                )
            )
        )
    )

    val readonlyState: StateFlow<UnsupportedBankOLPViewState> = _state.asStateFlow()

    /**
     * Events are wrapped in SingleEvent so that a re-observing screen, for example after a
     * configuration change, can tell which navigation has already been handled.
     */
    private val _events = MutableLiveData<SingleEvent<UnsupportedBankOLPEvent>>()
    val exposedEvents: LiveData<SingleEvent<UnsupportedBankOLPEvent>> = _events

    fun trackScreenView() = unsupportedBankTracker.trackScreenView(bankName)

    /** Marks the option with [optionId] as chosen; Continue acts on it. */
    fun onSelectOption(optionId: String) {
        // The selection is tracked before the state changes, and selecting never navigates.
        // Choosing the same option again tracks again and leaves the state unchanged.
        unsupportedBankTracker.trackingManager.trackElementInteraction(
            elementName = "Oh Bummer Page - Offers List Preview CTA Option Selected",
            screenName = "Oh Bummer Page - Offers List Preview",
            parameters = mapOf("buttonContext" to UnsupportedBankOLPTracker.toDisplayName(optionId))
        )
        _state.update { it.copy(selectedOptionId = optionId) }
    }

    fun onContinueClick() {
        // Continue with nothing selected does nothing at all, not even tracking.
        val selectedOption = _state.value.selectedOptionId ?: return

        // valueOf throws IllegalArgumentException for any id that is not exactly an enum name.
        // That case is logged and returns before any click tracking or event.
        val option = try {
            UnsupportedBankOption.valueOf(selectedOption)
        } catch (e: IllegalArgumentException) {
            loggerManager.logWarningMessage("Unknown option selected: $selectedOption")
            return
        }

        // The Continue click is tracked only once the id is known to be a valid option.
        unsupportedBankTracker.trackButtonClick(
            elementLabel = "Continue",
            buttonName = UnsupportedBankOLPTracker.toDisplayName(selectedOption)
        )

        when (option) {
            UnsupportedBankOption.LINK_PAYCHECK_BANK -> {
                unsupportedBankTracker.trackingManager.trackElementInteraction(
                    elementName = "Link Paycheck Bank Button",
                    screenName = "Oh Bummer Page - Offers List Preview"
                )
                // Linking a paycheck bank emits GoBack synchronously, with no async work.
                _events.setSingleEventValue(UnsupportedBankOLPEvent.GoBack)
            }

            UnsupportedBankOption.SWITCH_BANK -> {
                // The event waits for the vendor name, so ShowPartnerBanksSheet is emitted only
                // after execute() returns and the interaction has been tracked with that name.
                viewModelScope.launch {
                    val vendorName = getMarketplaceVendorNameUseCase.execute()
                    unsupportedBankTracker.trackingManager.trackElementInteraction(
                        elementName = "Switch Bank Button",
                        screenName = "Oh Bummer Page - Offers List Preview",
                        parameters = mapOf("vendorName" to vendorName)
                    )
                    _events.setSingleEventValue(UnsupportedBankOLPEvent.ShowPartnerBanksSheet)
                }
            }

            UnsupportedBankOption.EXPLORE_PRODUCTS -> {
                // This interaction is tracked immediately, before the activation request starts.
                unsupportedBankTracker.trackingManager.trackElementInteraction(
                    elementName = "Explore Products Button",
                    screenName = "Oh Bummer Page - Offers List Preview"
                )
                viewModelScope.launch {
                    // The flag is raised for the duration of the activation call and lowered
                    // before the result is examined, so it is cleared on both success and failure.
                    _state.update { it.copy(isPerformingAction = true) }
                    val result = activateOffersListPreviewUseCase.activate()
                    _state.update { it.copy(isPerformingAction = false) }
                    when (result) {
                        is Result.Success -> {
                            val status = result.data.status
                            // Only the ACTIVATED status sends the user home. Any other status is
                            // logged as an error event with its name, and no event is emitted, so
                            // the screen stays open.
                            if (status == OffersListPreviewStatus.ACTIVATED) {
                                _events.setSingleEventValue(UnsupportedBankOLPEvent.FinishToHome)
                            } else {
                                loggerManager.logErrorEvent(
                                    message = "ActivateOffersListPreview did not activate user",
                                    params = mapOf("status" to status.name)
                                )
                            }
                        }

                        is Result.Failure -> {
                            // A failed activation is only logged as a warning with its cause. No
                            // event is emitted and the user stays on the screen.
                            loggerManager.logWarningWithCause(
                                message = "Failed to activate OffersListPreview",
                                cause = result.error
                            )
                        }
                    }
                }
            }
        }
    }
}
