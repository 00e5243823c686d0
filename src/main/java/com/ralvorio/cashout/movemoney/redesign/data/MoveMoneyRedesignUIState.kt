/*
 * Bundles header text, an alert that defaults to null, and the option list.
 */
package com.ralvorio.cashout.movemoney.redesign.data

data class MoveMoneyRedesignUIState(
    val headerText: String,
    val alertText: String? = null,
    val options: List<MoveMoneyOption>
)
