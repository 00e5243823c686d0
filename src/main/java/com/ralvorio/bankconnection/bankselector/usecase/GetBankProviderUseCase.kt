/*
 * Picks which connection SDK to start for a chosen bank. It fetches the bank connection list; if
 * the bank's Plaid institution id maps to an Akoya entry, it returns Akoya consent data, otherwise
 * Plaid with the bank's own id. A failed fetch returns BankProvider.Error.
 */
package com.ralvorio.bankconnection.bankselector.usecase

import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.core.Try
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.data.bankconnection.models.BankSelectionList
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository

class GetBankProviderUseCase(
    private val bankConnectionRepository: BankConnectionRepository
) {

    /**
     * Determines whether to start Akoya or Plaid based on
     * [BankModel] information.
     *
     * @param bankModel the selected bank.
     *
     * @return a [BankProvider] if successful or [BankProvider.Error] otherwise.
     */
    suspend operator fun invoke(bankModel: BankModel): BankProvider = when(
        val bankResult = bankConnectionRepository.fetchBankConnections()
    ) {
        is Try.Failure -> BankProvider.Error
        is Try.Success -> {
            val bankSelectionList = bankResult.value

            // The lookup is keyed by plaidLinkInstitutionId. A mapped entry makes the Akoya
            // consent carry that entry's financialInstitutionId rather than the bank's own id.
            bankSelectionList.plaidToAkoya[bankModel.plaidLinkInstitutionId]?.let {
                BankProvider.Akoya(
                    AkoyaConsentDto(
                        ralvorioFiid = it.financialInstitutionId,
                        insName = bankModel.financialInstitutionName,
                        updateMode = false
                    )
                )
            } ?:
            BankProvider.Plaid(bankModel.financialInstitutionId)
        }
    }
}
