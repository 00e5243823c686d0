/*
 * Reads the direct deposit status and returns the first incentive's formatted amount, or fixed
 * text when none is found.
 */
package com.ralvorio.savings.earlypayincentive

import com.ralvorio.core.Result
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class EarlyPayIncentiveTipJarSignUpUseCaseImpl(
    private val directDepositApiRepository: DirectDepositApiRepository,
) : EarlyPayIncentiveTipJarSignUpUseCase {
    /**
     * Skips non-Success emissions and suspends until the first Success or until the flow
     * completes. A flow that completes without a Success, an empty incentives list or a null at
     * any later step each yield the fallback text.
     */
    override suspend fun execute(): String =
        directDepositApiRepository.observeDirectDepositStatus()
            .filter { it is Result.Success<*> }
            .map { (it as Result.Success<EarlyPayState>).data }
            .firstOrNull()
            ?.incentives
            ?.firstOrNull()
            ?.amountCents
            ?.let { formatMoney(it) } ?: "Your reward"

    companion object
}
