/*
 * Parcelable snapshot of a user's pool enrollment, covering tickets, winnings, current and
 * previous status, and pool schedule and counts. As a plain class rather than a data class, its
 * equality is by reference.
 */
package com.ralvorio.savings.models

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
class UserPool(
    val ticketCount: Int,
    val contestWinningsAmountCents: Int,
    val status: PoolEnrollmentStatus,
    val poolGuid: String,
    val poolName: String,
    val poolNextStartDateUtc: LocalDateTime,
    val poolNextNumberRevealDateUtc: LocalDateTime,
    val poolTicketCount: Int,
    val poolUsersCount: Int,
    val poolTicketsMatchedCount: Int,
    val poolType: PoolType,
    val previousContestStatus: PoolEnrollmentStatus,
) : Parcelable
