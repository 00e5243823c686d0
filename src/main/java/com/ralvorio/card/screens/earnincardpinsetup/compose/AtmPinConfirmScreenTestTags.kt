/*
 * Test tag constant for locating the confirm-PIN input in UI tests.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

data object AtmPinConfirmScreenTestTags {
    val confirmPinInputTestTag = "TEST_TAG_CONFIRM_PIN_INPUT"
}
