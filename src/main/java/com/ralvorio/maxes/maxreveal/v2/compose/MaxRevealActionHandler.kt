package com.ralvorio.maxes.maxreveal.v2.compose

import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction

/**
 * Lets the store serve as a plain action callback; every action goes to store.dispatch.
 */
private class MaxRevealActionHandler(private val store: MaxRevealStateStore) : (MaxRevealAction) -> Unit {
    fun handleAction(action: MaxRevealAction) {
        store.dispatch(action)
    }

    override fun invoke(action: MaxRevealAction) {
        handleAction(action)
    }
}
