package com.ralvorio.data.marketplace.usecase

/**
 * Result of resolving the bank offers URL: the URL to present and the vendor name.
 */
sealed class BankOffersUrlResult {
    /**
     * When built by GetBankOffersUrlUseCase, vendorName is either "GBR" or "Quinstreet".
     */
    data class Success(val url: String, val vendorName: String) : BankOffersUrlResult()
    data class Failure(val reason: String) : BankOffersUrlResult()
}
