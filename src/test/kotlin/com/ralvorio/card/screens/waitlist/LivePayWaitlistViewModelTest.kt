package com.ralvorio.card.screens.waitlist

import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistEvent
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.CachedProductWaitlistStatus
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.routing.IntentKey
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

// The waitlist sign-up's view model as the card component builds it (factory impl over the card repository and config
// vars): joining enrolls the user, caches them as waitlisted and opens the dashboard; a failed enrollment shows the
// error modal until it is dismissed.
@RunWith(RobolectricTestRunner::class)
class LivePayWaitlistViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val cached = mutableListOf<Any?>()

    private fun viewModel(enrollment: Try<Any>) = LivePayWaitlistViewModel_Factory_Impl(LivePayWaitlistViewModel_Factory(
        { fakeOf<CardRepository>("createCardWaitlistEnrollment" to enrollment) },
        { WaitlistSignUpTracker(inert()) },
        { inert<CardUpgradeConfigVars>() },
        { inert<MultiProductConfigVars> { name, args -> if (name == "setCachedRalvoRioCardWaitlistStatus") cached += args!![0]; null } },
    )).create(IntentKey.LivePayWaitlist.Source.HomeScreen)

    @Test
    fun joiningEnrollsCachesTheUserAsWaitlistedAndOpensTheDashboard() {
        val vm = viewModel(Try.Success(Unit))
        vm.handleInteractionEvent(LivePayWaitlistInteractionEvent.OnJoinTheWaitlistPressed)

        assertEquals(listOf<Any?>(CachedProductWaitlistStatus.Waitlisted), cached)
        assertEquals(listOf<LivePayWaitlistEvent>(LivePayWaitlistEvent.GoToWaitlistDashboard), vm.events.replayCache)
        assertEquals(false to false, vm.uiState.value.isLoading to vm.uiState.value.isErrorModalVisible)
    }

    @Test
    fun aFailedEnrollmentShowsTheErrorModalUntilDismissed() {
        val vm = viewModel(Try.Failure(RalvorioException("down")))
        vm.handleInteractionEvent(LivePayWaitlistInteractionEvent.OnJoinTheWaitlistPressed)

        assertEquals(true to emptyList<Any?>(), vm.uiState.value.isErrorModalVisible to cached)
        assertEquals(emptyList<LivePayWaitlistEvent>(), vm.events.replayCache)
        vm.handleInteractionEvent(LivePayWaitlistInteractionEvent.OnDismissedErrorModal)
        assertEquals(false, vm.uiState.value.isErrorModalVisible)
    }
}
