/*
 * Links a reference ID to one of an employee's existing direct-deposit accounts. It fetches the
 * employee's info, picks the first account whose account and routing numbers both match, and
 * rebuilds that account as a direct-deposit setup carrying the ID in its managed-account model. A
 * single Update operation is then sent through saveManualAccounts, and its result is returned. A
 * failed fetch is passed back unchanged, and a missing match yields a Failure without saving
 * anything.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.Result.Failure
import com.ralvorio.core.Result.Success
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollBankAccountModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollDirectDepositAccountSetupModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollErnManagedAcctModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollMutationOperationModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollMutationType.Update
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import javax.inject.Inject

class WriteSorReferenceIdUseCaseImpl

  @Inject
  constructor(
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
  ) : WriteSorReferenceIdUseCase {
    override suspend fun writeSorReferenceId(
      referenceId: String,
      accountNumber: String,
      routingNumber: String,
      employeeResourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
    ): Result<*> {
      val fetchResponse = ralvoRioPayrollRepository.fetchEmployeeInfo(employeeResourceReference)
      when (fetchResponse) {
        is Success -> {
          with(fetchResponse.data.accounts) {
            // Both numbers must match exactly; if several accounts match, only the first one in
            // list order is updated.
            this.firstOrNull {
              it.bankAccount.accountNumber == accountNumber && it.bankAccount.routingNumber == routingNumber
            } ?: run {
              // This return exits writeSorReferenceId itself, so nothing is saved when no account matches.
              return Failure(RalvorioException("No matching account found for account number: $accountNumber and routing number: $routingNumber"))
            }
          }.let {
            // The reference ID is the only new value; every other bank field is copied from the
            // matched account.
            val erfManagedAcct = RalvoRioPayrollErnManagedAcctModel(referenceId)
            val bankAccountModel =
              RalvoRioPayrollBankAccountModel(
                accountNickname = it.bankAccount.accountNickname,
                accountNumber = it.bankAccount.accountNumber,
                accountType = it.bankAccount.accountType,
                routingNumber = it.bankAccount.routingNumber,
                ernManagedAcct = erfManagedAcct,
              )
            // Amount, amount type, sequence and resource reference are carried over so the update
            // leaves the deposit split as it was.
            val directDepositModel =
              RalvoRioPayrollDirectDepositAccountSetupModel(
                amount = it.amount,
                amountType = it.amountType,
                bankAccount = bankAccountModel,
                sequence = it.sequence,
                resourceReference = it.resourceReference,
              )
            val operations = listOf(RalvoRioPayrollMutationOperationModel(Update, directDepositModel))
            return ralvoRioPayrollRepository.saveManualAccounts(employeeResourceReference, operations)
          }
        }
        else -> {
          // Any result other than Success is returned as is, so the caller sees the original fetch
          // failure.
          return fetchResponse
        }
      }
    }
  }
