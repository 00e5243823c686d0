/*
 * Runs a three-page savings onboarding flow. The view reports page changes, button taps and legal
 * checkbox changes. The view model answers with a button state in stateLiveData and with
 * navigation or terms events in eventsLiveData. The page index, the checkbox value, the per-page
 * viewed flags and the view state all live in the SavedStateHandle, so they survive process
 * recreation. Screen views are logged to analytics with a source name that depends on whether the
 * flow came from a cashout upsell.
 */
package com.landemex.savings.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsType
import com.landemex.savings.onboarding.SavingsOnboardingEvent.HideTermsAndConditions
import com.landemex.savings.onboarding.SavingsOnboardingEvent.NavigateToJarSetup
import com.landemex.savings.onboarding.SavingsOnboardingEvent.NavigateToScreen
import com.landemex.savings.onboarding.SavingsOnboardingEvent.ShowTermsAndConditions
import com.landemex.util.livedata.SingleEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class SavingsOnboardingViewModel @AssistedInject constructor(
    @Assisted private val tipJarName: String? = null,
    @Assisted private val fromCashoutUpsell: Boolean = false,
    @Assisted private val cashoutUpsellAmount: Cents? = null,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    companion object {
        /**
         * Zero-based index of the final page, the consent page, out of three pages.
         */
        const val LAST_PAGE_ID = 2

        /**
         * Keys in savedStateHandle for values that must be restored after recreation; the view
         * state itself is stored under the separate key "state".
         */
        private const val KEY_CURRENT_PAGE = "current_page"
        private const val KEY_LEGAL_CHECKBOX_CHECKED = "legal_checkbox_checked"
        private const val KEY_VIEWED_PAGE_2 = "viewed_page_2"
        private const val KEY_VIEWED_PAGE_3 = "viewed_page_3"
    }

    /**
     * Callers supply the per-screen arguments and the SavedStateHandle, while AnalyticsTracker
     * comes from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(
            tipJarName: String?,
            fromCashoutUpsell: Boolean,
            cashoutUpsellAmount: Cents?,
            savedStateHandle: SavedStateHandle,
        ): SavingsOnboardingViewModel
    }

    private val initialState = SavingsOnboardingViewState()
    /**
     * Uses the same "state" key that the private state property writes, so every state assignment
     * below is emitted here; initialState is used only when nothing was saved.
     */
    val stateLiveData: LiveData<SavingsOnboardingViewState> = savedStateHandle.getLiveData("state", initialState)

    /**
     * Holds only the latest event, and each assignment replaces the previous one.
     */
    private val _eventsLiveData = MutableLiveData<SingleEvent<SavingsOnboardingEvent>>()
    val eventsLiveData: LiveData<SingleEvent<SavingsOnboardingEvent>> = _eventsLiveData

    init {
        // At page 0 the intro view is logged directly. After recreation on page 1 or 2,
        // onPageChanged reapplies the button text, the enablement and the terms event, and the
        // saved viewed flags stop it from logging again.
        if (currentPageIndex == 0) {
            analytics.logEvent(
                event = AnalyticsEvent.UserViewedScreen,
                eventParams = UserViewedScreenParameters(
                    screenName = UserViewedScreenParameters.ScreenName.TYIntroPage,
                    source = sourceForAnalytics()
                )
            )
        } else {
            onPageChanged(currentPageIndex)
        }
    }

    /**
     * These properties have no backing field, and every read and write goes straight to
     * savedStateHandle, which is why init can use them before their declarations; missing keys
     * read as page 0 and false.
     */
    private var currentPageIndex: Int
        get() = savedStateHandle[KEY_CURRENT_PAGE] ?: 0
        set(value) {
            savedStateHandle[KEY_CURRENT_PAGE] = value
        }

    private var legalCheckboxChecked: Boolean
        get() = savedStateHandle[KEY_LEGAL_CHECKBOX_CHECKED] ?: false
        set(value) {
            savedStateHandle[KEY_LEGAL_CHECKBOX_CHECKED] = value
        }

    private var viewedPage2: Boolean
        get() = savedStateHandle[KEY_VIEWED_PAGE_2] ?: false
        set(value) {
            savedStateHandle[KEY_VIEWED_PAGE_2] = value
        }

    private var viewedPage3: Boolean
        get() = savedStateHandle[KEY_VIEWED_PAGE_3] ?: false
        set(value) {
            savedStateHandle[KEY_VIEWED_PAGE_3] = value
        }

    private var state: SavingsOnboardingViewState
        get() = savedStateHandle["state"] ?: initialState
        set(value) {
            savedStateHandle["state"] = value
        }

    private fun sourceForAnalytics(): String {
        return if (fromCashoutUpsell) {
            // Placeholder amount; only the source name is needed here
            AutomaticSettingsType.Cashout(Cents(0)).sourceName()
        } else {
            AutomaticSettingsType.Normal.sourceName()
        }
    }

    fun onPageChanged(index: Int) {
        // The viewed flags let each of these screen views log at most once per saved state, even
        // when the user swipes back and forth.
        if (index == 1 && !viewedPage2) {
            viewedPage2 = true
            analytics.logEvent(
                event = AnalyticsEvent.UserViewedScreen,
                eventParams = UserViewedScreenParameters(
                    screenName = UserViewedScreenParameters.ScreenName.TYHowItWorks,
                    source = sourceForAnalytics()
                )
            )
        }

        if (index == 2 && !viewedPage3) {
            viewedPage3 = true
            analytics.logEvent(
                event = AnalyticsEvent.UserViewedScreen,
                eventParams = UserViewedScreenParameters(
                    screenName = UserViewedScreenParameters.ScreenName.TYConsent,
                    source = sourceForAnalytics()
                )
            )
        }

        currentPageIndex = index
        // Example: index 2 with the checkbox unchecked gives the consent CTA text and a disabled
        // button, while index 0 or 1 gives the "next" text and an enabled button whatever the
        // checkbox holds.
        val textResId = if (index == 2) {
            R.string.onboarding_screen3_cta
        } else {
            R.string.next
        }
        val isEnabled = if (index == 2) { legalCheckboxChecked } else { true }
        state = state.copy(
            buttonTextResId = textResId,
            buttonEnabled = isEnabled,
        )
        // A terms event is sent on every page change, so leaving page 2 hides the terms again.
        if (index == 2) {
            _eventsLiveData.value = SingleEvent(ShowTermsAndConditions)
        } else {
            _eventsLiveData.value = SingleEvent(HideTermsAndConditions)
        }
    }

    fun onButtonClicked() {
        val event = when (currentPageIndex) {
            0 -> NavigateToScreen(1)
            1 -> NavigateToScreen(2)
            // On the consent page a cashout upsell requires cashoutUpsellAmount, and a null amount
            // throws RalvorioException instead of navigating; other flows use Onboarding settings.
            2 -> {
                val automaticSettingsType = if (fromCashoutUpsell)
                    cashoutUpsellAmount
                        ?.let { AutomaticSettingsType.Cashout(it) }
                        ?: throw RalvorioException("Unable to continue cashout upsell without an amount")
                else
                    AutomaticSettingsType.Onboarding
                NavigateToJarSetup(automaticSettingsType, tipJarName)
            }
            else -> TODO("Action for index $currentPageIndex is not implemented yet")
        }
        _eventsLiveData.value = SingleEvent(event)
    }

    fun onLegalCheckboxChanged(checked: Boolean) {
        // Stored apart from the view state so that onPageChanged can recompute buttonEnabled when
        // the user returns to page 2.
        legalCheckboxChecked = checked
        state = state.copy(buttonEnabled = checked)
    }
}
