/*
 * Builds the why-tip screen state once, at construction, from the config repository, the user's
 * first name and the caller's lightning-speed flag, and at once records in shared preferences that
 * the explanation was seen. The screen reads uiState and observes event, and nothing shown here
 * changes uiState afterwards. A CTA click logs the CTA text and then posts a continue event, while
 * dismissal posts a close event with no tracking. Screen-view tracking runs only when the screen
 * calls it.
 */
package com.ralvorio.cashout.whytipexplanation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepository
import com.ralvorio.cashout.whytipexplanation.model.WhyTipScreenPlacement
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for the why tip screen that manages the dynamic content and UI state
 */
class WhyTipViewModel @AssistedInject constructor(
    @Assisted isLightningSpeed: Boolean,
    @Assisted private val isExistingUser: Boolean,
    private val userModelPrefs: UserModelPrefs,
    private val configRepository: WhyTipConfigRepository,
    private val tracker: WhyTipAnalyticsTracker,
    sharedPreferences: CashOutSharedPrefs
) : ViewModel() {

    /**
     * Only the two runtime flags come from the caller; the remaining dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            isLightningSpeed: Boolean,
            isExistingUser: Boolean
        ):WhyTipViewModel
    }

    private val heroImageUrl = configRepository.getHeroImage(isExistingUser)

    /**
     * True when the hero image URL contains "textIllustration"; heroImageUrl is fixed at
     * construction, so this value never changes afterwards.
     */
    private val withFullBleed
        get() = heroImageUrl.contains("textIllustration")

    val uiState = MutableStateFlow(
        WhyTipState(
            headlineText = configRepository.getPersonalizedHeadline(userModelPrefs.firstName),
            descriptionText = configRepository.descriptionText,
            descriptionHighlights = configRepository.descriptionHighlights,
            primaryCTAText = configRepository.primaryCtaText,
            heroImageUrl = heroImageUrl,
            withFullBleed = withFullBleed,
            isLightningSpeed = isLightningSpeed,
        )
    )

    private val mutableEvent = MutableLiveData<SingleEvent<WhyTipEvent>>()
    /**
     * Exposed as read-only LiveData so that only this ViewModel can post events.
     */
    internal val event: LiveData<SingleEvent<WhyTipEvent>> = mutableEvent

    init {
        // Mark that user has seen the why tip explanation
        sharedPreferences.hasSeenWhyTipExplanation = true
    }

    /** Track the why tip screen viewed event */
    fun trackScreenViewed() {
        val isFirstCashout = configRepository.screenPlacement == WhyTipScreenPlacement.FirstCashout
        val isNonPhotographyVersion = configRepository.heroImageUrl.contains("textIllustration")
        tracker.trackScreenViewed(isExistingUser, isFirstCashout, isNonPhotographyVersion)
    }

    /**
     * Reads the CTA text from the current state for tracking, then posts ContinueFlow.
     */
    fun onCtaClicked() {
        tracker.trackElementInteraction(uiState.value.primaryCTAText)
        mutableEvent.setSingleEventValue(WhyTipEvent.ContinueFlow)
    }

    fun onDismiss() {
        mutableEvent.setSingleEventValue(WhyTipEvent.CloseWhyTip)
    }

    companion object
}
