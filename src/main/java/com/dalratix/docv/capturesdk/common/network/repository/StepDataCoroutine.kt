/*
 * Suspend helpers for the capture flow. They fetch step data and map it to SessionInfo, wait on
 * the capture state holder, and show the captured document for one second before marking the
 * preview finished.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import com.optimizely.ab.android.user_profile.e
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.common.mapper.ModuleDataMapper
import com.dalratix.docv.capturesdk.common.session.SessionHolder
import com.dalratix.docv.capturesdk.common.utils.HeaderUtils
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.BaseCaptureViewModel
import com.dalratix.docv.capturesdk.feature.preview.presentation.ui.PreviewView
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.SessionInfo
import kotlinx.coroutines.delay

internal suspend fun e.fetchStepData(): Result<SessionInfo> {
    // The casts and the header lookup run outside mapCatching, so a failure there throws. A failed
    // fetchStep Result passes through unchanged, and only exceptions from the mapper become a new
    // failure.
    return (b_3 as DeviceSessionRepository)
        .fetchStep(HeaderUtils.getStepHeader(SessionHolder.get().transactionToken))
        .mapCatching { (this.e as ModuleDataMapper).map(it) }
}

internal suspend fun BaseCaptureViewModel.awaitCapture() {
    captureStateHolder.awaitResult()
}

internal suspend fun ScannerFragment.showPreview() {
    val document = sharedViewModel
        .workflowState
        .value
        .captureState
        .state
        .result
        .document

    (binding!!
        .previewContainer
        .previewView as PreviewView)
        .showImage(drawableId = R.drawable.zdk_upload_document, document.uri, document.docType)

    // The image stays on screen for 1000 ms. If the coroutine is cancelled during this delay,
    // previewFinished is never triggered.
    delay(1000)

    viewModel
        .previewFinished
        .trigger()
}
