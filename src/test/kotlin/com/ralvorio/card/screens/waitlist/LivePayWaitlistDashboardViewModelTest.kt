package com.ralvorio.card.screens.waitlist

import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardEvent
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.card.screens.waitlist.states.DashboardTitle
import com.ralvorio.card.screens.waitlist.trackers.WaitlistDashboardTracker
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.models.DomainCardWaitlistState
import com.ralvorio.data.card.models.DomainPayrollProviderSwitchStatus
import com.ralvorio.data.card.models.DomainProductEnrollmentFunnelStatus
import com.ralvorio.data.card.models.DomainWaitlistStatus
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The waitlist dashboard view model's other branches (LivePayWaitlistDashboardFragmentTest runs the dashboard with
// steps still to do): with every step done it says well done and closes at once; a failed load shows the error state.
@RunWith(RobolectricTestRunner::class)
class LivePayWaitlistDashboardViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private fun state(cashOut: DomainProductEnrollmentFunnelStatus, earlyPay: DomainProductEnrollmentFunnelStatus) =
        DomainCardWaitlistState(DomainWaitlistStatus.WAITLISTED, cashOut, earlyPay, true, null, null,
            DomainPayrollProviderSwitchStatus.NotStarted, 1234)

    private fun viewModel(result: Try<DomainCardWaitlistState>) = LivePayWaitlistDashboardViewModel(
        fakeOf<CardRepository>("getCardWaitlistState" to result), WaitlistDashboardTracker(inert())
    ).apply { fetchData() }

    private val LivePayWaitlistDashboardViewModel.lastEvent get() = events.value?.content

    @Test
    fun withEveryStepDoneItSaysWellDoneAndClosesAtOnce() {
        val vm = viewModel(Try.Success(state(DomainProductEnrollmentFunnelStatus.COMPLETED, DomainProductEnrollmentFunnelStatus.COMPLETED)))
        assertEquals(DashboardTitle.WELL_DONE to true, vm.uiState.value.title to vm.uiState.value.showSubTitle)

        vm.handleInteractionEvent(WaitlistDashboardInteractionEvent.OnCloseClicked)
        assertEquals(false to WaitlistDashboardEvent.Close, vm.uiState.value.showExitModal to vm.lastEvent)
    }

    @Test
    fun aFailedLoadShowsTheErrorState() {
        val vm = viewModel(Try.Failure(RalvorioException("down")))
        assertEquals(false to "down", vm.uiState.value.isLoading to vm.uiState.value.error)
    }
}
