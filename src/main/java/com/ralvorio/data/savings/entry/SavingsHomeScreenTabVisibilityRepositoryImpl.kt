/*
 * Computes home-screen savings tab visibility from onboarding state and tip-jar enrollment status,
 * and holds it in an eagerly started state flow. The flow emits one check on start. It then
 * re-runs the check on each pull-to-refresh or signup-completion event that arrives while the tab
 * is still hidden. Once true is emitted, later events pass no filter, so visibility stays true.
 */
package com.ralvorio.data.savings.entry

import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SavingsHomeScreenTabVisibilityRepositoryImpl(
    private val savingsOnboardingRepository: SavingsOnboardingRepository,
    private val tipJarsRepository: TipJarsRepository,
    appEventRepository: AppEventRepository,
    scope: CoroutineScope,
) : SavingsHomeScreenTabVisibilityRepository {

    override val savingsTabVisible: StateFlow<Boolean> = flow {
        emit(fetchVisibility())

        // Re-check only on refresh-type events while the tab is still hidden.
        val appEventsRefresh = appEventRepository.getEvents()
            .filter { event ->
                when (event) {
                    AppEvent.PullToRefreshRequested -> savingsTabVisible.value.not()
                    AppEvent.TipYourselfSignupCompleted -> savingsTabVisible.value.not()
                    AppEvent.CashOutSignupCompleted -> savingsTabVisible.value.not()
                    else -> false
                }
            }
            .map { fetchVisibility() }

        emitAll(appEventsRefresh)
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    private suspend fun fetchVisibility(): Boolean {
        // Completed onboarding skips the status lookup entirely.
        if (savingsOnboardingRepository.fetchOnboardingState()) {
            return true
        }

        // A failed request or an absent status gives null, which hides the tab, while Active, Hold
        // and Inactive all show it.
        val enrollmentStatus = tipJarsRepository.getUserStatusResponse().getOrNull()?.enrollmentStatus
        return when (enrollmentStatus) {
            null -> false
            SavingsEnrollmentStatus.Active -> true
            SavingsEnrollmentStatus.Hold -> true
            SavingsEnrollmentStatus.Inactive -> true
            SavingsEnrollmentStatus.NotEnrolled -> false
        }
    }
}
