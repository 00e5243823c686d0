/*
 * Keeps the reveal flow's current set of MaxRevealState values as Compose state and moves it
 * forward by action. Each action first passes through every middleware's resolveAction in list
 * order. The resolved action is then mapped to a new set, which is published before every
 * middleware gets onAction with the old and new sets. The companion also acts as a Saver that
 * keeps only the state set, so a restored store has no middlewares.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction
import com.ralvorio.maxes.maxreveal.v2.MaxRevealMiddleware
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState
import com.ralvorio.maxes.maxreveal.v2.defaultBackgrounds

class MaxRevealStateStore(
    startState: Set<MaxRevealState>,
    val middlewares: List<MaxRevealMiddleware> = emptyList(),
) {

    val state = mutableStateOf(startState)

    fun dispatch(action: MaxRevealAction) = reduce(action)

    internal fun reduce(action: MaxRevealAction) {
        val oldState = state.value
        // Each middleware receives the action returned by the one before it, and all of them see
        // the same pre-action state.
        val actualAction = middlewares.fold(action) { innerAction, middleware ->
            middleware.resolveAction(innerAction, oldState)
        }
        val newState = when (actualAction) {
            MaxRevealAction.Start -> defaultBackgrounds + MaxRevealState.Intro.Show
            MaxRevealAction.UserReadyToContinueFromIntro -> defaultBackgrounds + MaxRevealState.Intro.End

            MaxRevealAction.UserTappedContinueOnIntro -> defaultBackgrounds + MaxRevealState.Progress.Start
            MaxRevealAction.UserWatchedFirstHalfProgressAnim -> defaultBackgrounds + MaxRevealState.Progress.PausedAtFifty + MaxRevealState.Continue.Label

            MaxRevealAction.UserTappedContinueOnProgress -> defaultBackgrounds + MaxRevealState.Progress.MoveToSeventyFive
            // Advances only when the progress is already moving to seventy-five; otherwise the
            // state stays as it was.
            MaxRevealAction.UserWatchedProgressAnim0To75 -> when {
                oldState.contains(MaxRevealState.Progress.MoveToSeventyFive) -> defaultBackgrounds + MaxRevealState.Progress.MoveToEnd
                else -> oldState
            }

            MaxRevealAction.UserWatchedProgressAnim -> defaultBackgrounds + MaxRevealState.Checkmark.Start
            // Same guard: without Checkmark.Start in the old set, the checkmark end event changes
            // nothing.
            MaxRevealAction.UserWatchedCheckmarkAnim -> when {
                oldState.contains(MaxRevealState.Checkmark.Start) -> defaultBackgrounds + MaxRevealState.Checkmark.End + MaxRevealState.StoryPanel.Start
                else -> oldState
            }
            // Unlike the earlier branches, this set and the next one leave out defaultBackgrounds.
            MaxRevealAction.UserWatchedStoryPanels -> setOf(MaxRevealState.Checkmark.End, MaxRevealState.StoryPanel.ReadyToContinue)

            MaxRevealAction.UserReadyToContinueToNextScreen -> setOf(MaxRevealState.Checkmark.End, MaxRevealState.StoryPanel.End, MaxRevealState.Continue.Final)

            MaxRevealAction.FinalContinueClicked -> emptySet()

            MaxRevealAction.UserViewedStoryPanel1,
            MaxRevealAction.UserViewedStoryPanel2,
            MaxRevealAction.UserViewedStoryPanel3,
            -> oldState
        }
        // State is written before onAction runs, so a middleware that reads state.value sees the
        // new set.
        state.value = newState
        middlewares.forEach { middleware ->
            middleware.onAction(actualAction, oldState, newState)
        }
    }

    companion object : Saver<MaxRevealStateStore, List<MaxRevealState>> {
        private val saver = Saver<MaxRevealStateStore, List<MaxRevealState>>(
            save = { it.state.value.toList() },
            restore = { MaxRevealStateStore(it.toSet()) },
        )

        override fun SaverScope.save(value: MaxRevealStateStore): List<MaxRevealState>? = with(saver) { save(value) }

        override fun restore(value: List<MaxRevealState>): MaxRevealStateStore? = saver.restore(value)
    }
}
