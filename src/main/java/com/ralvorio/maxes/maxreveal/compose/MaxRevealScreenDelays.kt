/*
 * A named object with no members; the screen's timing values are written as literals inside the
 * composables.
 */
package com.ralvorio.maxes.maxreveal.compose

object MaxRevealScreenDelays {
}
