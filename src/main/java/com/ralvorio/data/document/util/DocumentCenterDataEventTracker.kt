/*
 * Sends an error event to the logger when letter notices lack a required field, attaching the
 * field name.
 */
package com.ralvorio.data.document.util

import com.ralvorio.platform.services.logger.LoggerManager

class DocumentCenterDataEventTracker(
    val logger: LoggerManager
) {

    fun logMissingField(fieldName: String) {
        logger.logErrorEvent("[Document Center (Letters) : error GET letters notices missing required field]",
            mapOf("fieldName" to fieldName))
    }
}
