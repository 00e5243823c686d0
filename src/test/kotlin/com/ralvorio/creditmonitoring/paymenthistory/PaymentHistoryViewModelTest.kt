package com.ralvorio.creditmonitoring.paymenthistory

import android.os.Looper
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.di.CreditMonitoringModule
import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentDetail
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.network.creditmonitoring.model.Payment
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The view model over the repository and data source as CreditMonitoringModule wires them; the credit monitoring API
// (which may answer later, like a network call) and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryViewModelTest {

    private val answers = ArrayDeque<Any>()
    private var pending: Continuation<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreditMonitoringApi::class.java)) { _, _, args ->
        when (val next = answers.removeFirstOrNull()) {
            null -> { pending = args.last() as Continuation<Any?>; COROUTINE_SUSPENDED }
            is Throwable -> throw next
            else -> next
        }
    } as CreditMonitoringApi

    private fun viewModel() = PaymentHistoryViewModel(
        CreditMonitoringModule.providesCreditMonitoringPaymentHistoryRepository(
            CreditMonitoringModule.providesCreditMonitoringPaymentHistoryDataSource(api, CoroutineScope(Dispatchers.Main), Dispatchers.Main),
        ),
        CreditMonitoringAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val history = GetPaymentHistoryResponse(
        BigDecimal("97"),
        listOf(Payment(2023, 3, "Chase", "OnTime"), Payment(2022, 12, "Citi", "Late"), Payment(2023, 3, "Amex", "OnTime")),
    )

    @Test
    fun paymentsAreGroupedByMonthUnderThePercentageTitle() {
        answers.add(history)
        val model = viewModel(); idle()

        val state = (model.state.value as Result.Success).data
        assertEquals("Payment History: 97%", state.paymentHistoryTitle)
        assertEquals(97, state.percentagePaid)
        assertEquals(
            listOf(
                PaymentDetail("March 2023", listOf("Chase" to "OnTime", "Amex" to "OnTime")),
                PaymentDetail("December 2022", listOf("Citi" to "Late")),
            ),
            state.paymentDetails,
        )
    }

    @Test
    fun aRetryAfterAFailureShowsLoadingThenTheHistory() {
        answers.add(RuntimeException("offline"))
        val model = viewModel(); idle()
        assertTrue(model.state.value is Result.Failure)

        model.retry(); idle()
        assertTrue(model.state.value is Loadable.Loading)

        pending!!.resumeWith(kotlin.Result.success(history)); idle()
        assertEquals("Payment History: 97%", (model.state.value as Result.Success).data.paymentHistoryTitle)
    }
}
