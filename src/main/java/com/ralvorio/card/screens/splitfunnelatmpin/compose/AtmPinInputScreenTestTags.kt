package com.ralvorio.card.screens.splitfunnelatmpin.compose

/**
 * Test tags used in the ATM PIN input screen
 */
data object AtmPinInputScreenTestTags {
    // Test tag used to identify the PIN input field on the ATM pin screen
    const val TEST_TAG_ADD_PIN_INPUT = "TEST_TAG_ADD_PIN_INPUT"

    // Test tag used to identify the back button on the ATM pin screen header
    const val TEST_TAG_ATM_PIN_PAGE_HEADER_BACK_BUTTON = "TEST_TAG_ATM_PIN_PAGE_HEADER_BACK_BUTTON"
}
