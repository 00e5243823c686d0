/*
 * Drives the screen where a user asks a coworker for a boost by sharing a link. Taps update a
 * local MutableStateFlow. That flow is combined with the repository's granter-state stream, so
 * deep-link results reach the published viewState. shareMaxBoostLink fetches a referral code,
 * stores it and submits a request, and the resulting repository event comes back through the
 * combine. The consume callbacks call onRequestExpired before clearing deepLink or error.
 */
package com.ralvorio.maxes.employerboost.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.data.maxes.model.RequestIncreaseMaxEvents
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.maxes.employerboost.ui.EmployerBoostTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmployerBoostRequestViewModel(
    internal val maxBoostConfigVars: MaxBoostConfigVars,
    val isNotificationPermissionGranted: Boolean,
    private val referralConfigVars: ReferralConfigVars,
    private val referralCodeRepository: ReferralCodeRepository,
    val increaseMaxRepository: IncreaseMaxRepository,
    val tracker: EmployerBoostTracker,
) : ViewModel() {

    /**
     * Local state changed only by this class. The deep link from the repository is never written
     * here; it exists only in the combined viewState.
     */
    val mutableViewState = MutableStateFlow(EmployerBoostRequestViewState())

    /**
     * Runs again whenever either source emits. For example, a DeepLinkInfo with link L yields the
     * local state with deepLink = L and loading = false. Any other event passes the local state
     * through unchanged.
     */
    val viewState =
            combine(
                    mutableViewState,
                    increaseMaxRepository.observeGranterState()
            ) { viewState, requestState ->
                when (requestState) {
                    is RequestIncreaseMaxEvents.DeepLinkInfo -> {
                        // The referral code read here is the one shareMaxBoostLink stored before
                        // calling submitRequest.
                        tracker.setBoostInfo(requestState.link, viewState.referralCode)
                        viewState.copy(deepLink = requestState.link, loading = false)
                    }
                    is RequestIncreaseMaxEvents.DeepLinkCreationFailed -> {
                        viewState.copy(loading = false, error = true)
                    }
                    else -> {
                        viewState
                    }
                }
            }.stateIn(
                    viewModelScope,
                    SharingStarted.Eagerly,
                    EmployerBoostRequestViewState(),
            )

    fun onCloseTapped() {
        tracker.trackElementInteraction("Dismiss")
        viewModelScope.launch {
            mutableViewState.update { it.copy(exitFlow = true) }
        }
    }

    // The primer replaced the flow's screen, so dismissing it ends the flow.
    fun closeNotificationPrimer() {
        mutableViewState.update { it.copy(exitFlow = true) }
    }

    // The activity opens the notification settings when this flag is set.
    fun requestNotificationPermission() {
        mutableViewState.update { it.copy(onLaunchNotificationSettings = true) }
    }

    fun onErrorConsumed() {
        viewModelScope.launch {
            increaseMaxRepository.onRequestExpired()
            mutableViewState.update { it.copy(loading = false, error = false) }
        }
    }
    
    fun onShareMessageConsumed() {
        viewModelScope.launch {
            increaseMaxRepository.onRequestExpired()
            mutableViewState.update { it.copy(deepLink = null, loading = false) }
        }
    }

    fun shareMaxBoostLink() {
        tracker.trackElementInteraction("Ask A Coworker")

        // Runs synchronously before the coroutine starts. The old link and error are cleared and
        // loading shows at once.
        mutableViewState.update { it.copy(deepLink = null, loading = true, error = false) }

        viewModelScope.launch {
            increaseMaxRepository.onRequestExpired()

            // getOrNull turns any fetch failure into null, so every failure takes the error branch
            // below.
            val result  = referralCodeRepository.fetchReferralCode(referralConfigVars.landingPageUrl).getOrNull()
            if (result == null) {
                // currentScreen is set before the screen event is tracked.
                tracker.currentScreen = "DCM Error Modal"
                tracker.trackScreen("DCM Error Modal", "reason" to "ShareLinkGenerationFailed")
                mutableViewState.update { it.copy(loading = false, error = true) }
            } else {
                // Loading stays true here. It becomes false only when the combine receives
                // DeepLinkInfo or DeepLinkCreationFailed.
                mutableViewState.update { it.copy(referralCode = result) }
                increaseMaxRepository.submitRequest(result)
            }
        }
    }
}
