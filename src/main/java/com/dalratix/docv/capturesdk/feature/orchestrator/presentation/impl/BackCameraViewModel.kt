/*
 * Plugs back-ID uploads into the shared capture view model. All dependencies except the analytics
 * tracker go straight to BaseCaptureViewModel, and the tracker stays here for start-up metrics.
 * BackIdUpload is what this class builds when a capture use case is asked for.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl

import androidx.camera.core.CapturedDocumentPart
import androidx.lifecycle.J
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
import com.dalratix.docv.capturesdk.feature.orchestrator.BackIdUpload
import com.dalratix.docv.capturesdk.feature.orchestrator.CaptureOrchestrator
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleCompletedUseCase
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleSubmissionErrorUseCase
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody

internal class BackCameraViewModel(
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
     * Wraps both multipart parts, unchanged and matched by name, in a BackIdUpload.
     */
    override fun createCaptureUseCase(
        documentBody: MultipartBody.Part,
        metricsData: MultipartBody.Part
    ): CapturedDocumentPart {
        return BackIdUpload(
            documentBody = documentBody,
            metricsData = metricsData
        )
    }

    override fun onStart() {
        // This call comes before super.onStart(), so camera details are already recorded when the
        // base start logic runs.
        metricsManager.setCameraDetails("Back Camera", "environment")
        super.onStart()
    }
}
