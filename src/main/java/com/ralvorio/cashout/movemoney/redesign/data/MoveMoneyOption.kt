/*
 * Holds one move-money choice's display text, flags, nullable bank name and MoveMoneyType.
 */
package com.ralvorio.cashout.movemoney.redesign.data

data class MoveMoneyOption(
    val title: String,
    val description: String,
    val illustration: Int,
    val isEnabled: Boolean,
    val showSubscriptionTag: Boolean,
    val bankName: String?,
    val type: MoveMoneyType
)
