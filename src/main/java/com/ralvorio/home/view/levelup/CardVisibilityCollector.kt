/*
 * Keeps the view model's cardCache mapped from each currently visible tracked event name to the
 * time it first became visible.
 */
package com.ralvorio.home.view.levelup

import kotlinx.coroutines.flow.FlowCollector

class CardVisibilityCollector(
    private val viewModel: LevelUpViewModel
) : FlowCollector<Pair<Long, List<String>>> {

    override suspend fun emit(value: Pair<Long, List<String>>) {
        val (millis, currentVisibleEvents) = value

        // putIfAbsent keeps the earliest timestamp, so a card seen at 1000 and again at 2000 stays
        // at 1000.
        currentVisibleEvents.forEach { eventName ->
            viewModel.cardCache.putIfAbsent(eventName, millis)
        }

        // Drop entries for cards that are no longer visible
        viewModel.cardCache.keys.removeAll { it !in currentVisibleEvents }
    }
}
