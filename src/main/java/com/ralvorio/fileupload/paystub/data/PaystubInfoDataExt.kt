/*
 * Maps paystub state onto the network PaystubData model, or null when the pay schedule or the next
 * pay day is missing.
 */
package com.ralvorio.fileupload.paystub.data

import com.ralvorio.network.nativeapi.model.PaystubData
import java.math.BigDecimal

fun PaystubInfoData.toPaystubData(): PaystubData? {
    val data = this
    val scheduleData = PaystubData.PayFrequency.run scheduleData@{
        // Inside run the PayFrequency members need no prefix, and this return leaves the whole
        // function.
        when (data.paySchedule ?: return null) {
            PaystubPaySchedule.Weekly -> Weekly
            PaystubPaySchedule.BiWeekly -> BiWeekly
            PaystubPaySchedule.SemiMonthly -> SemiMonthly
            PaystubPaySchedule.Monthly -> Monthly
            PaystubPaySchedule.Other -> Other
        }
    }
    val dateNextPayday = data.nextPayDay?.let { listOf(BigDecimal.valueOf(it)) } ?: return null

    return PaystubData(scheduleData, dateNextPayday, data.payScheduleExtra)
}
