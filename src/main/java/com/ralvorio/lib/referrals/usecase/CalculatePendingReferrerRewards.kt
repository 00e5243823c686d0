package com.ralvorio.lib.referrals.usecase

/**
 * Implementations suspend, so this must be called from a coroutine.
 */
interface CalculatePendingReferrerRewards {
    /**
     * @return The total amount of pending rewards for the referrer.
     */
    suspend operator fun invoke(): Int
}
