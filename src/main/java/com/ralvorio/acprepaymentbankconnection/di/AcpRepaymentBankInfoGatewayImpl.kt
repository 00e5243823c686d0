/*
 * Supplies the bank name and last four account digits for the repayment bank connection screens
 * from one of two places. The local fetch reads the home repository's user bank model, and the
 * remote fetch reads the primary connection from the bank connection repository. Both fetches map
 * any failure to the same generic error result. The remote fetch also falls back to an empty
 * screen model when its data is incomplete.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel
import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentBankInfoGateway

class AcpRepaymentBankInfoGatewayImpl(
  private val homeRepository: HomeRepository,
  private val bankConnectionRepo: BankConnectionRepository,
) : AcpRepaymentBankInfoGateway {

  /**
   * Both fetches share this result, so callers cannot tell which source failed or why, and the
   * underlying error is dropped.
   */
  private fun getErrorResult(): Result.Failure =
    Result.Failure(RalvorioException("Error fetching bank info."))

  /**
   * Copies bankName and bankAccountLastFour straight from the home repository model with no empty
   * checks.
   */
  override suspend fun getLocalBankDisplay(): Result<AcpRepaymentBankConnectionScreenModel> =
    homeRepository.getUserBankModel().let { result ->
      when (result) {
        is Result.Success ->
          Result.Success(AcpRepaymentBankConnectionScreenModel(result.data.bankName, result.data.bankAccountLastFour))
        is Result.Failure ->
          getErrorResult()
      }
    }

  /**
   * Takes the first connection in the list, the first of its accounts flagged selected, and the
   * last four characters of that account's number. For example, accountNumber "987654321" gives
   * "4321", and "12" gives "12".
   */
  override suspend fun getRemoteBankDisplay(): Result<AcpRepaymentBankConnectionScreenModel> =
    bankConnectionRepo.getPrimaryConnection().let { result ->
      when (result) {
        is Try.Success ->
          (result.value).let { conn ->
            conn.getOrNull(index = 0).let { bankConnection ->
              bankConnection?.accounts?.firstOrNull { it.selected == true }.let { selectedAccount ->
                bankConnection?.bankName.let { bankName ->
                  selectedAccount?.name.let { accountName ->
                    selectedAccount?.accountNumber?.takeLast(4).let { accountLastFour ->
                      if (
                        !bankName.isNullOrEmpty() &&
                        !accountName.isNullOrEmpty() &&
                        !accountLastFour.isNullOrEmpty()
                      ) {
                        // The account name must be present and non-empty to reach this branch, but
                        // it is not put in the model.
                        Result.Success(AcpRepaymentBankConnectionScreenModel(bankName, accountLastFour))
                      } else {
                        // A missing or empty connection, selected account, account name, bank name
                        // or number still returns Success, with a model built from its default
                        // arguments.
                        Result.Success(AcpRepaymentBankConnectionScreenModel())
                      }
                    }
                  }
                }
              }
            }
          }

        is Try.Failure ->
          getErrorResult()
      }
    }
}
