/*
 * Declares a suspending check that returns a Result with a Boolean answer.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.core.Result

interface CheckEarlyPayAccountExistsUseCase {
  suspend fun execute(): Result<Boolean>
}
