/*
 * Declares a suspending debit card check that returns a Result with a Boolean.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.core.Result

interface VerifyDebitCardStatusUseCase {
  suspend fun execute(): Result<Boolean>
}
