/*
 * Provides a (MoveMoneyType) -> Unit implementation whose invoke ignores the given type and does
 * nothing.
 */
package com.ralvorio.cashout.movemoney.redesign.compose

import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyType

internal class MoveMoneyTypeCallback : (MoveMoneyType) -> Unit {
    override operator fun invoke(moveMoneyType: MoveMoneyType) {
    }
}
