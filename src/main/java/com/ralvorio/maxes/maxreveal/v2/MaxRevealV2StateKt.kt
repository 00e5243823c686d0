package com.ralvorio.maxes.maxreveal.v2

/**
 * Initial states: only the background is shown.
 */
val defaultBackgrounds = setOf(
    MaxRevealState.Background.Show
)
