/*
 * Holds two Lottie resource ids and three visibility flags as one value.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

internal data class MaxRevealLottieState(
    val progressLottie: Int,
    val checkmarkLottie: Int,
    val show0to75: Boolean,
    val show75to100: Boolean,
    val showCheck: Boolean,
)
