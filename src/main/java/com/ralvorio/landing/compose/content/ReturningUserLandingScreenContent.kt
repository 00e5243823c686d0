/*
 * Holds the four strings the returning-user landing screen shows and builds them in one call from
 * a UI repository.
 */
package com.ralvorio.landing.compose.content

import com.ralvorio.landing.configvars.ReturningUserLandingScreenUiRepository

data class ReturningUserLandingScreenContent(
    val titleText: String,
    val subtitleText: String,
    val primaryButtonText: String,
    val secondaryButtonText: String
) {
    companion object {
        /**
         * The name goes only to the title lookup and the mode only to the two button lookups. The
         * subtitle ignores both.
         */
        fun from(
            uiRepository: ReturningUserLandingScreenUiRepository,
            returningUserLandingScreenMode: ReturningUserLandingScreenMode,
            userFirstName: String,
        ): ReturningUserLandingScreenContent = ReturningUserLandingScreenContent(
            titleText = uiRepository.getTitleText(userFirstName),
            subtitleText = uiRepository.getSubtitleText(),
            primaryButtonText = uiRepository.getPrimaryButtonText(returningUserLandingScreenMode),
            secondaryButtonText = uiRepository.getSecondaryButtonText(returningUserLandingScreenMode),
        )
    }
}
