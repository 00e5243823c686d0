/*
 * Enumerates the three move-money kinds that MoveMoneyOption.type can take.
 */
package com.ralvorio.cashout.movemoney.redesign.data

enum class MoveMoneyType {
    TRANSFER_OUT, DIRECT_DEPOSIT, MONTHLY_TRANSFER_OUT
}
