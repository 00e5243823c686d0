/*
 * Pairs a tracking manager with an insertion-ordered set of tracked referrals that ignores
 * duplicate entries.
 */
package com.ralvorio.referrals.incentivized.tracking.ui

import com.ralvorio.platform.services.analytics.TrackingManager

class ReferralTracker(val trackingManager: TrackingManager) {
  val trackedReferrals = LinkedHashSet<Any>()

  companion object

}
