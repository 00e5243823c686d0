/*
 * Test tag strings that the entitlements card composables attach to the card rows, the title, the
 * amount and the description.
 */
package com.ralvorio.home.view.levelup.cards.entitlements.compose

object EntitlementsCardTestTags {

    const val ENTITLEMENTS = "entitlements_card"
    const val ENTITLEMENTS_TITLE = "entitlements_title"
    const val ENTITLEMENTS_AMOUNT = "entitlements_amount"
    const val ENTITLEMENTS_DESCRIPTION = "entitlements_description"

}
