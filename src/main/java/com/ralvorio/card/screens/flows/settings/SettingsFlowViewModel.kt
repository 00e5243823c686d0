/*
 * Turns settings-screen actions into one-shot events on a single LiveData stream that the screen
 * observes. Auto-pay changes go through the settings repository as an update request, wrapped in
 * ShowLoading and HideLoading, and then end in a success or error event. Tapping auto-pay either
 * shows the legacy toggle or, when the V2 flag is on, fetches V2 settings to choose between the
 * manage screen and the upsell. A PIN change opens a legacy flow, or, when card upgrade is
 * enabled, first looks up a card's last four digits. The companion object holds a composable that
 * hands a legal view model's callbacks to a privacy-policy view, and a provider function that
 * builds a DirectDepositStatusProvider.
 */
package com.ralvorio.card.screens.flows.settings

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfig
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfig
import com.ralvorio.core.Try
import com.ralvorio.data.accountactivity.models.ActivityDetails
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettings
import com.ralvorio.data.card.models.PaymentDetails
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequest
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.ddupgrade.directdeposit.DirectDepositStatusProvider
import com.ralvorio.network.home.model.LightningSpeedFeeInfo
import com.ralvorio.product.ProductStatusProvider
import com.ralvorio.product.util.ImageVectorFactory
import com.ralvorio.settings.legal.LegalOptionsViewModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.internal.Preconditions

import kotlinx.coroutines.launch

/**
 * cardToken is copied into both PIN-flow events, and autopayConfig is read again on every auto-pay
 * tap, so a flag change takes effect on the next tap.
 */
class SettingsFlowViewModel(
    internal val cardToken: String,
    internal val autopayConfig: AutoPayConfigVars,
    private val settingsRepo: SettingsRepository,
    private val cardUpgradeConfigVars: CardUpgradeConfig
) : ViewModel() {

    /**
     * The mutable stream is internal, so only same-module code can post to it. Each value is
     * wrapped in SingleEvent so that the observer can treat it as handled once.
     */
    internal val _event = MutableLiveData<SingleEvent<SettingsFlowEvent>>()
    val event: LiveData<SingleEvent<SettingsFlowEvent>> = _event

    fun onAutoPayChosen(isAutoPayEnabled: Boolean) {
        // Loading is posted before the coroutine starts, so the spinner appears even while the
        // request is still queued.
        _event.setSingleEvent(SettingsFlowEvent.ShowLoading)
        viewModelScope.launch {
            val setting = NullableUserSettings(isAutoPayEnabled)
            // Enabling sends the AutoPay terms acceptance with the setting, and disabling sends
            // null terms. For example, false builds (null, NullableUserSettings(false)).
            val requestBody = UpdateCardUserSettingsRequest(
                if (isAutoPayEnabled) {
                    listOf(CardTermsOfService.AutoPay)
                } else null,
                setting
            )
            val result = settingsRepo.updateSettings(requestBody)
            // HideLoading is always posted before the outcome event, so the screen never stays in
            // the loading state after a result.
            hideLoading()
            when (result) {
                is Try.Success -> _event.setSingleEvent(
                    SettingsFlowEvent.ShowAutoPaySuccess(isAutoPayEnabled)
                )
                is Try.Failure -> showAutoPayUpdateError()
            }
        }
    }

    fun onAutoPayClicked() {
        if (autopayConfig.isAutoPayV2Enabled) {
            _event.setSingleEvent(SettingsFlowEvent.ShowLoading)
            viewModelScope.launch {
                // getOrNull turns a failed fetch into null, so a network failure and a missing
                // userSettings both lead to the same update-error event.
                val settings = settingsRepo.getSettingsV2().getOrNull()?.userSettings
                hideLoading()
                if (settings == null) {
                    showAutoPayUpdateError()
                    return@launch
                }

                // The manage screen needs both sources enabled. If either one is off, for example
                // LBA on and secured account off, the upsell is shown.
                if (settings.isAutoPayFromLBAEnabled && settings.isAutoPayFromSecuredAccountEnabled) {
                    _event.setSingleEvent(SettingsFlowEvent.ShowManageAutoPayV2)
                } else {
                    _event.setSingleEvent(SettingsFlowEvent.ShowAutoPayUpsell)
                }
            }
        } else {
            // With V2 off, no request is made and no loading events are sent.
            _event.setSingleEvent(SettingsFlowEvent.ShowAutoPayToggle)
        }
    }

    fun onAutoPayLearnMoreClicked() {
        _event.setSingleEvent(SettingsFlowEvent.ShowFaq)
    }

    fun onChangeAtmPinClicked(isResetPin: Boolean) {
        if (!cardUpgradeConfigVars.cardUpgradeFeatureEnabled) {
            _event.setSingleEvent(
                SettingsFlowEvent.ShowChangeAtmPinFlowLegacy(cardToken, isResetPin)
            )
        } else {
            // Unlike the auto-pay paths, this fetch posts no loading events.
            viewModelScope.launch {
                val settings = settingsRepo.getSettingsV2().getOrNull()
                // Prefer the active card, then the newest, then a locked one
                val activeCard = settings?.cards?.let { ActivityDetails.fetchActiveCard(it) }
                    ?: settings?.cards?.let { PaymentDetails.fetchNewestCard(it) }
                    ?: settings?.cards?.let { GetPifCurrencySubthresholdsTipIncrementsUseCase.fetchLockedCard(it) }

                // A null at any step, such as failed settings, no card from any fallback, or a
                // missing last four, falls through to the network error event.
                activeCard?.lastFour?.value?.let { lastFour ->
                    _event.setSingleEvent(
                        SettingsFlowEvent.ShowChangeAtmPinFlowSplitFunnel(
                            cardToken,
                            lastFour,
                            isResetPin
                        )
                    )
                } ?: _event.setSingleEvent(SettingsFlowEvent.ShowNetworkErrorMessage)
            }
        }
    }

    private fun hideLoading() {
        _event.setSingleEvent(SettingsFlowEvent.HideLoading)
    }

    private fun showAutoPayUpdateError() {
        _event.setSingleEvent(SettingsFlowEvent.ShowAutoPayUpdateError)
    }

    interface Factory {
        /**
         * Only the card token is supplied per instance through this interface.
         */
        fun create(cardToken: String): SettingsFlowViewModel
    }

    companion object {
        @Composable
        @JvmStatic
        fun LegalPrivacyPolicyScreen(viewModel: LegalOptionsViewModel) {
            // The three method references are passed in order as the back, close and
            // privacy-option-selected callbacks.
            LightningSpeedFeeInfo.LegalPrivacyPolicyView(
                viewModel::onBackClicked,
                viewModel::onCloseClicked,
                viewModel::onPrivacyPolicyOptionSelected
            )
        }

        @JvmStatic
        fun provideDirectDepositStatusProvider(
            imageVectorFactory: ImageVectorFactory,
            ralvorioAccountDataSource: RalvorioAccountApiDataSource,
            homeDataSource: HomeDataSource,
            ddUpgradeConfig: DDUpgradeConfig
        ): ProductStatusProvider = Preconditions.checkNotNullFromProvides(
            DirectDepositStatusProvider(imageVectorFactory, ralvorioAccountDataSource, homeDataSource, ddUpgradeConfig)
        )
    }
}
