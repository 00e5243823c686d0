/*
 * Declares what the bill reminders feature reads: summary and onboarding links, calendar and owner
 * names, value-prop and promo card texts, a share-images flag, and an enabled check exposed as a
 * function.
 */
package com.ralvorio.configvars.recurringbills

interface RecurringBillsConfigVars {
    val summaryUrl: String

    val defaultCalendarName: String

    val isEnabledShareImages: Boolean

    val valuePropCtaText: String

    val valuePropTitle: String

    val onboardingUrl: String

    val valuePropSubtitle: String

    val valuePropDescription: String

    val valuePropStepTexts: List<String>

    val promoCardCtaText: String

    val promoCardTitle: String

    val promoCardDescription: String

    fun isFeatureEnabled(): Boolean

    val defaultAccountOwnerName: String
}
