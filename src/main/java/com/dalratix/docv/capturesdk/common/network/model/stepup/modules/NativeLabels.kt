package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeLabels(
    val pleaseWait: String?,
    val initialisingSDK: String?,
    val selectCheckBox: String?,
    val unselectCheckBox: String?,
    val backButtonContinueDescription: String?,
    val closeButtonContinueDescription: String?,
    val helpButtonContinueDescription: String?,
    val manualButtonContinueDescription: String?
)
