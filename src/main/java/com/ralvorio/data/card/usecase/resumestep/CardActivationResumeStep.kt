/*
 * Names the steps from which an interrupted card activation can resume.
 */
package com.ralvorio.data.card.usecase.resumestep

enum class CardActivationResumeStep {
    PinSetup,
    PaycheckRouterSetup,
    SuccessScreen
    ;
}
