/*
 * Drives the savings intro consent screen, exposing its state as a StateFlow and one-shot commands
 * as LiveData of SingleEvent for the screen's event handler. On creation it loads funnel data,
 * tracks the screen view, and then picks the state variant from the funnel's onboarding source.
 * The checkbox and legal sheet setters copy the current state, while the link and dismiss calls
 * only emit events.
 */
package com.ralvorio.savings.intro

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.extensions.loadedOrNull
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SavingsIntroViewModel(
    private val trackingManager: TrackingManager,
    internal val funnelRepository: SavingsFunnelDataRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow(SavingsIntroState.initialState)
    val state: StateFlow<SavingsIntroState> = mutableState

    companion object {}

    /**
     * This is internal so the handleCtaClicked extension in the same module can post events.
     */
    internal val mutableEvents = MutableLiveData<SingleEvent<SavingsIntroEvent>>()
    val events: LiveData<SingleEvent<SavingsIntroEvent>> = mutableEvents

    init {
        viewModelScope.launch {
            mutableEvents.setSingleEventValue(SavingsIntroEvent.ShowLoading)
            // Loading stays shown until initialize returns. The screen-view tracking below reads
            // funnel data through getScreenContext, so it must run after this call.
            funnelRepository.initialize(shouldFetch = true, forceRefresh = false)
            val properties = mapOf(
                "source" to AutomaticSettingsType.Onboarding.sourceName(),
                "funnelType" to "hometab",
                "screenContext" to getScreenContext()
            )
            trackingManager.trackScreenView(
                screenName = "TY Consent Page",
                parameters = properties
            )
            mutableEvents.setSingleEventValue(SavingsIntroEvent.HideLoading)
            val onboardingSource =
                funnelRepository.dataFlow.value.loadedOrNull()?.onboardingSource
            // If the data is not loaded or has no source, an empty string is passed to fromValue.
            val source = OnboardingSource.fromValue(onboardingSource.orEmpty())
            val state = SavingsIntroState.forOnboardingSource(source)
            // Replacing the whole state resets legalChecked and legalSheetVisible to false, even
            // if the user changed them while loading.
            mutableState.value = state
        }
    }

    fun getScreenContext(): String {
        val onboardingSource =
            funnelRepository.dataFlow.value.loadedOrNull()?.onboardingSource
        val source = OnboardingSource.fromValue(onboardingSource.orEmpty())
        // Reports the resolved source's value rather than the raw string, so tracking sees the
        // same source the state was chosen from.
        val screenContext = source.value
        return screenContext
    }

    //region Interface

    fun setLegalChecked(legalChecked: Boolean) {
        mutableState.value = mutableState.value.copy(legalChecked = legalChecked)
    }

    fun setLegalSheetVisible(visible: Boolean) {
        mutableState.value = mutableState.value.copy(legalSheetVisible = visible)
    }

    /** Tracks the tapped link under its label and asks the screen to open it. */
    fun handleLinkClicked(label: String, url: String) {
        trackCtaClick(label)
        mutableEvents.setSingleEventValue(SavingsIntroEvent.OpenLink(url))
    }

    fun onDismissed() {
        mutableEvents.setSingleEventValue(SavingsIntroEvent.Dismiss)
    }

    /**
     * handleLinkClicked also calls this, passing the link label as buttonContext.
     */
    fun trackCtaClick(buttonContext: String) {
        val properties = mapOf(
            "buttonContext" to buttonContext,
            "screenContext" to getScreenContext()
        )
        trackingManager.trackElementInteraction(
            elementName = "TY Consent Page CTA",
            screenName = "TY Consent Page",
            parameters = properties
        )
    }

    //endregion

    //region Factory

    interface Factory {
        fun create(): SavingsIntroViewModel
    }

    //endregion
}
