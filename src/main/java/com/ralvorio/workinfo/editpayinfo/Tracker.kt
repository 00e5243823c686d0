/*
 * Reports a tap on the Continue element to analytics and attaches the given choice as the "Choice"
 * property.
 */
package com.ralvorio.workinfo.editpayinfo

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

class Tracker(
    val tracker: TrackingManager
) {

    fun trackChoice(
        choice : String ) =
        tracker.trackElementInteractionWithDefaults(
            elementName = "Continue",
            properties = mapOf("Choice" to choice))

}
