/*
 * Pairs a card's token with whether that card is currently locked.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero.state

data class CardLockInfo(val isCardLocked: Boolean, val cardToken: String)
