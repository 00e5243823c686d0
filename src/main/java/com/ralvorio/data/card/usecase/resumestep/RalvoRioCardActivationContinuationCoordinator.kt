/*
 * Holds the remaining steps and a mutable index into them, starting at zero.
 */
package com.ralvorio.data.card.usecase.resumestep

class RalvoRioCardActivationContinuationCoordinator(
    val remainingSteps: List<CardActivationResumeStep>,
    var position: Int = 0
) {
    companion object
}
