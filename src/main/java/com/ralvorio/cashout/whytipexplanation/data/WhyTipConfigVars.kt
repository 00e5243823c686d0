/*
 * Declares the raw why-tip settings, including highlights as JSON text and placement as a plain
 * string, which WhyTipConfigRepositoryImpl converts.
 */
package com.ralvorio.cashout.whytipexplanation.data

internal interface WhyTipConfigVars {
    val whyTipEnabled: Boolean
    val descriptionText: String
    val descriptionHighlightsJson: String
    val primaryCTAText: String
    val screenLocation: String
    val headline: String
    val heroImageUrl: String
    val intervalDays: Int
    val numberOfWhyTipImpressionsThreshold: Int
    val existingHeroImage: String
}
