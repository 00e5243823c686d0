/*
 * Wires a general document into the shared capture view model. The base class receives every
 * dependency except the analytics tracker, which this class keeps to record camera details on
 * start. Each capture use case it builds is a DocumentCameraCaptureUseCase.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl

import androidx.camera.core.CapturedDocumentPart
import androidx.lifecycle.J
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
import com.dalratix.docv.capturesdk.feature.orchestrator.CaptureOrchestrator
import com.dalratix.docv.capturesdk.feature.orchestrator.DocumentCameraCaptureUseCase
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleCompletedUseCase
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleSubmissionErrorUseCase
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody

internal class DocumentCameraViewModel(
    savedStateHandle: J?,
    onModuleCompletedUseCase: ModuleCompletedUseCase,
    moduleOrchestrator: CaptureOrchestrator,
    dispatcher: CoroutineDispatcher,
    onModuleSubmissionErrorUseCase: ModuleSubmissionErrorUseCase,
    private val metricsManager: AnalyticsTracker
) : BaseCaptureViewModel(
    savedStateHandle,
    onModuleCompletedUseCase,
    moduleOrchestrator,
    dispatcher,
    onModuleSubmissionErrorUseCase
) {
    /**
     * Passes the document and metrics parts through untouched, by name, into a
     * DocumentCameraCaptureUseCase.
     */
    override fun createCaptureUseCase(
        documentBody: MultipartBody.Part,
        metricsData: MultipartBody.Part
    ): CapturedDocumentPart {
        return DocumentCameraCaptureUseCase(
            documentBody = documentBody,
            metricsData = metricsData
        )
    }

    override fun onStart() {
        // Runs ahead of super.onStart(), so the tracker holds the camera details before base
        // start-up begins.
        metricsManager.setCameraDetails("Back Camera", "environment")
        super.onStart()
    }
}
