/*
 * Pairs the latest visible card indices with the latest filtered cards and sends each pair to
 * observeCardVisibility, again whenever either flow emits once both have emitted.
 */
package com.ralvorio.home.view.levelup

import kotlinx.coroutines.flow.combine

internal class LaunchCardViewTrackerCoroutine(val viewModel: LevelUpViewModel) {
    suspend operator fun invoke() {
        combine(
            viewModel.visibleCards,
            viewModel.filteredCards
        ) { visibleCardIndices, levelUpCards ->
            visibleCardIndices to levelUpCards
        }.collect { (visibleCardIndices, levelUpCards) ->
            viewModel.observeCardVisibility(visibleCardIndices, levelUpCards)
        }
    }
}
