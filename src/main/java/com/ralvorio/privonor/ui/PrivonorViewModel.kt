/*
 * Holds the Privonor screen state and turns user interaction events into state changes, tracking
 * calls and navigation events. determineStartingView fills the state flow, which starts as
 * Loading, with an Earnings or Landing state built from the repository's screen state. Until it
 * does, most events see Loading and change nothing. onInteractionEvent reads and updates that same
 * flow, so which branch an event takes depends on the screen currently shown. Requests to leave
 * the screen, open a link or launch the SDK are posted to a separate LiveData through
 * setSingleEventValue, and the UI observes them through the read-only navigationEvents.
 */
package com.ralvorio.privonor.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.privonor.R
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.analytics.PrivonorTracker
import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModel
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreModel
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreQuestion
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreStep
import com.ralvorio.data.privonor.repo.uistate.PrivonorScreenUiState
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for the Privonor flow. The nullable source is passed to every tracking call and is
 * used to pick the funnel type when the Playtime SDK is launched.
 */
class PrivonorViewModel @AssistedInject internal constructor(
    @Assisted val source: IntentKey.Privonor.PrivonorSource?,
    private val privonorStateRepository: PrivonorUiStateRepository,
    internal val tracker: PrivonorTracker
) : ViewModel() {
    /**
     * Only the nullable source is assisted, so callers provide it per screen while the repository
     * and tracker come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(source: IntentKey.Privonor.PrivonorSource?): PrivonorViewModel
    }

    /**
     * Starts as Loading and becomes Earnings or Landing only inside determineStartingView; every
     * other method copies the current screen state rather than creating a new one.
     */
    internal val stateFlow = MutableStateFlow<PrivonorState>(PrivonorState.Loading)

    /**
     * Every navigation request in this class goes through this backing field via
     * setSingleEventValue; observers get only the read-only view below.
     */
    private val mutableNavigationEvents = MutableLiveData<SingleEvent<PrivonorNavigationEvent>>()
    val navigationEvents: LiveData<SingleEvent<PrivonorNavigationEvent>> = mutableNavigationEvents

    /**
     * Branches first on the event and then on the current state type. Events meant for one screen
     * return the state unchanged on any other screen, so a call arriving during Loading is
     * ignored.
     */
    fun onInteractionEvent(event: PrivonorInteractionEvent) {
        when (event) {
            // Only Landing carries an age model; dismissing hides the modal but keeps the selected
            // year and leaves isOver18Verified false, so the next Continue opens the modal again.
            PrivonorInteractionEvent.AgeVerificationModalDismissed -> stateFlow.update { state ->
                when (state) {
                    is PrivonorState.Landing -> {
                        tracker.trackLandingPageAgeCta(source, "Dismiss")
                        state.copy(
                            ageVerificationModel = state.ageVerificationModel.copy(isModalShowing = false)
                        )
                    }
                    else -> state
                }
            }

            // Earnings launches at once; Landing launches only once age is verified.
            PrivonorInteractionEvent.OnContinueClicked -> when (val state = stateFlow.value) {
                is PrivonorState.Earnings -> {
                    tracker.trackCashEarnedDetailsCta(source, "Continue")
                    launchPlaytimeSdk()
                }
                is PrivonorState.Landing -> {
                    tracker.trackLandingPageCta(source, "Continue")
                    // An unverified user sees the modal and nothing launches yet; the launch then
                    // comes from OnAgeVerificationContinue.
                    if (!state.isOver18Verified) {
                        tracker.trackLandingPageAge(source)
                        stateFlow.value = state.copy(
                            ageVerificationModel = state.ageVerificationModel.copy(isModalShowing = true)
                        )
                    } else {
                        launchPlaytimeSdk()
                    }
                }
                // Continue during Loading does nothing.
                PrivonorState.Loading -> Unit
            }

            // Hides the modal, clears the repository cache, marks the user verified and launches,
            // in that order. Each update checks again for Landing because the state can change
            // between steps.
            PrivonorInteractionEvent.OnAgeVerificationContinue -> {
                // Only the landing screen shows the age verification sheet
                if (stateFlow.value is PrivonorState.Landing) {
                    tracker.trackLandingPageAgeCta(source, "Continue")
                    stateFlow.update { state ->
                        if (state is PrivonorState.Landing) {
                            state.copy(
                                ageVerificationModel = state.ageVerificationModel.copy(isModalShowing = false)
                            )
                        } else {
                            state
                        }
                    }
                    privonorStateRepository.clearCache()
                    stateFlow.update { state ->
                        if (state is PrivonorState.Landing) {
                            // Sets only the local flag, without reloading, so a later Continue on
                            // this Landing state skips the modal and launches directly.
                            state.copy(isOver18Verified = true)
                        } else {
                            state
                        }
                    }
                    launchPlaytimeSdk()
                }
            }

            is PrivonorInteractionEvent.YearOfBornChanged -> stateFlow.update { state ->
                when (state) {
                    is PrivonorState.Landing -> {
                        // Only Landing stores a year; in other states the change is dropped.
                        state.copy(
                            ageVerificationModel = state.ageVerificationModel.copy(selectedYear = event.year)
                        )
                    }
                    else -> state
                }
            }
            // The tracking label depends on the screen, "Privonor TY Cash Earned Details" on
            // Earnings and "onboarding" on Landing, matching the labels in showLearnMore.
            PrivonorInteractionEvent.LearnMoreModalDismissed -> stateFlow.update { state ->
                when (state) {
                    is PrivonorState.Earnings -> {
                        tracker.trackLearnMoreCta("Privonor TY Cash Earned Details")
                        state.copy(learnModeModel = state.learnModeModel.copy(isModalShowing = false))
                    }
                    is PrivonorState.Landing -> {
                        tracker.trackLearnMoreCta("onboarding")
                        state.copy(learnModeModel = state.learnModeModel.copy(isModalShowing = false))
                    }
                    PrivonorState.Loading -> state
                }
            }
            is PrivonorInteractionEvent.OnCloseClicked -> {
                // Tracked as a landing-page CTA whatever screen is currently shown.
                tracker.trackLandingPageCta(source, "Close")
                setSingleEventValue(mutableNavigationEvents, PrivonorNavigationEvent.Exit)
            }
            is PrivonorInteractionEvent.OnAccessCashEarnedClicked -> {
                // Both this event and the tip jar event below post the same savings navigation
                // event.
                setSingleEventValue(mutableNavigationEvents, PrivonorNavigationEvent.LaunchSavings)
            }
            is PrivonorInteractionEvent.OnCreateTipJarClicked -> {
                setSingleEventValue(mutableNavigationEvents, PrivonorNavigationEvent.LaunchSavings)
            }
            PrivonorInteractionEvent.OnLearnMoreClicked -> {
                // Shared with the "Learn more" link in the Earnings subtitle, so both paths track
                // and open the modal the same way.
                showLearnMore()
            }
            // Reloads only once a screen is already shown
            PrivonorInteractionEvent.RefreshInfoRequested -> when (stateFlow.value) {
                is PrivonorState.Earnings, is PrivonorState.Landing -> determineStartingView()
                // A refresh during Loading would only start a second load, so it is skipped.
                PrivonorState.Loading -> Unit
            }
        }
    }

    /**
     * Loads the screen state from the repository: the earnings page for a user who has earned,
     * else the landing page. The activity runs it when its content first composes; a refresh runs
     * it again once a screen is shown.
     */
    fun determineStartingView() {
        // Runs in viewModelScope, so an unfinished load is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // Emitting Loading first makes the UI show loading during a refresh and makes
            // onInteractionEvent ignore events until the new state arrives.
            stateFlow.emit(PrivonorState.Loading)
            // The repository returns either an earnings or a landing screen state; that type alone
            // decides which screen is built.
            when (val screenState = privonorStateRepository.setSource(source)) {
                is PrivonorScreenUiState.EarningsScreenUiState -> {
                    tracker.trackCashEarnedDetails(source, screenState.banner)
                    // The lambda ignores the previous value, so an open modal or a selected year
                    // from before the refresh is not carried over.
                    stateFlow.update {
                        // Steps pair with learnMoreIcons by index through zip, which stops at the
                        // shorter list: four step texts and three icons give three steps. FAQs
                        // keep the iteration order of the map's entries.
                        PrivonorState.Earnings(
                            title = screenState.title.rawData(),
                            subtitleLine1 = screenState.subtitleLine1
                                .rawWithDefaultStyle("Learn more") { showLearnMore() }
                                .build(),
                            subtitleLine2 = screenState.subtitleLine2?.rawData(),
                            earningsCta = screenState.earningsCta.rawData(),
                            tysButtonText = screenState.tysCtaText.rawData(),
                            isTysEnrolled = screenState.isTysEnrolled,
                            disclaimerText = screenState.disclaimerText.buildLinkedText(
                                linkMap = screenState.disclaimerLinkMap,
                                onLinkClick = { linkText, linkUrl -> openUrl(linkText, linkUrl) }
                            ),
                            learnModeModel = PrivonorLearnMoreModel(
                                steps = screenState.learnMoreSteps.zip(learnMoreIcons)
                                    .map { (stepDescription, icon) ->
                                        PrivonorLearnMoreStep(
                                            description = stepDescription.rawData(),
                                            image = icon
                                        )
                                    },
                                faqs = screenState.learnMoreFaqs.entries.map {
                                    // Every FAQ answer resolves its links against the one shared
                                    // faqsLinkMap.
                                    PrivonorLearnMoreQuestion(
                                        question = it.key.rawData(),
                                        answer = it.value.buildLinkedText(
                                            linkMap = screenState.faqsLinkMap,
                                            onLinkClick = ::openUrl
                                        )
                                    )
                                }
                            ),
                            bannerState = screenState.banner
                        )
                    }
                }
                is PrivonorScreenUiState.LandingScreenUiState -> {
                    // The landing view is tracked together with the banner before the state is
                    // set.
                    tracker.trackLandingPage(source, screenState.banner)
                    stateFlow.update {
                        // A bullet whose imageAsset is not found by DSIcons.findIcon gets
                        // starCircle instead. isOver18Verified comes from the repository, so a
                        // user verified earlier goes straight to launch on Continue.
                        PrivonorState.Landing(
                            titleText = screenState.titleText.rawData(),
                            titleTextLeaderboard = screenState.titleTextLeaderboard.rawData(),
                            subtitleTextLeaderboard = screenState.subtitleTextLeaderboard.rawData(),
                            titleTextStats = screenState.titleTextStats.rawData(),
                            subtitleTextStats = screenState.subtitleTextStats.rawData(),
                            continueCtaText = screenState.continueCtaText.rawData(),
                            bullets = screenState.bullets.map {
                                (DSIcons.findIcon(it.imageAsset) ?: DSIcons.Shapes.starCircle) to it.description.rawData()
                            },
                            disclaimerText = screenState.landingDisclaimerText.buildLinkedText(
                                linkMap = screenState.landingDisclaimerLinkMap,
                                onLinkClick = { linkText, linkUrl -> openUrl(linkText, linkUrl) }
                            ),
                            learnModeModel = PrivonorLearnMoreModel(
                                steps = screenState.learnMoreSteps.zip(learnMoreIcons)
                                    .map { (stepDescription, icon) ->
                                        PrivonorLearnMoreStep(
                                            description = stepDescription.rawData(),
                                            image = icon
                                        )
                                    },
                                faqs = screenState.learnMoreFaqs.entries.map {
                                    // Built the same way as the FAQs on the Earnings screen.
                                    PrivonorLearnMoreQuestion(
                                        question = it.key.rawData(),
                                        answer = it.value.buildLinkedText(
                                            linkMap = screenState.faqsLinkMap,
                                            onLinkClick = ::openUrl
                                        )
                                    )
                                }
                            ),
                            ageVerificationModel = PrivonorAgeVerificationModel(
                                disclaimerText = screenState.ageSheetDisclaimerText.buildLinkedText(
                                    linkMap = screenState.ageSheetDisclaimerLinkMap,
                                    onLinkClick = ::openUrl
                                )
                            ),
                            isOver18Verified = screenState.isOver18Verified,
                            bannerState = screenState.banner,
                            leaderboardUiState = screenState.leaderboardUiState
                        )
                    }
                }
            }
        }
    }

    /**
     * The funnel type is derived from source on every call, so the same source always gives the
     * same funnel type within this view model.
     */
    private fun launchPlaytimeSdk() {
        setSingleEventValue(
            mutableNavigationEvents,
            PrivonorNavigationEvent.LaunchPlaytimeSdk(privonorFunnelType = PrivonorFunnelType.fromSource(source))
        )
    }
    /**
     * Public so the UI can open links directly; inside this class it is also the click callback
     * for every linked text.
     */
    fun openUrl(linkText: String, linkUrl: String) {
        setSingleEventValue(mutableNavigationEvents, PrivonorNavigationEvent.OpenUrl(linkText, linkUrl))
    }
    /**
     * Sets isModalShowing to true on whichever screen is shown and tracks it under that screen's
     * label. During Loading nothing is tracked and the state is unchanged.
     */
    private fun showLearnMore() = stateFlow.update { state ->
        when (state) {
            is PrivonorState.Earnings -> {
                tracker.trackLearnMoreAndTc("Privonor TY Cash Earned Details")
                state.copy(learnModeModel = state.learnModeModel.copy(isModalShowing = true))
            }
            is PrivonorState.Landing -> {
                tracker.trackLearnMoreAndTc("onboarding")
                state.copy(learnModeModel = state.learnModeModel.copy(isModalShowing = true))
            }

            PrivonorState.Loading -> state
        }
    }
    companion object {
        /**
         * Three icons in the order the learn-more steps are shown; any step past the third has no
         * icon and is dropped by zip.
         */
        val learnMoreIcons = listOf(
            R.drawable.ic_ty_benefits_credit.ofResource(),
            R.drawable.ic_instant_payout.ofResource(),
            R.drawable.ic_earn_while_you_sleep.ofResource()
        )
    }
}
