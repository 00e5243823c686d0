package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result

interface FetchBankMetadataUseCase {
    /**
     * Looks up metadata for the given bank name, returning it inside a Result.
     */
    suspend fun fetchBankMetadata(bankName: String): Result<BankMetadata>
}
