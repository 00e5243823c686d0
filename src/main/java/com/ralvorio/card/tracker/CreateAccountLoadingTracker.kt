/*
 * Declares a top-level string constant whose value matches its name, and a class that holds a
 * TrackingManager.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

const val SUMMARY_REPAYMENT_TAG = "SUMMARY_REPAYMENT_TAG"

class CreateAccountLoadingTracker(
    val manager: TrackingManager
)
