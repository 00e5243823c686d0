package com.ralvorio.lightningspeed.tracking

import com.ralvorio.platform.services.analytics.TrackingManager

/** Tracking for the debit card input screen; its callers reach the manager through it. */
class DebitCardTracker(@JvmField val trackingManager: TrackingManager)
