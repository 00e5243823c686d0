/*
 * Contract for recording an engagement time and checking whether it has expired.
 */
package com.ralvorio.data.cashbackrewards.tracker

interface EnrolledTileExpiryTracker {
    fun recordEngagement()
    fun isEngagementExpired(): Boolean
}
