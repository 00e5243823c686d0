/*
 * Holds the test tag the explainer footer gives its primary button.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

data object PaycheckRouterExplainerViewTestTags {
    val continueButtonTag = "TEST_TAG_CONTINUE_BUTTON"
}
