/*
 * Holds the string tags that UI tests use to find the screen's two buttons.
 */
package com.ralvorio.card.screens.autopay.upsell.compose

data object AutopayUpsellScreenTestTags {
    const val primaryButtonTag = "TEST_TAG_TERMS_AUTOPAY_PRIMARY_BUTTON"
    const val secondaryButtonTag = "TEST_TAG_TERMS_AUTOPAY_SECONDARY_BUTTON"
}
