/*
 * Loads notification campaign preferences into a saved view state, derives an upsell banner from
 * the system notification setting and the users' opt-ins, and applies single or batch toggle
 * changes through the repository. loadData sets Loading, opts the user in to two card push
 * campaigns when opened from the card dashboard, then fetches, records the card transaction alert
 * status, publishes DataLoaded and logs a screen view. toggleCampaign and handleBannerAction take
 * the current DataLoaded state, send their request, emit HideLoading and then either fall back or
 * rebuild the list locally with a recomputed banner. State flows out through viewState; one-shot
 * events go through eventLiveData.
 */
package com.ralvorio.notificationcenter.prefs

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.notificationcenter.models.NotificationPreferenceModel
import com.ralvorio.notificationcenter.models.NotificationToggleState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Built through Factory: savedStateHandle and screenSource are passed in at creation time, while
 * the other dependencies are injected.
 */
class NotificationPreferenceViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    internal val notificationManager: NotificationManagerCompat,
    private val preferenceRepository: NotificationPreferenceRepository,
    private val prefsDataModel: NotificationPrefsDataModel,
    internal val trackingManager: TrackingManager,
    @Assisted val screenSource: NotificationPreferenceScreenSource,
    private val homeRepository: HomeRepository,
    private val cardSharedPrefs: CardSharedPrefs,
    private val preferencesProvider: NotificationPreferencesProvider,

    ) : ViewModel() {

    /**
     * State lives in a CachedState tied to savedStateHandle under the key "viewState" and starts
     * as Loading.
     */
    val viewState = CachedState<NotificationPreferenceViewState>(
        savedStateHandle,
        "viewState",
        NotificationPreferenceViewState.Loading
    )

    val viewStateLiveData = viewState.asLiveData()

    /**
     * Mutable source for one-shot events such as HideLoading and UpdateFailed; each is wrapped in
     * SingleEvent.
     */
    @JvmField
    internal val eventLiveData = MutableLiveData<SingleEvent<NotificationPreferenceEvent>>()

    /**
     * The same object as eventLiveData, exposed only through the read-only LiveData type.
     */
    val exposedEvents = eventLiveData as LiveData<SingleEvent<NotificationPreferenceEvent>>

    /**
     * Shared eagerly with a replay of one, so collection starts when the view model is created and
     * late collectors receive the latest home event.
     */
    val homeStateFlow = homeRepository.events.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * The first fetch starts as soon as the view model is constructed, so observers see Loading
     * and then the loaded data.
     */
    init {
        loadData()
    }

    /**
     * Takes only the first emission of the provider flow and maps each source model one to one.
     * Both toggle states are marked hasPermission = true here, whatever the system setting is. A
     * channel whose source toggle state is null stays null.
     */
    private suspend fun fetchPreferencesViewState(): NotificationPreferenceViewState.DataLoaded {
        val modelsList = preferencesProvider.notificationPreferencesFlow.first()
        val preferences = modelsList.map { source ->
            NotificationPreferenceModel(
                campaignName = source.campaignName,
                title = source.title,
                desc = source.desc,
                emailToggleState = source.emailToggleState?.let {
                    NotificationToggleState(
                        it.optedIn, it.toggleAllowed, hasPermission = true
                    )
                },
                pushToggleState = source.pushToggleState?.let {
                    NotificationToggleState(
                        it.optedIn, it.toggleAllowed, hasPermission = true
                    )
                },
            )
        }
        return NotificationPreferenceViewState.DataLoaded(
            preferences, computeBannerData(preferences)
        )
    }

    /**
     * A disabled system notification setting outranks everything else. Otherwise the all-off
     * banner appears only when no campaign has any channel opted in and at least one channel can
     * be toggled. Example: two campaigns, both opted out, with one allowing a push toggle, give
     * BANNER_UPSELL_ALL_OFF. If any channel is opted in, or the list is empty, the result is null.
     */
    internal fun computeBannerData(preferences: List<NotificationPreferenceModel>): NotificationPreferenceBannerData? {
        if (!notificationManager.areNotificationsEnabled()) return NotificationPreferenceBannerData.BANNER_UPSELL_NEED_PERMISSION

        val hasAnyOptedIn =
            preferences.any { it.emailOptedIn || it.pushOptedIn }
        val hasAnyToggleAllowed =
            preferences.any { it.canToggleEmail || it.canTogglePush }
        return if (!hasAnyOptedIn && hasAnyToggleAllowed) {
            NotificationPreferenceBannerData.BANNER_UPSELL_ALL_OFF
        } else null
    }

    fun loadData() {
        // Loading is set before the coroutine starts, so the spinner also covers the card
        // dashboard batch update.
        viewState.value = NotificationPreferenceViewState.Loading
        viewModelScope.launch {
            //Coming from the card dashboard, opt in to both card push campaigns before fetching
            if (screenSource == NotificationPreferenceScreenSource.CardDashboard) {
                val transactionAlerts = prefsDataModel.cardTransactionAlertsNotification
                val dailyCardBalance = prefsDataModel.dailyCardBalanceNotification
                preferenceRepository.updateBatchPreferences(
                    listOf(
                        NotificationPreferenceRequest(
                            transactionAlerts,
                            NotificationPreferenceRequest.ToggleType.Push,
                            true
                        ),
                        NotificationPreferenceRequest(
                            dailyCardBalance, NotificationPreferenceRequest.ToggleType.Push, true
                        ),
                    )
                )
            }
            val newState = fetchPreferencesViewState()
            newState.run {
                // The match here ignores case. A missing push toggle state is recorded in card
                // prefs as opted out.
                val txnAlertModel =
                    preferences.firstOrNull { it.campaignName.equals("cardTransactionAlerts", ignoreCase = true) }
                txnAlertModel?.let { featureModel ->
                    val optedIn = featureModel.pushToggleState?.optedIn ?: false
                    cardSharedPrefs.setNotificationStatusTracker(
                        featureModel.campaignName, optedIn
                    )
                }
            }
            // The state is published before the analytics call, so a slow tracker does not delay
            // the UI.
            viewState.value = newState
            val bannerData = newState.bannerData
            // The banner property is a human-readable label; with no banner, the map holds a null
            // value under the "banner" key.
            trackingManager.trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                mapOf(
                    "screenName" to "Notification preferences home",
                    "source" to screenSource.value,
                    "banner" to when (bannerData?.bannerType) {
                        NotificationPreferenceBannerActionType.TURN_ALL_ON -> "turn all notifications On"
                        NotificationPreferenceBannerActionType.ENABLE_PUSH_PERMISSION -> "permission"
                        null -> null
                    },
                ),
            )
        }
    }

    /**
     * Unlike loadData, this skips the Loading state, the card dashboard opt-in and screen-view
     * tracking.
     */
    internal fun reload() {
        viewModelScope.launch {
            val newState = fetchPreferencesViewState()
            viewState.value = newState
        }
    }

    internal suspend fun handleBannerAction(
        preferences: List<NotificationPreferenceRequest>,
        currentState: NotificationPreferenceViewState.DataLoaded,
    ) {
        val result = preferenceRepository.updateBatchPreferences(preferences)
        // HideLoading is sent before the result is examined, so the loading indicator is dismissed
        // on both success and failure.
        eventLiveData.setSingleEventValue(NotificationPreferenceEvent.HideLoading)
        // On failure the whole screen reloads through loadData, which shows Loading again and,
        // from the card dashboard, sends the card opt-in batch again.
        when (result) {
            is Try.Failure -> loadData()
            is Try.Success -> {
                // Every campaign that has a push state is marked opted in, no matter which
                // requests were in the batch. Email states are left unchanged.
                val newPreferences = currentState.preferences.map {
                    it.copy(
                        pushToggleState = it.pushToggleState?.copy(
                            optedIn = true,
                        ),
                    )
                }
                val newState = currentState.copy(
                    preferences = newPreferences,
                    bannerData = computeBannerData(newPreferences),
                )
                viewState.value = newState
            }
        }
    }

    internal suspend fun toggleCampaign(
        campaignName: String,
        toggleType: ToggleType,
        preferenceOptedIn: Boolean,
        currentState: NotificationPreferenceViewState.DataLoaded,
    ) {
        // The toggleType is mapped to the request's own toggle type before it is sent.
        val result = preferenceRepository.updatePreference(
            NotificationPreferenceRequest(
                campaignName, toggleType.toRequestToggleType(), preferenceOptedIn
            )
        )
        eventLiveData.setSingleEventValue(NotificationPreferenceEvent.HideLoading)
        when (result) {
            is Try.Failure -> {
                eventLiveData.setSingleEventValue(NotificationPreferenceEvent.UpdateFailed(result.exception))
                // On failure the preference list is left as it was, and the view state is set to a
                // fresh copy of the state from before the toggle.
                viewState.value = currentState.copy()
            }

            is Try.Success -> {
                //Update user notification status in the card prefs
                if (campaignName.isNotEmpty()) {
                    cardSharedPrefs.setNotificationStatusTracker(campaignName, preferenceOptedIn)
                }
                val newPreferences = currentState.preferences.map {
                    // Unlike the lookup in loadData, this match is exact and case-sensitive. Only
                    // the chosen channel of the matching campaign changes, and a null state for
                    // that channel stays null.
                    if (it.campaignName == campaignName) {
                        when (toggleType) {
                            ToggleType.Email -> it.copy(
                                emailToggleState = it.emailToggleState?.copy(
                                    optedIn = preferenceOptedIn,
                                )
                            )

                            ToggleType.Push -> it.copy(
                                pushToggleState = it.pushToggleState?.copy(
                                    optedIn = preferenceOptedIn,
                                ),
                            )
                        }
                    } else it
                }
                val newState = currentState.copy(
                    preferences = newPreferences,
                    bannerData = computeBannerData(newPreferences),
                )
                viewState.value = newState
            }
        }
    }

    fun trackUpsellClick(upsellType: CampaignToggleUpsellType) {
        // A when expression over the enum must cover every case, so a new upsell type will not
        // compile until it gets a branch. Both current types log the same fixed campaign name.
        val eventProperties = when (upsellType) {
            CampaignToggleUpsellType.EnrollCashOut, CampaignToggleUpsellType.SetupEarnings -> mapOf(
                "elementName" to "campaignToggleUpsellCta",
                "upsellType" to upsellType.value,
                "campaignName" to "dailyEarningsAlerts",
            )
        }
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value, eventProperties
        )
    }

    fun trackUpsellViewed(upsellType: CampaignToggleUpsellType) {
        // Mirrors trackUpsellClick, but logs a screen-view event with a screenName instead of an
        // elementName.
        val eventProperties = when (upsellType) {
            CampaignToggleUpsellType.EnrollCashOut, CampaignToggleUpsellType.SetupEarnings -> mapOf(
                "screenName" to "campaignToggleUpsellDialog",
                "upsellType" to upsellType.value,
                "campaignName" to "dailyEarningsAlerts",
            )
        }
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value, eventProperties
        )
    }

    /**
     * Assisted factory used to supply the runtime savedStateHandle and screenSource.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            screenSource: NotificationPreferenceScreenSource,
        ): NotificationPreferenceViewModel
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
