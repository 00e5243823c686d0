package com.ralvorio.card.screens.splitfunnelatmpin.compose

/**
 * Test tags used in the ATM PIN confirmation screen
 */
data object AtmPinConfirmScreenTestTags {
    // Test tag used to identify the PIN input field on the ATM pin confirm screen
    const val TEST_TAG_CONFIRM_PIN_INPUT = "TEST_TAG_CONFIRM_PIN_INPUT"
}
