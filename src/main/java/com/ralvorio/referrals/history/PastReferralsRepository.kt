/*
 * Contract for suspending, paged loading of past referrals, returning a Try.
 */
package com.ralvorio.referrals.history

import com.ralvorio.core.Try

interface PastReferralsRepository {
    suspend fun fetchReferrals(pageNo: Int, pageSize: Int): Try<PastReferralResponse>
}
