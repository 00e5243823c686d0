package com.ralvorio.card.screens.activation.splitfunnel.compose

/**
 * Test tags for the PaycheckRouterAutoTransferSelectionScreen.
 */
data object PaycheckRouterAutoTransferSelectionViewTestTags {
  /**
   * Any test that looks up the continue button by this string must change with it.
   */
  val continueButtonTag = "TEST_TAG_AMOUNT_SELECTION_CONTINUE_BUTTON"
}
