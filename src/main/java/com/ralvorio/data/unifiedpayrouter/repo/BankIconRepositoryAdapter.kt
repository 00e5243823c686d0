/*
 * Adapts the bank assets repository to the router's bank icon interface. It fetches every bank
 * asset and returns a map from institution id, as a string, to image URL.
 */
package com.ralvorio.data.unifiedpayrouter.repo

import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository

class BankIconRepositoryAdapter(
    private val bankAssetsRepository: BankAssetsRepository
) : BankIconRepository {

    override suspend fun fetchBankIcon(): Map<String, String?> {
        val bankAssets = bankAssetsRepository.getBankAssets()
        // When two assets share an institution id, associate keeps the URL of the later entry.
        return bankAssets.associate { bankAssetsByInstitutionModel ->
            Pair(
                bankAssetsByInstitutionModel.financialInstitutionId.toString(),
                bankAssetsByInstitutionModel.imageUrl
            )
        }
    }
}
