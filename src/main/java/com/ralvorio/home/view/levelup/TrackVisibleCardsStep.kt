/*
 * Suspending step that only calls the view model's trackVisibleCards.
 */
package com.ralvorio.home.view.levelup

internal class TrackVisibleCardsStep(val viewModel: LevelUpViewModel) {
    suspend operator fun invoke() {
        viewModel.trackVisibleCards()
    }
}
