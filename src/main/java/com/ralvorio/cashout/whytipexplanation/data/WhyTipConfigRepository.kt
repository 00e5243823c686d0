/*
 * Exposes why-tip content and display rules in typed form. ShouldShowWhyTipUseCase reads enabled,
 * screenPlacement, intervalDays and impressionsThreshold from it.
 */
package com.ralvorio.cashout.whytipexplanation.data

import com.ralvorio.cashout.whytipexplanation.model.WhyTipScreenPlacement

interface WhyTipConfigRepository {
    fun getPersonalizedHeadline(customerName: String): String
    fun getHeroImage(useExistingHeroImage: Boolean): String
    val enabled: Boolean
    val descriptionText: String
    val descriptionHighlights: List<String>
    val screenPlacement: WhyTipScreenPlacement
    val primaryCtaText: String
    val heroImageUrl: String
    val intervalDays: Int
    val impressionsThreshold: Int
}
