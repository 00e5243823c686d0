/*
 * Holds the test tag that ActivationSuccessStickyContent gives the Got it button.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

internal data object ActivationSuccessViewTestTags {
    const val TEST_TAG_ACTIVATION_SUCCESS_GOT_IT_BUTTON: String =
        "TEST_TAG_ACTIVATION_SUCCESS_GOT_IT_BUTTON"
}
