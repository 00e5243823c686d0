/*
 * Icon with the text shown before and after the step completes.
 */
package com.ralvorio.onboarding.progress.compose

import com.ralvorio.design_system.resources.ImageData

data class ProgressStepModel(
    val preTitle: String,
    val postTitle: String,
    val icon: ImageData
)
