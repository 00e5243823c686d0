package com.ralvorio.creditmonitoring.hardinquiries.list

import android.os.Looper
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.di.CreditMonitoringModule
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.Address
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import com.ralvorio.network.creditmonitoring.model.HardInquiry
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model over the repository and data source as CreditMonitoringModule wires them; the credit monitoring API
// and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class HardInquiriesListViewModelTest {

    private val answers = ArrayDeque<Any>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreditMonitoringApi::class.java)) { _, _, _ ->
        when (val next = answers.removeFirst()) { is Throwable -> throw next; else -> next }
    } as CreditMonitoringApi

    private fun viewModel() = HardInquiriesListViewModel(
        CreditMonitoringModule.providesCreditMonitoringHardInquiriesRepository(
            CreditMonitoringModule.providesHardInquiriesDataSource(api, CoroutineScope(Dispatchers.Main), Dispatchers.Main),
        ),
        CreditMonitoringAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val inquiries = GetHardInquiriesResponse(
        2,
        listOf(
            HardInquiry("2024-03-05T00:00:00", "Bank", "Chase", Address("1 Main St", "Austin", "TX", "78701", "Apt 2"), "555-0100"),
            HardInquiry("2023-11-20", "Auto", "Ford Credit", Address("9 Elm Rd", "Dearborn", "MI", "48126"), "555-0199"),
        ),
    )

    @Test
    fun inquiriesAreListedWithShortDatesAndTwoLineAddresses() {
        answers.add(inquiries)
        val model = viewModel(); idle()

        val list = (model.uiState.value as Result.Success).data.list
        assertEquals(listOf("Mar 5, 2024", "Nov 20, 2023"), list.map { it.date })
        assertEquals(listOf("1 Main St Apt 2 \nAustin, TX 78701", "9 Elm Rd \nDearborn, MI 48126"), list.map { it.formattedAddress })
        assertEquals(listOf(0, 1), list.map { it.id })
    }

    @Test
    fun aClickOpensThatRowsDetailsOnlyOnceLoadedAndARetryRecoversFromAFailure() {
        answers.add(RuntimeException("offline"))
        val model = viewModel(); idle()
        assertTrue(model.uiState.value is Result.Failure)
        model.onHardInquiryClicked(0)
        assertNull(model.events.value)

        answers.add(inquiries)
        model.getHardInquiries(); idle()
        model.onHardInquiryClicked(1)
        val item = (model.events.value!!.getContentIfNotHandled() as HardInquiriesListViewModel.HardInquiryListViewEvent.OnHardInquiryDetailsClicked)
            .dto.hardInquiryItem
        assertEquals(HardInquiryItem(1, "555-0199", "Auto", "Ford Credit", "Nov 20, 2023", "9 Elm Rd \nDearborn, MI 48126"), item)
    }
}
