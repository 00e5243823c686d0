/*
 * Sealed event type for the max reveal; Complete is its only case.
 */
package com.ralvorio.maxes.maxreveal

sealed interface MaxRevealEvent {
    data object Complete : MaxRevealEvent
}
