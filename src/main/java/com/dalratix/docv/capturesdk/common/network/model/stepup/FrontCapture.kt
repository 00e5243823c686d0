package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrontCapture(
    val header: Label,
    val keepSteadyText: Label,
    val errorMessageSecondaryText: Label,
    val manualCapturePrimaryText: Label,
    val manualCaptureSecondaryText: Label
)
