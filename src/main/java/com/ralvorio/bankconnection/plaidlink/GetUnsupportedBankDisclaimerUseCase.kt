/*
 * Picks the legal disclaimer for an unsupported bank. It returns the Gbr variant when
 * IsInMarketplacePrimaryGroupUseCase reports true and the default disclaimer otherwise.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase

class GetUnsupportedBankDisclaimerUseCase(
        private val isInMarketplacePrimaryGroupUseCase: IsInMarketplacePrimaryGroupUseCase,
        private val plaidLinkDataModel: PlaidLinkDataModel
) {
    suspend operator fun invoke(): String {
        return if (isInMarketplacePrimaryGroupUseCase.execute()) {
            plaidLinkDataModel.unsupportedLegalDisclaimerGbr
        } else {
            plaidLinkDataModel.unsupportedLegalDisclaimer
        }
    }
}
