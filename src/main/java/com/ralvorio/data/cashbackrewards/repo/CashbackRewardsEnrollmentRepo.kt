package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.core.Try

/** Enrolls the user in cashback rewards. */
interface CashbackRewardsEnrollmentRepo {
    suspend fun enroll(): Try<CashbackRewardsEnrollmentStatus>
}
