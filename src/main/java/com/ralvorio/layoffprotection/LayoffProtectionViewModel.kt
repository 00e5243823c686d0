/*
 * Drives the layoff protection landing screen: it holds the view state for the disclaimer and
 * how-it-works sheets and sends one-off navigation events such as web pages or exit. The
 * constructor fetches the public user GUID and, when opened with a deep-link event, acts on it at
 * once. Tapping get or manage records the chosen option and opens the disclaimer sheet. Continuing
 * from that sheet uses the option to pick a config link, fills in the GUID and emits a web page
 * event.
 */
package com.ralvorio.layoffprotection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.layoffprotection.analytics.LayoffProtectionCampaign
import com.ralvorio.layoffprotection.analytics.LayoffProtectionTracker
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.IntentKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class LayoffProtectionViewModel @AssistedInject constructor(
    @Assisted val campaign: LayoffProtectionCampaign,
    @Assisted val event: IntentKey.LayoffProtection.Event?,
    private val getPublicUserGuidUseCase: GetPublicUserGuidUseCase,
    private val configVars: LayoffProtectionConfigVars,
    val tracker: LayoffProtectionTracker,
    private val loggerManager: LoggerManager
) : ViewModel() {

    /**
     * Set by showSheet or by a deep-link event in init, then read by onContinuePressed for both
     * tracking and link choice; while null, continuing emits no web page.
     */
    private var options: LayoffProtectionOption? = null
    /**
     * Stays null until the init coroutine's use case returns; before that, onContinuePressed
     * treats it as empty.
     */
    private var publicUserGuid: String? = null

    /**
     * The first flag is true only for the DiscoveryTileV2 campaign; text and bullets come from
     * config vars, and both boolean flags start false.
     */
    private val _viewState = MutableStateFlow(
        LayoffProtectionViewState(
            campaign == LayoffProtectionCampaign.DiscoveryTileV2,
            false,
            configVars.point1,
            configVars.point2,
            configVars.landingPageLabel,
            configVars.landingPageDescription,
            false,
            configVars.howItWorksBullets
        )
    )
    val viewState: StateFlow<LayoffProtectionViewState> = _viewState

    /**
     * With replay = 1 a collector that subscribes late, such as the screen after init has already
     * emitted for a deep-link event, still gets the latest event. Once collected, that event is
     * not replayed to later collectors.
     */
    private val _eventState = MutableSharedFlow<LayoffProtectionEvent>(replay = 1)
    /**
     * shareIn with WhileSubscribed stops collecting upstream when the last subscriber leaves, and
     * onEach clears the replay cache as each event passes, so a later upstream collection does not
     * get an event that was already delivered.
     */
    val eventState: SharedFlow<LayoffProtectionEvent> = _eventState
        .onEach { _eventState.resetReplayCache() }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    init {
        // The GUID is awaited before handling the event, so a Continue or ManagePolicy deep link
        // builds its URL with the GUID filled in.
        viewModelScope.launch {
            publicUserGuid = getPublicUserGuidUseCase.execute()

            when (event) {
                // Deep links set the option directly and skip the disclaimer sheet, going straight
                // to onContinuePressed.
                IntentKey.LayoffProtection.Event.Continue -> {
                    options = LayoffProtectionOption.RequestLayoffProtection
                    onContinuePressed()
                }
                IntentKey.LayoffProtection.Event.ManagePolicy -> {
                    options = LayoffProtectionOption.ManagePolicy
                    onContinuePressed()
                }
                // Passing true marks the web page event to finish the flow, since the screen was
                // opened only to show this link.
                IntentKey.LayoffProtection.Event.PrivacyLink ->
                    onPrivacyPolicyPressed(true)
                IntentKey.LayoffProtection.Event.TermsLink ->
                    onTermsPressed(true)
                null -> {
                    /* do nothing */
                }
            }
        }

        tracker.trackScreen("Layoff Protection Insurance Landing Page", campaign, null)
    }

    fun onContinuePressed() {
        tracker.trackInteraction(
            screenName = "Layoff Protection Insurance Legal disclaimer Bottom Sheet",
            elementName = "Layoff Protection Insurance Legal disclaimer Bottom Sheet CTA",
            buttonContext = "Continue",
            campaign = campaign,
            option = options
        )
        // A blank GUID is only logged; the placeholder is still replaced, with an empty string.
        val usePublicUserGuid = publicUserGuid.orEmpty()
        if (usePublicUserGuid.isBlank()) {
            loggerManager.logInfoTo("Unable to get member-id for harmonic url")
        }
        // For example, an enrollmentLink of "…?id={publicUserGuid}" with GUID "abc" becomes
        // "…?id=abc"; with a null option the chain yields null and nothing is emitted.
        val urlToShow = when (options) {
            LayoffProtectionOption.RequestLayoffProtection -> configVars.enrollmentLink
            LayoffProtectionOption.ManagePolicy -> configVars.manageLink
            null -> null
        }?.replace(
            oldValue = "{publicUserGuid}",
            newValue = usePublicUserGuid
        )
        urlToShow?.let { url ->
            viewModelScope.launch {
                _eventState.emit(
                    LayoffProtectionEvent.WebPage(
                        url = url,
                        finishFlow = true
                    )
                )
            }
        }
        // Runs whether or not a URL was emitted, so the disclaimer sheet always closes after
        // continuing.
        hideSheet()
    }

    fun onBackPressed() {
        // Back closes the disclaimer sheet first and emits Exit only when it is not shown; the
        // how-it-works flag is not checked here.
        if (_viewState.value.showSheet) {
            hideSheet()
        } else {
            viewModelScope.launch {
                _eventState.emit(
                    LayoffProtectionEvent.Exit
                )
            }
        }
    }

    fun onPrivacyPolicyPressed(finish: Boolean) {
        viewModelScope.launch {
            _eventState.emit(
                LayoffProtectionEvent.WebPage(
                    url = configVars.privacyLink,
                    finishFlow = finish
                )
            )
        }
    }
    fun onTermsPressed(finish: Boolean) {
        viewModelScope.launch {
            _eventState.emit(
                LayoffProtectionEvent.WebPage(
                    url = configVars.tosLink,
                    finishFlow = finish
                )
            )
        }
    }

    fun onTermsAndConditionsPressed(finish: Boolean) {
        viewModelScope.launch {
            _eventState.emit(
                LayoffProtectionEvent.WebPage(
                    url = configVars.termsAndConditionsLink,
                    finishFlow = finish
                )
            )
        }
    }

    /**
     * Unlike the continue tracking, no option is passed, and the caller's element name is sent as
     * the button context.
     */
    fun trackBottomSheetInteraction(elementName: String) {
        tracker.trackInteraction(
            screenName = "Layoff Protection Disclaimer Sheet - Product Discovery",
            elementName = "Layoff Protection Disclaimer Sheet - Product Discovery CTA",
            buttonContext = elementName,
            campaign = campaign,
        )
    }

    fun trackHowItWorksBottomSheetViewed() {
        tracker.trackScreen(
            "Layoff Protection Learn more",
            campaign,
            "How it works"
        )
    }

    /**
     * The option is stored before the sheet is shown, so a later continue from the sheet knows
     * which link to open.
     */
    private fun showSheet(option: LayoffProtectionOption) {
        tracker.trackScreen("Layoff Protection Insurance Legal disclaimer Bottom Sheet", campaign, null)
        options = option
        _viewState.value = _viewState.value.copy(
            showSheet = true
        )
    }

    fun getLayoffProtectionPressed() = showSheet(LayoffProtectionOption.RequestLayoffProtection)

    fun manageProtectionPressed() = showSheet(LayoffProtectionOption.ManagePolicy)

    fun dismissSheet() = hideSheet()

    private fun hideSheet() {
        _viewState.value = _viewState.value.copy(
            showSheet = false
        )
    }

    /**
     * Only becoming visible is tracked; hiding just updates the state.
     */
    fun onHowItWorksVisibilityChanged(visible: Boolean) {
        if (visible) {
            trackHowItWorksBottomSheetViewed()
        }
        _viewState.value = _viewState.value.copy(
            showHowItWorksBottomSheet = visible
        )
    }

    companion object

    @AssistedFactory
    interface Factory {
        /**
         * event defaults to null, which makes init take no deep-link action.
         */
        fun create(
            campaign: LayoffProtectionCampaign,
            event: IntentKey.LayoffProtection.Event? = null
        ): LayoffProtectionViewModel
    }
}
