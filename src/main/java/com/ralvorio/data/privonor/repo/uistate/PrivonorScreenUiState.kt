/*
 * Holds the display state for a landing screen and an earnings screen, as a sealed type so that a
 * when must cover both. Every text is a ready-made string. Each disclaimer and FAQ block pairs its
 * text with a separate String-to-String map.
 */
package com.ralvorio.data.privonor.repo.uistate

sealed class PrivonorScreenUiState {
    /**
     * The landing screen has three title and subtitle pairs: a plain one, one for leaderboard and
     * one for stats. Unlike ShowPrivonorCard, leaderboardUiState defaults to null rather than
     * LeaderboardUiState.None, so a reader must handle both values.
     */
    data class LandingScreenUiState(
        val titleText: String,
        val subtitleText: String,
        val titleTextLeaderboard: String,
        val subtitleTextLeaderboard: String,
        val titleTextStats: String,
        val subtitleTextStats: String,
        val continueCtaText: String,
        val bullets: List<PrivonorLandingBenefitBullet>,
        val ageSheetDisclaimerText: String,
        val ageSheetDisclaimerLinkMap: Map<String, String>,
        val landingDisclaimerText: String,
        val landingDisclaimerLinkMap: Map<String, String>,
        val learnMoreSteps: List<String>,
        val learnMoreFaqs: Map<String, String>,
        val faqsLinkMap: Map<String, String>,
        val isOver18Verified: Boolean,
        val banner: PrivonorBonusBannerState? = null,
        val leaderboardUiState: LeaderboardUiState? = null,
    ) : PrivonorScreenUiState()

    /**
     * Only subtitleLine2 and banner are optional here, and both default to null.
     */
    data class EarningsScreenUiState(
        val title: String,
        val subtitleLine1: String,
        val subtitleLine2: String? = null,
        val earningsCta: String,
        val tysCtaText: String,
        val disclaimerText: String,
        val disclaimerLinkMap: Map<String, String>,
        val learnMoreSteps: List<String>,
        val learnMoreFaqs: Map<String, String>,
        val faqsLinkMap: Map<String, String>,
        val isTysEnrolled: Boolean,
        val banner: PrivonorBonusBannerState? = null,
    ) : PrivonorScreenUiState()
}
