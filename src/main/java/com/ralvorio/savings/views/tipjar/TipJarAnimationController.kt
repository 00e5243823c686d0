package com.ralvorio.savings.views.tipjar

/**
 * Drives the jar drawing: its fill level follows the jar's progress, and a wave plays the add-tip
 * animation once.
 */
interface TipJarAnimationController {
    fun updateTipJar(progress: Float)

    fun waveAtTipJar()
}
