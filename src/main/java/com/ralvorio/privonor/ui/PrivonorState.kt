/*
 * Defines the closed set of screen states the UI can be in: a data-less loading state, a landing
 * screen and an earnings screen. Each state is an immutable value. The two helper methods build a
 * new instance with a few fields replaced and all other fields carried over, so updates never
 * mutate an existing state.
 */
package com.ralvorio.privonor.ui

import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModel
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreModel
import com.ralvorio.data.privonor.repo.uistate.PrivonorBonusBannerState
import com.ralvorio.data.privonor.repo.uistate.LeaderboardUiState
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

/**
 * Because the interface is sealed, a `when` over these three states can be exhaustive without an
 * else branch.
 */
internal sealed interface PrivonorState {
    /**
     * A single shared instance with no fields, so every loading state equals every other.
     */
    data object Loading : PrivonorState

    /**
     * The banner and leaderboard states default to null when not supplied.
     */
    data class Landing(
        val titleText: StringData,
        val titleTextLeaderboard: StringData,
        val subtitleTextLeaderboard: StringData,
        val titleTextStats: StringData,
        val subtitleTextStats: StringData,
        val continueCtaText: StringData,
        val bullets: List<Pair<ImageData, StringData>>,
        val disclaimerText: StringData,
        val learnModeModel: PrivonorLearnMoreModel,
        val ageVerificationModel: PrivonorAgeVerificationModel,
        val isOver18Verified: Boolean,
        val bannerState: PrivonorBonusBannerState? = null,
        val leaderboardUiState: LeaderboardUiState? = null
    ) : PrivonorState {
        /**
         * Only these three values can be replaced here; every other field, including the banner
         * and leaderboard states, is copied unchanged. For example, `copyWith(isOver18Verified =
         * true)` equals this instance except for that flag.
         */
        fun copyWith(
            learnModeModel: PrivonorLearnMoreModel = this.learnModeModel,
            ageVerificationModel: PrivonorAgeVerificationModel = this.ageVerificationModel,
            isOver18Verified: Boolean = this.isOver18Verified
        ) = Landing(
            titleText = titleText,
            titleTextLeaderboard = titleTextLeaderboard,
            subtitleTextLeaderboard = subtitleTextLeaderboard,
            titleTextStats = titleTextStats,
            subtitleTextStats = subtitleTextStats,
            continueCtaText = continueCtaText,
            bullets = bullets,
            disclaimerText = disclaimerText,
            learnModeModel = learnModeModel,
            ageVerificationModel = ageVerificationModel,
            isOver18Verified = isOver18Verified,
            bannerState = bannerState,
            leaderboardUiState = leaderboardUiState
        )
    }

    data class Earnings(
        val title: StringData,
        val subtitleLine1: StringData,
        val subtitleLine2: StringData? = null,
        val earningsCta: StringData,
        val tysButtonText: StringData,
        val isTysEnrolled: Boolean,
        val disclaimerText: StringData,
        val learnModeModel: PrivonorLearnMoreModel,
        val bannerState: PrivonorBonusBannerState? = null
    ) : PrivonorState {
        /**
         * The arguments are positional, so they must follow the constructor's parameter order.
         */
        fun withLearnModeModel(model: PrivonorLearnMoreModel) =
            Earnings(title, subtitleLine1, subtitleLine2, earningsCta, tysButtonText, isTysEnrolled, disclaimerText, model, bannerState)
    }
}
