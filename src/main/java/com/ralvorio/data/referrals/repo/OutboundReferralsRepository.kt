package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.Referral

/**
 * Returns one page of referrals, or a Failure when the fetch fails.
 */
interface OutboundReferralsRepository {
  suspend fun fetchReferralsPage(page: Int, pageSize: Int): Try<List<Referral>>
}
