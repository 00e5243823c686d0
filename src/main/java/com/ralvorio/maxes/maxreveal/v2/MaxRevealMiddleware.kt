/*
 * resolveAction maps an action and the current state set to the action to use; onAction receives
 * an action along with the state sets before and after it.
 */
package com.ralvorio.maxes.maxreveal.v2

interface MaxRevealMiddleware {
    fun resolveAction(action: MaxRevealAction, states: Set<MaxRevealState>): MaxRevealAction
    fun onAction(
        action: MaxRevealAction,
        before: Set<MaxRevealState>,
        after: Set<MaxRevealState>
    )
}
