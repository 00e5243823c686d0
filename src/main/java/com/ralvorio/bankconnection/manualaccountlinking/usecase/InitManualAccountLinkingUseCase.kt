/*
 * Declares the suspending contract for starting manual account linking for a product type and
 * manual bank, given the user's bank details.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ManualBank
import com.ralvorio.bankconnection.manualaccountlinking.ProductType

internal interface InitManualAccountLinkingUseCase {
  suspend fun initManualAccountLinking(
    productType: ProductType,
    bank: ManualBank,
    details: BankDetails
  ): ManualAccountLinkingResult
}
