/*
 * Declares a suspending, function-callable check that returns a yes-or-no answer.
 */
package com.ralvorio.datacashout.usecases

interface ShouldOpenBankConnectionForCashOutUseCase {
   suspend operator fun invoke(): Boolean
}
