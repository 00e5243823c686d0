package com.ralvorio.recurringbills.webflow

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.recurringbills.data.CleanCacheImagesUseCase
import com.ralvorio.recurringbills.data.DecodeImageUseCase
import com.ralvorio.recurringbills.data.GetShareImageIntentUseCase
import com.ralvorio.recurringbills.data.calendar.CalendarProvider
import com.ralvorio.recurringbills.data.calendar.CalendarRepositoryImpl
import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent
import com.ralvorio.recurringbills.data.calendar.model.EventFrequency
import com.ralvorio.webview.models.CalendarEventInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.lang.reflect.Type

// The web page's bills go through the web flow view model into the calendar repository, which holds
// them until calendar access is granted; the calendar provider is the device calendar.
@RunWith(RobolectricTestRunner::class)
class RecurringBillsWebFlowCalendarTest {

    private val written = mutableListOf<CalendarEvent>()
    private val repository = CalendarRepositoryImpl(object : CalendarProvider {
        override fun addEvent(event: CalendarEvent) { written.add(event) }
    })

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val logger = fake<LoggerManager> { null }
    private fun webFlow(user: UserState) = RecurringBillsWebFlowViewModel(
        repository,
        fake<RecurringBillsConfigVars> { "https://bills.example/$it" },
        GetShareImageIntentUseCase(),
        DecodeImageUseCase(logger, Dispatchers.Unconfined),
        CleanCacheImagesUseCase(logger, Dispatchers.Unconfined),
        fake<HomeRepository> { flowOf(user) },
        object : JsonSerializer() {
            override fun serialize(data: Any?): String? = null
            override fun <T> deserialize(json: Any?, type: Type?): T = error("not used")
        },
    )
    private val viewModel = webFlow(UserState.Loading)

    private fun bill(id: String, frequency: String?) = CalendarEventInfo(id, "Rent $id", null, frequency, "2030-01-0$id")

    @Test
    fun billsWaitForCalendarAccessOncePerIdAndAreWrittenWhenItIsGranted() {
        viewModel.addEventsToCalendar(listOf(bill("1", "BIWEEKLY"), bill("2", "monthly"), bill("1", "YEARLY")))
        assertEquals(emptyList<CalendarEvent>(), written)

        repository.setEnabled(true)
        assertEquals(
            listOf(
                CalendarEvent("1", "Rent 1", null, EventFrequency.BIWEEKLY, "2030-01-01"),
                CalendarEvent("2", "Rent 2", null, EventFrequency.OTHER, "2030-01-02"),
            ),
            written,
        )

        viewModel.addEventsToCalendar(listOf(bill("3", null)))
        assertEquals(CalendarEvent("3", "Rent 3", null, EventFrequency.OTHER, "2030-01-03"), written.last())
        assertEquals(3, written.size)
    }

    @Test
    fun declinedAccessDropsTheQueuedBills() {
        viewModel.addEventsToCalendar(listOf(bill("1", "WEEKLY")))
        repository.setEnabled(false)
        repository.setEnabled(true)
        assertEquals(emptyList<CalendarEvent>(), written)
    }

    // A user not enrolled in bills gets the onboarding page and a home refresh on close; an activity recreated after
    // both were sent (a rotation) collects the kept view model's events late and must still get the page to load.
    @Test
    fun aLateCollectorGetsThePageAndThenTheRefresh() {
        val webFlow = webFlow(UserState.Data(HomeStateModel("", "", true, subscriptionInfo = null, profile = UserProfile(),
            earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts())))
        val events = mutableListOf<RecurringBillsWebFlowEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { webFlow.eventFlow.toList(events) }.cancel()
        assertEquals(2, events.size)
        assertEquals("https://bills.example/getOnboardingUrl", (events[0] as RecurringBillsWebFlowEvent.LoadWebPage).initialUrl)
        assertEquals(RecurringBillsWebFlowEvent.SetHomeRefreshAfterClose, events[1])
    }
}
