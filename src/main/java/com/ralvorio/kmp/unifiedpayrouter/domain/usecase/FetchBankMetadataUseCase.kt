package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.DraftBankMetadata

interface FetchBankMetadataUseCase {
    /**
     * Looks up metadata for the given bank connection, returning it inside a Result.
     */
    suspend fun execute(bankConnectionId: String): Result<DraftBankMetadata>
}
