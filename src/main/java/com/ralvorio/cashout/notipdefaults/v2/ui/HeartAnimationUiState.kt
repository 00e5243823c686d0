/*
 * Says which heart shows and whether it should replay; both flags stay null until the first tip
 * tap.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

data class HeartAnimationUiState(
    val visibleAnimation: HeartAnimation,
    val isFirstTipSelection: Boolean?,
    val visibleAnimationChanged: Boolean?,
)
