/*
 * Pairs a savings-goal name with its design-system icon.
 */
package com.ralvorio.savings.onboarding.jar

import com.ralvorio.design_system.resources.ImageData

internal data class TipJarNameSuggestion(
    val name: String,
    val icon: ImageData,
)
