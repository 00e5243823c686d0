/*
 * Backs the unsupported-bank screen: it loads a disclaimer once at creation and, on a primary
 * button click, tracks the click, gathers the user guid and marketplace group membership, asks for
 * a bank offers URL and, on success, logs it and emits a one-time OpenWebView event. Observers
 * read the disclaimer and event through read-only LiveData while the mutable copies stay private.
 */
package com.ralvorio.bankconnection.plaidlink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.usecase.BankOffersUrlResult
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class UnsupportedBankViewModel(
    private val getPublicUserGuidUseCase: GetPublicUserGuidUseCase,
    private val loggerManager: LoggerManager,
    private val isInMarketplacePrimaryGroupUseCase: IsInMarketplacePrimaryGroupUseCase,
    private val getMarketplaceVendorNameUseCase: GetMarketplaceVendorNameUseCase,
    private val getBankOffersUrlUseCase: GetBankOffersUrlUseCase,
    private val getUnsupportedBankDisclaimerUseCase: GetUnsupportedBankDisclaimerUseCase,
    private val trackingManager: TrackingManager,
) : ViewModel() {

    /**
     * Wrapped in SingleEvent and set through setSingleEventValue, so it carries one-shot
     * navigation rather than lasting screen state.
     */
    private val _event = MutableLiveData<SingleEvent<UnsupportedBankEvent>>()
    val event: LiveData<SingleEvent<UnsupportedBankEvent>>
        get() = _event

    private val _disclaimer = MutableLiveData<String>()
    val disclaimer: LiveData<String>
        get() = _disclaimer

    init {
        // Runs on construction, so the disclaimer starts loading before any view observes it;
        // until the use case returns, disclaimer holds no value.
        loadDisclaimer()
    }

    private fun loadDisclaimer() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, where assigning LiveData.value is
            // allowed.
            _disclaimer.value = getUnsupportedBankDisclaimerUseCase()
        }
    }

    /**
     * Each click launches its own coroutine, so rapid clicks can run lookups concurrently and emit
     * several events.
     */
    fun handlePrimaryButtonClick(elementDescription: String) {
        viewModelScope.launch {
            // Tracking waits for the vendor name, so the click is recorded only after it resolves
            // and before the URL lookup starts.
            val vendorName = getMarketplaceVendorNameUseCase.execute()

            trackingManager.trackElementInteraction(
                "View External Bank Offers Button",
                parameters = mapOf("elementDescription" to elementDescription, "vendorName" to vendorName)
            )

            val userGuid = getPublicUserGuidUseCase.execute()
            val isInMarketplaceGroup = isInMarketplacePrimaryGroupUseCase.execute()
            val state = ""
            val url = when (
                val offerUrlResult = getBankOffersUrlUseCase.execute(
                    userGuid,
                    state,
                    isInMarketplaceGroup
                )
            ) {
                is BankOffersUrlResult.Success -> {
                    loggerManager.logEventWithDefaults(
                        LogLevel.Verbose,
                        "[BANK_CONNECTION] Unsupported Bank Offers Open",
                        mutableMapOf<String, String>().apply {
                            put(
                                "vendor",
                                offerUrlResult.vendorName
                            )
                            put(
                                "url",
                                offerUrlResult.url
                            )
                        }.toMap()
                    )

                    offerUrlResult.url
                }
                is BankOffersUrlResult.Failure -> return@launch
            }

            // Reached only on Success, carrying the same URL that was logged.
            _event.setSingleEventValue(UnsupportedBankEvent.OpenWebView(url))
        }
    }

    companion object
}
