/*
 * Wraps the single success flag from a card lock-settings change.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock

data class CardSettingsResult(val didSucceed: Boolean)
