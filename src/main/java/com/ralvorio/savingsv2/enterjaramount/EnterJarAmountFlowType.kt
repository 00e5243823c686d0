/*
 * Selects whether the amount-entry step is a deposit or a withdrawal.
 */
package com.ralvorio.savingsv2.enterjaramount

enum class EnterJarAmountFlowType{
    DEPOSIT, WITHDRAW
}
