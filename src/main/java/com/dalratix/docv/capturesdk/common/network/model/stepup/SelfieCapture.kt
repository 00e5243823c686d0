package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfieCapture(
    val header: Label,
    val errorTextSecondary: Label,
    val manualCapturePrimaryText: Label,
    val manualCaptureSecondaryText: Label,
    val photoAlignmentText: Label
)
