/*
 * Wraps an upstream loadable flow and maps each emission as it is collected. Initial and loading
 * states pass through as fresh instances, and failures keep their original error. Successes become
 * a titled state with payments grouped by month and a whole-number percentage. Nothing is cached,
 * so every collector re-runs both the upstream and the mapping.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.capitalizeFirst
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryState
import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentDetail
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.network.creditmonitoring.model.Payment
import java.time.Month
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns loaded payment history responses into the payment history screen state,
 * with the payments grouped by year and month.
 */
class PaymentHistoryStateMapper(
    private val upstream: Flow<Loadable<GetPaymentHistoryResponse>>,
    private val repository: CreditMonitoringPaymentHistoryRepository,
) : Flow<Loadable<PaymentHistoryState>> {

    override suspend fun collect(collector: FlowCollector<Loadable<PaymentHistoryState>>) {
        upstream.collect {
            collector.emit(
                when (it) {
                    is Result.Success -> {
                        val paymentHistory = it.data
                        val creditMonitoringTitle = "Payment History: ${paymentHistory.onTimePaymentPercentage}%"
                        // Keys look like "2023-4" for year 2023 and month 4. groupBy keeps
                        // first-seen order, so months appear in the order their first payment
                        // occurs in the response, not sorted by date.
                        val groupByMonth = paymentHistory.payments.groupBy { "${it.year}-${it.month}"}
                        val paymentsList = groupByMonth.map {
                            // The split assumes the year contains no dash, so index 0 is the year
                            // and index 1 is the month number.
                            val groupedYearMonthPayment = it.key.split("-")
                            val year = groupedYearMonthPayment[0]
                            // Month.of accepts only 1 to 12 and throws otherwise; for example,
                            // "2023-4" maps to APRIL and gives the title "April 2023".
                            val month = Month.of(groupedYearMonthPayment[1].toInt())
                            val title = "${month.name.lowercase().capitalizeFirst()} $year"
                            // Within a month, each company name and payment status pair keeps the
                            // response order.
                            val subtitleList = it.value.map { Pair(it.companyName, it.paymentStatus) }
                            PaymentDetail(title = title, details = subtitleList)
                        }
                        val state = PaymentHistoryState(
                            paymentHistoryTitle = creditMonitoringTitle,
                            paymentDetails = paymentsList,
                            percentagePaid = paymentHistory.onTimePaymentPercentage.toInt()
                        )
                        Result.Success(state)
                    }
                    is Result.Failure -> Result.Failure(it.error)
                    is Loadable.Initial -> Loadable.Initial()
                    is Loadable.Loading -> Loadable.Loading()
                }
            )
        }
    }
}
