/*
 * Holds the multipart parts captured for the back side of a document, the required body and
 * optional metrics.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator

import androidx.camera.core.CapturedDocumentPart
import okhttp3.MultipartBody

/**
 * data class for backId
 */
data class BackID(
    val documentBody: MultipartBody.Part,
    val metricsData: MultipartBody.Part?
) : CapturedDocumentPart() {
    /**
     * An absent metricsData is rendered as null in the text.
     */
    override fun toString(): String {
        return "BackID(documentBody=$documentBody, metricsData=$metricsData)"
    }
}
