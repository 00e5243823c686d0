/*
 * Declares paged fetching of past referrals; fetchReferralsPage by default delegates to
 * fetchReferrals with the same page and pageSize.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.PastReferralResponse

interface OutboundReferralsRepository {
  suspend fun fetchReferrals(page: Int, pageSize: Int): Try<PastReferralResponse>

  suspend fun fetchReferralsPage(page: Int, pageSize: Int): Try<PastReferralResponse> = fetchReferrals(page, pageSize)
}
