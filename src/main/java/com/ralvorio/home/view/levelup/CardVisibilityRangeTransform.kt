package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel

/**
 * Maps new Int Range value to a pair of Current Time and a List of Tracked Card Names
 */
class CardVisibilityRangeTransform(
    private val viewModel: LevelUpViewModel
) {
    suspend operator fun invoke(
        range: IntRange,
        cards: List<LevelUpCardModel?>
    ): Pair<Long, List<String>> {
        val now = with(viewModel) { clockProvider.now() }

        // Indices past the end of cards and null entries are skipped, and only Trackable cards
        // contribute their event names.
        val trackedVisibleCardNames = range.mapNotNull { index -> cards.getOrNull(index) }
            .filterIsInstance<LevelUpCardModel.Trackable>()
            .map { it.eventName }

        return now.millis() to trackedVisibleCardNames
    }
}
