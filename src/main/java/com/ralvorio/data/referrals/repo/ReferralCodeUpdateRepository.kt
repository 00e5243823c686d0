package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try

interface ReferralCodeUpdateRepository {
    /**
     * Success carries true; only whether the update worked is reported.
     */
    suspend fun updateReferralCode(code: String): Try<Boolean>
}
