/*
 * Maps requests for IDepositBlockUseCase to the DepositBlockUseCase implementation.
 */
package com.ralvorio.savings.di

import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.savings.block.IDepositBlockUseCase

abstract class SavingsBinder {
  abstract fun bindDepositBlockUseCase(impl: DepositBlockUseCase): IDepositBlockUseCase
}
