/*
 * Holds two nullable flags about a card-lock setting, both null by default.
 */
package com.ralvorio.accountactivity.states

data class CardLockSettingsState(
    val didSucceed: Boolean? = null,
    val isCardLocked: Boolean? = null
)
