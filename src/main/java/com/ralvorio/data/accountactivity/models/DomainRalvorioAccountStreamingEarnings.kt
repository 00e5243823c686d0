package com.ralvorio.data.accountactivity.models

import com.ralvorio.core.models.Cents
import java.time.LocalDateTime

/**
 * Represents streaming earnings details within a user's account.
 */
data class DomainRalvorioAccountStreamingEarnings(
    /**
     * Indicates eligibility of streaming earnings.
     */
    val isEligible: Boolean,

    /**
     * Starting available earnings.
     */
    val startingAvailableEarnings: Cents,

    /**
     * Starting available balance.
     */
    val startingAvailableBalance: Cents,

    /**
     * Daily accrued earnings.
     */
    val dailyAccruedEarnings: Cents,

    /**
     * Accrual start date time.
     */
    val accrualStartDateTime: LocalDateTime?,

    /**
     * Accrual end date time.
     */
    val accrualEndDateTime: LocalDateTime?,

    /**
     * Starting pending earnings cents.
     */
    val startingPendingEarningsCents: Cents,

    /**
     * Daily pending earnings cents.
     */
    val dailyPendingEarningsCents: Cents
)
