/*
 * Saves the user's autopay choice and reports progress and outcome to the screen. Progress and
 * outcome go out as one-shot events, while error-modal visibility is kept as state.
 * updateAutoPaySettings always emits ShowLoading, then HideLoading, then either a turned-on or
 * turned-off event, or an error state on failure. The activity callback turns those events into UI
 * changes.
 */
package com.ralvorio.card.screens.autopay.intercept

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.tracker.AutoPayInterceptTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class AutoPayInterceptViewModel(
    private val settingsRepository: SettingsRepository,
    val autoPayConfigVars: AutoPayConfigVars,
    internal val analytics: AutoPayInterceptTracker
) : ViewModel() {

    /**
     * Kept public and mutable so handlers can post events directly, as the click handler does for
     * ShowAutoPayFaq, while eventsView exposes the same data as read-only.
     */
    val events = MutableLiveData<SingleEvent<AutoPayInterceptEvent>>()
    val eventsView: LiveData<SingleEvent<AutoPayInterceptEvent>> = events

    /**
     * Starts non-null so that the ?.let updates on failure and on modal dismissal actually run.
     */
    val state = MutableLiveData(AutoPayInterceptState())

    /**
     * Every CTA shares one element label, and buttonContext is the only property that tells the
     * buttons apart.
     */
    fun trackCtaClick(buttonContext: String) {
        analytics.trackingManager.trackElementInteractionWithDefaults(
            elementName = ELEMENT_LABEL,
            properties = mapOf(
                BUTTON_CONTEXT to buttonContext
            )
        )
    }

    fun updateAutoPaySettings(autoPayEnabled: Boolean) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            with(events) {
                setSingleEventValue(AutoPayInterceptEvent.ShowLoading)

                // Only enabling sends the UnifiedAutoPay terms. Disabling sends null terms, and
                // both settings flags carry the same value, for example false gives
                // autoPayFromSecuredAccount false and spendFromEarnings false.
                val termsOfService = if (autoPayEnabled) listOf(CardTermsOfService.UnifiedAutoPay) else null

                val request = UpdateCardUserSettingsRequestV2(
                    termsOfService = termsOfService,
                    nullableUserSettings = NullableUserSettingsV2(
                        autoPayFromSecuredAccount = autoPayEnabled,
                        spendFromEarnings = autoPayEnabled
                    )
                )

                // Only the result type matters here; the success payload is not read.
                when (settingsRepository.updateSettingsV2(request)) {
                    is Try.Success<*> -> {
                        setSingleEventValue(AutoPayInterceptEvent.HideLoading)
                        if (autoPayEnabled) {
                            setSingleEventValue(AutoPayInterceptEvent.AutoPayTurnedOn)
                        } else {
                            setSingleEventValue(AutoPayInterceptEvent.AutoPayTurnedOff)
                        }
                    }
                    is Try.Failure -> {
                        setSingleEventValue(AutoPayInterceptEvent.HideLoading)
                        // A failure rebuilds the state with isErrorModalVisible true. The click
                        // handler's fallback index sets it back to false.
                        state.value = state.value?.let {
                            AutoPayInterceptState(
                                isErrorModalVisible = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The activity callback with index 0 uses this factory, taken from the injector.
     */
    interface Factory {
        fun create(): AutoPayInterceptViewModel
    }

    private companion object {
        const val ELEMENT_LABEL = "Card Auto Pay LBA New Terms CTA"
        const val BUTTON_CONTEXT = "buttonContext"
    }
}
