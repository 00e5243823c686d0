/*
 * Holds one explainer feature row: its icon, title and description text.
 */
package com.ralvorio.savingsv2.explainer

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

data class FeatureData(
    val icon: ImageData,
    val title: StringData,
    val description: StringData
)
