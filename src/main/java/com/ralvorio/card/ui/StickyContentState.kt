/*
 * Enumerates the two states, Fixed and Sticky, that content can take.
 */
package com.ralvorio.card.ui

enum class StickyContentState {
    Fixed,
    Sticky
}
