package com.ralvorio.support.survey.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Exposes its TrackingManager as a public property and declares no tracking methods itself.
 */
class NpsSurveyEventTracker(val trackingManager: TrackingManager) {

    companion object

}
