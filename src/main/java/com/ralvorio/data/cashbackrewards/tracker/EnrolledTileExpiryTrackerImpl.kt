/*
 * Stores the wall-clock time of the latest engagement in shared preferences and reports it as
 * expired once the configured number of whole days has passed. recordEngagement writes the
 * timestamp that isEngagementExpired later reads, and both use the same preferences key.
 */
package com.ralvorio.data.cashbackrewards.tracker

import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class EnrolledTileExpiryTrackerImpl(
    private val sharedPrefs: SharedPrefsRepository,
    private val clock: ClockProvider,
    private val configVars: CashbackRewardsConfigVars,
) : EnrolledTileExpiryTracker {

    override fun recordEngagement() {
        sharedPrefs.putLong(KEY_ENROLLED_TILE_LAST_ENGAGEMENT, clock.getClock().millis())
    }

    override fun isEngagementExpired(): Boolean {
        val lastEngagement = sharedPrefs.getLong(KEY_ENROLLED_TILE_LAST_ENGAGEMENT, 0L)
        // Zero is the default when nothing was recorded, so a tracker with no recorded engagement
        // never reports expiry.
        if (lastEngagement == 0L) return false
        val now = ZonedDateTime.now(clock.getClock())
        val aMomentAgo = Instant.ofEpochMilli(lastEngagement).atZone(clock.getClock().zone)
        // A stored time later than now gives false. Otherwise, for example, an engagement 3 days 2
        // hours ago with a limit of 3 counts as 3 whole days, which meets the limit.
        return if (aMomentAgo.isAfter(now)) false
        else ChronoUnit.DAYS.between(aMomentAgo, now) >= configVars.enrolledTileExpiryDays
    }

    companion object {
        private const val KEY_ENROLLED_TILE_LAST_ENGAGEMENT = "cashback_enrolled_tile_last_engagement"
    }
}
