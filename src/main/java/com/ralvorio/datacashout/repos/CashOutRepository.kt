package com.ralvorio.datacashout.repos

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.data.CreateBasicTransferOutResponse
import com.ralvorio.network.cashout.model.CashoutOrigin
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage

/**
 * createCashOut reports failure through Try, while createBasicCashOut returns a Result whose
 * failure side is RalvorioException.
 */
interface CashOutRepository {

    /** Creates a cash out request. */
    suspend fun createCashOut(
        request: ActivationRequest
    ): Try<ActivationResponseMessage>

    /**
     * Creates a basic cash out request.
     */
    suspend fun createBasicCashOut(
        data: ActivationRequestData,
        isCashout: Boolean,
        transferOutGuid: String,
        cashoutOrigin: CashoutOrigin
    ): Result<CreateBasicTransferOutResponse>

    /** Ends the cash-out signup; populateHomeScreen has home reload with the new product. */
    fun completeSignup(populateHomeScreen: Boolean)
}
