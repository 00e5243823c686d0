/*
 * Declares suspending calls that move money into and out of a deposit account. Each call returns a
 * Try holding either the mapped response or the failure, so callers never see a thrown exception.
 */
package com.ralvorio.datacashout.repos

import com.ralvorio.core.Try
import com.ralvorio.datacashout.data.CreateDdaTransferInRequest
import com.ralvorio.datacashout.data.CreateDdaTransferInResponse
import com.ralvorio.datacashout.data.CreateLbaTransferOutRequest
import com.ralvorio.datacashout.data.CreateLbaTransferOutResponse

interface BankedEwaCashOutRepository {

    /**
     * Performs a DDA transfer in.
     */
    suspend fun createDepositAccountTransferIn(
        transaction: CreateDdaTransferInRequest
    ): Try<CreateDdaTransferInResponse>

    /**
     * Performs a DDA transfer out.
     */
    suspend fun createDepositAccountTransferOut(
        transaction: CreateLbaTransferOutRequest
    ): Try<CreateLbaTransferOutResponse>
}
