/*
 * Holds the test tags DepositAccountHeroCardView puts on its dollars and cents text, title label,
 * view-activity link and transfer button, so UI tests can find each node by tag.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa.compose

object DepositAccountHeroCardTestTags {
    const val DEPOSIT_ACCOUNT_HERO_CARD_DOLLARS_TAG = "DEPOSIT_ACCOUNT_HERO_CARD_DOLLARS_TAG"
    const val DEPOSIT_ACCOUNT_HERO_CARD_CENTS_TAG = "DEPOSIT_ACCOUNT_HERO_CARD_CENTS_TAG"
    const val DEPOSIT_ACCOUNT_HERO_CARD_TITLE_LABEL_TAG = "DEPOSIT_ACCOUNT_HERO_CARD_TITLE_LABEL_TAG"
    const val DEPOSIT_ACCOUNT_HERO_CARD_VIEW_ACTIVITY_TAG = "DEPOSIT_ACCOUNT_HERO_CARD_VIEW_ACTIVITY_TAG"
    const val DEPOSIT_ACCOUNT_HERO_CARD_PRIMARY_CTA_TAG = "DEPOSIT_ACCOUNT_HERO_CARD_PRIMARY_CTA_TAG"
}
