/*
 * Wraps a TrackingManager and exposes it, unchanged, to code in the same module.
 */
package com.ralvorio.savings.jars.kyc

import com.ralvorio.platform.services.analytics.TrackingManager

class SavingsKycExplainerTracker(
  internal val trackingManager: TrackingManager
) {
  companion object
}
