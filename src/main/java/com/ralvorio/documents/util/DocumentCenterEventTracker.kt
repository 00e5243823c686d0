package com.ralvorio.documents.util

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * Holds the TrackingManager used to send document-center events.
 */
class DocumentCenterEventTracker constructor(
    internal val tracker: TrackingManager
) {

    /** The statement groups screen was viewed, with the document group it belongs to. */
    fun trackStatementViewed(type: String) =
        tracker.trackScreenViewWithDefaults("Statement groups", mapOf("type" to type))

    /** A product's statement list was viewed. */
    fun trackStatementSelectionScreen(productName: String) =
        tracker.trackScreenViewWithDefaults("Statement selection", mapOf("product" to productName))

    companion object
}
