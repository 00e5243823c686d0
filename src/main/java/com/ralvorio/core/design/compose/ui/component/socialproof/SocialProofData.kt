/*
 * Holds the value and description text for one social-proof metric.
 */
package com.ralvorio.core.design.compose.ui.component.socialproof

import com.ralvorio.design_system.resources.StringData

data class SocialProofData(
    val metricValue: StringData,
    val metricDescription: StringData
)
