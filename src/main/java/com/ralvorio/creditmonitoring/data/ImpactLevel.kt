package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.design.compose.ui.theme.HighImpactColor
import com.ralvorio.core.design.compose.ui.theme.LowImpactColor
import com.ralvorio.core.design.compose.ui.theme.MediumImpactColor

/**
 * Represents the impact level of a credit score factor.
 *
 * @property asString represents the impact level as a string, to be displayed in the UI
 * @property color represents the color associated with this impact level
 */
enum class ImpactLevel(
    val asString: String,
    private val color: Long
) {
    /**
     * asString is the text shown in the UI; color is private to this enum.
     */
    HIGH("HIGH IMPACT", HighImpactColor),
    MEDIUM("MEDIUM IMPACT", MediumImpactColor),
    LOW("LOW IMPACT", LowImpactColor);
}
