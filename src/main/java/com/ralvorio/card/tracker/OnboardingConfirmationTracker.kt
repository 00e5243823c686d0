/*
 * Holds a TrackingManager, exposed through @JvmField as a plain Java field without a getter.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class OnboardingConfirmationTracker(@JvmField val manager: TrackingManager)
