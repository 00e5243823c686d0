package com.ralvorio.documents.util

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Holds the TrackingManager used to send document-center events.
 */
class DocumentCenterEventTracker constructor(
    internal val tracker: TrackingManager
) {

    companion object
}
