/*
 * Backs the recurring-bills web screen. On creation it reads the user's debit card state once and
 * emits an event naming the web page to load, with a serialized enrollment context, followed by a
 * home-refresh event when the user is not enrolled. Calls from the screen queue calendar events,
 * clear cached images, or decode an image and emit a share intent. Every event leaves through the
 * single eventFlow.
 */
package com.ralvorio.recurringbills.webflow

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.recurringbills.BillsWebContext
import com.ralvorio.recurringbills.data.CleanCacheImagesUseCase
import com.ralvorio.recurringbills.data.DecodeImageUseCase
import com.ralvorio.recurringbills.data.GetShareImageIntentUseCase
import com.ralvorio.recurringbills.data.calendar.CalendarRepository
import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent
import com.ralvorio.recurringbills.data.calendar.model.EventFrequency
import com.ralvorio.webview.models.CalendarEventInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RecurringBillsWebFlowViewModel(
    @JvmField internal val calendarRepository: CalendarRepository,
    private val configVars: RecurringBillsConfigVars,
    private val getShareImageIntentUseCase: GetShareImageIntentUseCase,
    private val decodeImageUseCase: DecodeImageUseCase,
    private val cleanCacheImagesUseCase: CleanCacheImagesUseCase,
    private val homeRepository: HomeRepository,
    private val serializer: JsonSerializer,
) : ViewModel() {

    /**
     * Replay of two lets a late collector receive the two most recent events, and the extra buffer
     * slot lets emit return without waiting for a slow collector. A collector arriving after both
     * enrollment events sees the page event and the refresh event.
     */
    private val events = MutableSharedFlow<RecurringBillsWebFlowEvent>(2, 1)
    val eventFlow: SharedFlow<RecurringBillsWebFlowEvent> = events

    /**
     * Enrollment lookup starts as soon as the view model is built, so the page event may be
     * emitted before the screen starts collecting; the replay on events keeps it available.
     */
    init {
        viewModelScope.launch {
            loadEnrollmentStatus()
        }
    }

    /**
     * The web page's bills go to the calendar repository, which writes them once calendar access
     * is enabled.
     */
    fun addEventsToCalendar(calendarEvents: List<CalendarEventInfo>) {
        // Each entry becomes one CalendarEvent, with the frequency text going through
        // EventFrequency.parse; an empty list queues nothing.
        calendarEvents.forEach {
            calendarRepository.queueEvent(
                CalendarEvent(it.id, it.name, it.description, EventFrequency.parse(it.frequency), it.date)
            )
        }
    }

    /**
     * Runs in viewModelScope, so cleanup is cancelled if the view model is cleared first.
     */
    fun cleanCacheImages(context: Context) {
        viewModelScope.launch {
            cleanCacheImagesUseCase.execute(context)
        }
    }

    fun decodeImageToShare(context: Context, imageSource: String) {
        viewModelScope.launch {
            // A null decode result emits nothing, so the screen receives a LaunchIntent only for
            // an image that decoded.
            decodeImageUseCase.execute(context, imageSource)?.let {
                events.emit(
                    RecurringBillsWebFlowEvent.LaunchIntent(
                        getShareImageIntentUseCase.createShareIntent(it)
                    )
                )
            }
        }
    }

    private fun loadEnrollmentStatus() {
        viewModelScope.launch {
            // Only the first value of debitCardStatus is used; later updates never change the
            // loaded page.
            val userStateFlow = homeRepository.debitCardStatus
                .first()
            // Any state other than Data falls back to onboarding with no context and no refresh
            // event.
            if (userStateFlow !is UserState.Data) {
                events.emit(RecurringBillsWebFlowEvent.LoadWebPage(configVars.onboardingUrl, null))
                return@launch
            } else {
                // Status is null when products, the recurring-bills status or its enrollment
                // status is missing, which leaves billsContext null too.
                val status = userStateFlow.data.products?.recurringBillsStatus?.enrollmentStatus
                val billsContext = status?.let {
                    BillsWebContext(
                        if (status == ProductEnrollmentStatus.Enrolled) {
                            "Enrolled"
                        } else {
                            "NotEnrolled"
                        }
                    )
                }

                // Only Enrolled opens the summary page. Example: an Enrolled status gives
                // summaryUrl with context "Enrolled", any other non-null status gives
                // onboardingUrl with "NotEnrolled", and a null status gives onboardingUrl with no
                // context.
                val targetRoute = when (status) {
                    ProductEnrollmentStatus.Enrolled -> {
                        configVars.summaryUrl
                    }

                    else -> {
                        configVars.onboardingUrl
                    }
                }
                // The serializer runs only when a context exists; otherwise the page event carries
                // null.
                val context = billsContext?.let { serializer.serialize(it) }

                events.emit(RecurringBillsWebFlowEvent.LoadWebPage(targetRoute, context))

                // Null and non-enrolled statuses both get the refresh event, emitted after the
                // page event so collectors see them in that order.
                if (status != ProductEnrollmentStatus.Enrolled) {
                    events.emit(RecurringBillsWebFlowEvent.SetHomeRefreshAfterClose)
                }
            }
        }
    }
}
