/*
 * Turns a request to cancel the user's subscription into a stream of UI states. unEnrollUser reads
 * the subscription GUID cached by the combined flow, emits Loading, calls the API to delete the
 * subscription and emits the call's result into a replaying shared flow. That flow is combined
 * with the repository's subscription info and mapped to Initial, Loading, Success or a
 * config-driven Error state. The combined flow must be collected before unEnrollUser is called,
 * because only that collection fills the cached subscription info; otherwise the call emits a
 * failure. A companion composable draws a full-width footer button.
 */
package com.ralvorio.cashout.lspass.unenroll

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cards.ad.AdView
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.OperationResponseCode
import com.ralvorio.network.subscription.model.UnsubscribeResponse
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

class LSPassUnEnrollmentUseCaseImpl(
    private val api: SubscriptionApi,
    private val configVars: LSPassConfigVars,
    private val lsPassSubscriptionInfoRepository: LSPassSubscriptionInfoRepository,
    private val loggerManager: LoggerManager,
    private val dispatcher: CoroutineDispatcher,
    scope: CoroutineScope
) : LSPassUnEnrollmentUseCase {
    /**
     * Set by the combine lambda and read by unEnrollUser; it only takes info with a non-null GUID,
     * so a later null-GUID emission leaves the previous value in place.
     */
    private var subscriptionInfo: SubscriptionInfoModel? = null
    /**
     * replay = 1 keeps the latest state for combine; Initial is emitted from a launched coroutine,
     * so until that runs combine has no value from this side and emits nothing.
     */
    private val unenrollmentState: MutableSharedFlow<Loadable<UnsubscribeResponse>> =
        MutableSharedFlow<Loadable<UnsubscribeResponse>>(replay = 1).apply { scope.launch { emit(Loadable.Initial()) } }

    /**
     * combine waits until both sources have emitted once, then recomputes on each new value from
     * either; Lazily starts upstream at the first subscriber and keeps it running while scope
     * lives, and with no replay a late subscriber waits for the next emission.
     */
    override val unEnrollmentUiStateFlow: Flow<LSPassUnEnrollmentServiceState> =
        combine(unenrollmentState, lsPassSubscriptionInfoRepository.subscriptionInfo) { useCaseViewState, subInfo ->
            if (subInfo.subscriptionGuid != null) {
                subscriptionInfo = subInfo
                handleUnEnrollmentStates(useCaseViewState)
            } else {
                // A null GUID gives Error whatever the unenrollment state is.
                loggerManager.error("subscriptionGuid is null")
                getErrorState()
            }
        }.flowOn(dispatcher).shareIn(scope, SharingStarted.Lazily)

    /**
     * Failure and any other Loadable subtype not listed fall back to the Error state.
     */
    private fun handleUnEnrollmentStates(useCaseViewState: Loadable<UnsubscribeResponse>): LSPassUnEnrollmentServiceState =
        when (useCaseViewState) {
            is Loadable.Initial -> LSPassUnEnrollmentServiceState.Initial
            is Loadable.Loading -> LSPassUnEnrollmentServiceState.Loading
            is Result.Failure -> getErrorState()
            is Result.Success -> runBlocking {
                // Only OperationResponseCode.Success maps to Success; a successful call that
                // returns any other code still yields Error.
                when (useCaseViewState.data.code) {
                    OperationResponseCode.Success -> LSPassUnEnrollmentServiceState.Success
                    else -> getErrorState()
                }
            }
            else -> getErrorState()
        }

    /**
     * The four texts are read from configVars on each call, so each error state reflects the
     * current config values.
     */
    private fun getErrorState(): LSPassUnEnrollmentServiceState.Error {
        return LSPassUnEnrollmentServiceState.Error(
            configVars.lsPassUnenrollmentErrorTitle,
            configVars.lsPassUnenrollmentErrorDescription,
            configVars.lsPassUnenrollmentErrorPrimaryCTA,
            configVars.lsPassUnenrollmentErrorSecondaryCTA
        )
    }

    /**
     * Example: with a cached GUID, collectors see Loading, then Success or Error according to the
     * result emitted at the end.
     */
    override suspend fun unEnrollUser() {
        val subscriptionGuid = subscriptionInfo?.subscriptionGuid
        when (subscriptionGuid) {
            is String -> {
                unenrollmentState.emit(Loadable.Loading())
                val result = tryResult { api.deleteSubscription(subscriptionGuid) }

                unenrollmentState.emit(result)
            }
            else -> {
                // This failure reaches the combined flow and is mapped to the Error state there.
                unenrollmentState.emit(Result.Failure(RalvorioException("subscriptionGuid is null")))
                loggerManager.error("subscriptionGuid is null")
            }
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun FooterDoneButtonView(onClick: () -> Unit) {
            // Full-width button with xl gap padding on every side; the test tag lets UI tests find
            // it.
            DS.Button(properties = DSButton.Properties(stringData(R.string.balance_shield_v2_save_changes)),
                state = DSButton.State(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DS.spacing.gap.xl,
                        vertical = DS.spacing.gap.xl
                    ),
                testTags = DSButton.TestTags("BalanceShieldSettingScreen-DoneButton"),
                onClick = onClick
            )
        }
    }
}
