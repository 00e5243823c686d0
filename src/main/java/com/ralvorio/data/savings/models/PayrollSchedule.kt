/*
 * Parcelable payroll schedule that pairs a frequency and a day with optional, mutable start and
 * next-paycheck dates and a frequency line string.
 */
package com.ralvorio.data.savings.models

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayrollSchedule(val frequency: ScheduleType,
                           val day: ScheduleDay,
                           var startingFromDate: LocalDate? = null,
                           var nextPayCheckDateUtc: LocalDate? = null,
                           var frequencyLineFrequency: String? = null) : Parcelable {

}
