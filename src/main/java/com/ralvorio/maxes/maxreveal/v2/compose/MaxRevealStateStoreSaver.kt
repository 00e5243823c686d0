/*
 * Saves a store as a list of its current states, the shape that kind 0 of MaxRevealValueFunctions
 * turns back into a store.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.saveable.SaverScope
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState

class MaxRevealStateStoreSaver: Function2<SaverScope, MaxRevealStateStore, List<MaxRevealState>> {
    override fun invoke (
        scope: SaverScope,
        store: MaxRevealStateStore
    ): List<MaxRevealState> = store.state.value.toList()
}
