/*
 * Declares the synchronous step that turns a product type and loaded bank details into a linking
 * result.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ProductType

internal interface InitAutoSelectManualUseCase {
    fun initAutoSelect(productType: ProductType, bankDetails: BankDetails): ManualAccountLinkingResult
}
