/*
 * Pay cycle data in which the three date-times default to null, while frequency and
 * payPeriodStartDate must always be passed as strings.
 */
package com.ralvorio.accountactivity.states.activitydetails

import java.time.ZonedDateTime

data class PayCycleInfo(
    val lastPayDate: ZonedDateTime? = null,
    val previousEndDate: ZonedDateTime? = null,
    val frequency: String,
    val payPeriodStartDate: String,
    val nextPayDate: ZonedDateTime? = null
)
