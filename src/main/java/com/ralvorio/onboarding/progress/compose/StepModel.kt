package com.ralvorio.onboarding.progress.compose

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

/**
 * One step of the progress animation, as ProgressAnimationContent draws it.
 */
internal data class StepModel(
    val icon: ImageData,
    val text: StringData,
    val status: StepItemStatus,
)
