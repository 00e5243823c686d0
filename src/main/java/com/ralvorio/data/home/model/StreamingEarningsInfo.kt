package com.ralvorio.data.home.model

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Live (streaming) earnings of the account: whether they stream, the starting available earnings
 * and balance, the daily accrual, the running total at load time, the accrual window and the
 * pending earnings.
 */
@Parcelize
data class StreamingEarningsInfo(
    val isEligible: Boolean,
    val startingAvailableEarnings: Cents,
    val startingAvailableBalance: Cents,
    val dailyAccruedEarnings: Cents,
    val currentLiveEarnings: Cents,
    val accrualStartDateTime: LocalDateTime?,
    val accrualEndDateTime: LocalDateTime?,
    val startingPendingEarningsInCents: Cents,
    val dailyPendingEarningsInCents: Cents,
) : Parcelable
