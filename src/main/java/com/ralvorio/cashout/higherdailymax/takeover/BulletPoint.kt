package com.ralvorio.cashout.higherdailymax.takeover

import com.ralvorio.design_system.resources.ImageData

/**
 * Represents a single bullet point with text, emphasized portions, and an icon.
 *
 * @param text The full text of the bullet point
 * @param emphasizedTexts List of substrings within [text] that should be emphasized
 * @param icon Icon to display with the bullet text
 */
data class BulletPoint(
    val text: String,
    val emphasizedTexts: List<String>,
    val icon: ImageData
)
