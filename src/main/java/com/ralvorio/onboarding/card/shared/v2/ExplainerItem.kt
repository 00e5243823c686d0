/*
 * Holds one explainer entry: an icon image with a title and description.
 */
package com.ralvorio.onboarding.card.shared.v2

import com.ralvorio.design_system.resources.ImageData

data class ExplainerItem(
    val icon: ImageData,
    val title: String,
    val description: String
)
