/*
 * Declares a use case class with no constructor parameters, members or behaviour.
 */
package com.ralvorio.cashout.movemoney

class ShouldShowAddEarningsToDepositAccountUseCase
