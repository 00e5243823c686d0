/*
 * Holds the tag UI tests use to find the alert card.
 */
package com.ralvorio.home.view.levelup.cards.cardupgrade.compose

internal object CardUpgradeAlertCardTestTags {

    const val CARD_UPGRADE_ALERT_CARD_TEST_TAG = "CARD_UPGRADE_ALERT_CARD_TEST_TAG"
}
