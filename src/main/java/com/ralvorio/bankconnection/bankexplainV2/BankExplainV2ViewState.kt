/*
 * Immutable state for the bank-explainer screen: its texts, a full and a smaller-screen list of
 * bullet points, a titled secondary list, optional step progress and display flags. The close
 * button, back button and header background default to shown, and legal content defaults to none.
 */
package com.ralvorio.bankconnection.bankexplainV2

import com.ralvorio.data.onboarding.onboardingprogress.Progress

data class BankExplainV2ViewState(
    val headerText: String,
    val subHeaderText: String,
    val bulletPoints: List<BulletPoint>,
    val smallerScreenBulletPoints: List<BulletPoint>,
    val secondaryBulletPointsTitle: String,
    val secondaryBulletPoints: List<SecondaryBulletPoint>,
    val ctaText: String,
    val stepProgress: Progress?,
    val showCloseButton: Boolean = true,
    val showBackButton: Boolean = true,
    val smallerScreenContent: SmallerScreenContent,
    val showHeaderBackground: Boolean = true,
    val legalContent: LegalContent? = null
) {
    data class BulletPoint(
        val imageName: String,
        val title: String,
        val description: String
    )

    /**
     * highlightedText is nullable, so a secondary bullet may have no emphasised part.
     */
    data class SecondaryBulletPoint(
        val imageName: String,
        val description: String,
        val highlightedText: String?
    )

    /**
     * Kept apart from the top-level headerText and ctaText, with its own copy of each plus the
     * learn-more and bottom-sheet labels.
     */
    data class SmallerScreenContent(
        val headerText: String,
        val learnMoreButton: String,
        val legalText: String,
        val bottomSheetCtaButton: String,
        val bottomSheetTitle: String,
        val ctaText: String
    )

    /**
     * Being sealed lets a when over it be exhaustive; RalvoRioCard is its only case.
     */
    sealed interface LegalContent {
        data object RalvoRioCard : LegalContent
    }
}
