/*
 * Looks through the payroll repository's employer info for a direct deposit setup tied to a
 * managed account whose reference id contains a configured value, and returns the answer as a
 * Result.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository

class CheckEarlyPayAccountExistsUseCaseImpl(
  private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
  private val earlyPayConfigVars: EarlyPayConfigVars
) : CheckEarlyPayAccountExistsUseCase {
  override suspend fun execute(): Result<Boolean> {
    // Each execute makes one repository call; a failure is rewrapped with the same error and
    // carries no Boolean.
    return when (val fetchEmployeeOut = ralvoRioPayrollRepository.fetchEmployerInfo()) {
      is Result.Success -> {
        with(fetchEmployeeOut.data) {
          // An Early Pay account exists if any direct deposit setup points at an account whose URN contains the configured value
          Result.Success(eligibleEmploymentRecords.any {
            // A null managed account or reference id counts as no match through the == true check,
            // and an empty record list yields Success(false).
            it.existingDirectDepositSetups.any { depositSetup ->
              depositSetup.bankAccount.ernManagedAcct?.sorReferenceId?.contains(
                earlyPayConfigVars.earlyPayPayrollVirtualAccountPrefix
              ) == true
            }
          })
        }
      }
      is Result.Failure -> Result.Failure(fetchEmployeeOut.error)
    }
  }
}
