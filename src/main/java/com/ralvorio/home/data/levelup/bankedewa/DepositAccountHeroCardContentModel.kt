/*
 * Holds the deposit balance and two display flags for the hero card's content state.
 */
package com.ralvorio.home.data.levelup.bankedewa

import com.ralvorio.core.models.Cents

data class DepositAccountHeroCardContentModel(
    val amount: Cents,
    val buttonEnabled: Boolean,
    val showLightningSpeed: Boolean
)
