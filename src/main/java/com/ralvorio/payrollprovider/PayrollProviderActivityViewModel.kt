/*
 * Turns the payroll provider flow into one-shot events for the screen to observe. getAccessToken
 * exchanges an auth code through the repository and posts either the token or a network failure.
 * The Transact callbacks become loading, dismiss and finish events, and handleAtomicResult and
 * setFinishCanceled tag their finishes with the screenName that trackAtomicContinue tracks. Every
 * write goes through postEvent, which handleAtomicFinished relies on when it reads the latest
 * event after a configured delay.
 */
package com.ralvorio.payrollprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.payrollprovider.AtomicConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.hasText
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.payrollprovider.atomic.AtomicHandler
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayrollProviderActivityViewModel(
    private val providerType: String,
    private val providerId: String,
    private val providerName: String,
    source: IntentKey.PayrollProvider.Source,
    private val configVars: AtomicConfigVars,
    private val repository: PayrollProviderRepository,
    private val userModelPrefs: UserModelPrefs,
    private val trackingManager: TrackingManager,
) : ViewModel() {

    /**
     * Each event is wrapped in SingleEvent, and the mutable holder stays private so observers see
     * only the read-only events.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<PayrollProviderEvent>>()
    val events: LiveData<SingleEvent<PayrollProviderEvent>> = mutableEvents
    /**
     * Only the EarlyPayMultiProductOnboarding source picks the early pay name; any other source
     * gets the upgrade flow name, fixed for this view model's life.
     */
    val screenName = if (source == IntentKey.PayrollProvider.Source.EarlyPayMultiProductOnboarding) {
        ANALYTICS_EVENT_EARLY_PAY_PP_CTA
    } else {
        ANALYTICS_EVENT_UPGRADE_FLOW_PP_INTRO_CTA
    }

    fun postEvent(event: PayrollProviderEvent) {
        mutableEvents.setSingleEventValue(event)
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the view model is cleared; each
     * completed call posts exactly one event.
     */
    internal fun getAccessToken(authCode: String) {
        viewModelScope.launch {
            // Get Access token from the backend
            when (val accessTokenResult = repository.getAccessToken(userModelPrefs.userId,
                authCode,
                providerType,
                providerId,
                providerName,
                "")) {
                is Try.Success -> {
                    // A null token becomes empty, so it takes the same ShowNetworkFail path as any
                    // token hasText rejects.
                    val accessToken = accessTokenResult.value.accessToken ?: ""
                    if (accessToken.hasText()) {
                        postEvent(PayrollProviderEvent.RetrievedAccessToken(accessToken))
                    } else {
                        postEvent(PayrollProviderEvent.ShowNetworkFail)
                    }
                }
                is Try.Failure -> {
                    // A repository failure and an unusable token post the same event, so the
                    // screen cannot tell them apart.
                    postEvent(PayrollProviderEvent.ShowNetworkFail)
                }
            }
        }
    }

    /** The intro's continue, tracked under the screen's CTA name. */
    internal fun trackAtomicContinue() {
        trackingManager.track(screenName)
    }

    internal fun showLoading() {
        postEvent(PayrollProviderEvent.ShowLoading)
    }

    /** Transact's close or finish: success says whether a switch was made. */
    internal fun handleAtomicResult(result: AtomicHandler.AtomicResult, manualExit: Boolean) {
        // SUCCESS maps to success true and CANCELED to false; manualExit passes through unchanged.
        postEvent(PayrollProviderEvent.FinishActivity(result == AtomicHandler.AtomicResult.SUCCESS, manualExit, screenName))
    }

    /** The user acts in Transact's pages, so the flow is still open: the loading goes. */
    internal fun handleAtomicInteraction(name: String) {
        postEvent(PayrollProviderEvent.DismissLoading)
    }

    /**
     * Always reports success false; only manualExit varies between calls.
     */
    internal fun setFinishCanceled(manualExit: Boolean) {
        postEvent(PayrollProviderEvent.FinishActivity(false, manualExit, screenName))
    }

    internal fun handleAtomicFinished() {
        viewModelScope.launch {
            delay(configVars.atomicWaitMsBeforeFinish.toLong())
            // Finishes only if nothing replaced ShowLoading during the wait: a DismissLoading from
            // handleAtomicInteraction, for example, becomes the latest event, so the finish is
            // skipped. This finish leaves screenName at its null default.
            if (mutableEvents.value?.content == PayrollProviderEvent.ShowLoading) {
                postEvent(PayrollProviderEvent.FinishActivity(false, true))
            }
        }
    }

    /**
     * Builds the view model from the four per-screen arguments; the remaining constructor
     * dependencies are not parameters of create.
     */
    interface Factory {
        /**
         * Creates an instance of the [PayrollProviderActivityViewModel].
         */

        fun create(
            providerType: String,
            providerId: String,
            providerName: String,
            source: IntentKey.PayrollProvider.Source,
        ): PayrollProviderActivityViewModel
    }

    companion object {
        private const val ANALYTICS_EVENT_EARLY_PAY_PP_CTA = "Early Pay DirectDepositInfo AtomicIntro CTA"
        private const val ANALYTICS_EVENT_UPGRADE_FLOW_PP_INTRO_CTA = "UpgradeFlow DirectDepositInfo AtomicIntro CTA"
    }
}
