/*
 * Specialises the shared capture view model for front-ID uploads. Constructor dependencies other
 * than the analytics tracker pass to BaseCaptureViewModel, and the tracker is kept for start-up
 * metrics. FrontIdUpload is the use case returned for each capture.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl

import androidx.camera.core.CapturedDocumentPart
import androidx.lifecycle.J
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
import com.dalratix.docv.capturesdk.feature.orchestrator.CaptureOrchestrator
import com.dalratix.docv.capturesdk.feature.orchestrator.FrontIdUpload
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleCompletedUseCase
import com.dalratix.docv.capturesdk.feature.orchestrator.ModuleSubmissionErrorUseCase
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody

internal class FrontCameraViewModel(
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
     * Builds a FrontIdUpload from the two multipart parts, handing each over by name without
     * changes.
     */
    override fun createCaptureUseCase(
        documentBody: MultipartBody.Part,
        metricsData: MultipartBody.Part
    ): CapturedDocumentPart {
       return FrontIdUpload(
            documentBody = documentBody,
            metricsData = metricsData
        )
    }

    override fun onStart() {
        // Called before super.onStart(). Reversing the order would let the base start logic run
        // before camera details reach the tracker.
        metricsManager.setCameraDetails("Back Camera", "environment")
        super.onStart()
    }
}
