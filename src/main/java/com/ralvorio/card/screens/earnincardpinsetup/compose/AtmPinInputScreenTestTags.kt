/*
 * Fixed test tag strings that the PIN screen and its header attach for UI test lookup.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

data object AtmPinInputScreenTestTags {
    // Card Tags
    val closeButtonTag = "TEST_TAG_ATM_PIN_PAGE_HEADER_CLOSE_BUTTON"
    val backButtonTag = "TEST_TAG_ATM_PIN_PAGE_HEADER_BACK_BUTTON"
    val ADD_PIN_INPUT_TAG = "TEST_TAG_ADD_PIN_INPUT"
}
