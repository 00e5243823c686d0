package com.ralvorio.onboarding.progress.compose

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

/**
 * Private to this file, so only code in this file can create one.
 */
private data class StepModel(
    val icon: ImageData,
    val text: StringData,
    val status: StepItemStatus,
)
