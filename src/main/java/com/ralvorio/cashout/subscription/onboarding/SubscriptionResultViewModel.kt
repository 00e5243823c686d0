/*
 * Holds the onboarding result as a StateFlow that starts as Loading, and records a screen view
 * each time the use case emits a Success or Failure. Click handlers record a button name against
 * the success or error screen and post single-use events for the fragment. The retry path posts no
 * event and calls refreshResult instead, so the new result arrives through the same flow. Until a
 * successful result is held, clicks count against the error screen.
 */
package com.ralvorio.cashout.subscription.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultEvent
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.GoPassUtils
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SubscriptionResultViewModel @AssistedInject constructor(
    private val goPassOnboardingUseCase: GoPassOnboardingResultUseCase,
    private val goPassAnalytics: GoPassAnalytics,
    private val goPassConfigVars: GoPassConfigVars,
    private val goPassUtils: GoPassUtils
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): SubscriptionResultViewModel
    }

    /**
     * With SharingStarted.Eagerly, collection begins when the view model is created, so screen
     * views are recorded even before any UI collects. Every Success or Failure emission, including
     * one after a retry, records another screen view, and any other result records none.
     */
    val uiState = goPassOnboardingUseCase.getResultUiStateFlow(goPassConfigVars.subscriptionPlanId.toLong()).onEach { result ->
        when (result) {
            is Result.Success -> trackScreenView(result.data.isResultSuccess, result.data.proratedFeeCents)
            is Result.Failure -> trackScreenView(false, null)
            else -> Unit
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Loadable.Loading())

    /**
     * Each value is wrapped in SingleEvent so that an observer which attaches again does not act
     * on the same click twice.
     */
    @JvmField internal val mutableEvents = MutableLiveData<SingleEvent<SubscriptionResultEvent>>()
    val events: LiveData<SingleEvent<SubscriptionResultEvent>> = mutableEvents

    fun onCloseClicked() {
        // While loading or after a failure, getOrNull yields null, which becomes false, so the
        // close click counts against the error screen.
        val successScreen = uiState.value.getOrNull()?.isResultSuccess ?: false
        trackClick("Close", isSuccess = successScreen)
        mutableEvents.setSingleEventValue(SubscriptionResultEvent.OnCloseClicked)
    }

    /**
     * Confirms when the result succeeded; any other state (loading, failure, or a result that is
     * not a success) retries by refreshing the result, with no event.
     */
    fun onCtaClick() {
        if (uiState.value.getOrNull()?.isResultSuccess == true) {
            trackClick("Confirm", isSuccess = true)
            mutableEvents.setSingleEventValue(SubscriptionResultEvent.OnPrimaryCtaClicked)
        } else {
            trackClick("Retry", isSuccess = false)
            refreshResult()
        }
    }

    fun onBackClick() {
        // This click is always counted against the error screen, whatever the current result.
        trackClick("Contact support", isSuccess = false)
        mutableEvents.setSingleEventValue(SubscriptionResultEvent.OnSecondaryCtaClicked)
    }

    fun refreshResult() {
        // Nothing is returned here; the refreshed result reaches callers only through uiState.
        viewModelScope.launch {
            goPassOnboardingUseCase.refreshResult()
        }
    }

    /**
     * For example, trackClick("Retry", false) sends the error screen name together with "Retry".
     */
    fun trackClick(buttonName: String, isSuccess: Boolean) {
        val screenName = if (isSuccess) {
            GOPASS_SUBSCRIPTION_SUCCESS_SCREEN_NAME
        } else {
            GOPASS_SUBSCRIPTION_ERROR_SCREEN_NAME
        }
        goPassAnalytics.track(screenName, buttonName)
    }

    private fun trackScreenView(isSuccess: Boolean, proratedFeeCents: Int?) {
        // A failure passes null for proratedFeeCents, so its table carries only the monthly fee
        // and the per-transaction display price.
        var table = mutableMapOf<String, Any>(
            "monthlyFeeCents" to goPassConfigVars.monthlyFee,
            "feePerTransaction" to goPassUtils.getDisplayPrice(goPassConfigVars)
        )
        if (proratedFeeCents != null) {
            table["proratedFeeCents"] = proratedFeeCents
        }
        val screenName = if (isSuccess) {
            GOPASS_SUBSCRIPTION_SUCCESS_SCREEN_NAME
        } else {
            GOPASS_SUBSCRIPTION_ERROR_SCREEN_NAME
        }
        goPassAnalytics.trackingManager.trackScreenView(screenName, table)
    }

    companion object {
        private const val GOPASS_SUBSCRIPTION_SUCCESS_SCREEN_NAME = "Go Pass Subscription success screen"
        private const val GOPASS_SUBSCRIPTION_ERROR_SCREEN_NAME = "Go Pass Subscription error screen"
    }
}
