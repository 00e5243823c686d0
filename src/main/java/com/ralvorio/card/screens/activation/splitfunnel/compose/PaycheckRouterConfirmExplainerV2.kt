/*
 * Holds one constant test tag used to locate a continue button.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

data object PaycheckRouterConfirmExplainerV2 {
    const val continueButtonTestTag = "TEST_TAG_SPEED_SCREEN_CONTINUE_BUTTON"
}
