/*
 * Reports whether the deposit account status in the home state model is Pending.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.DirectDepositToDdaStatus

class IsDepositAccountPendingUseCaseImpl(
    val homeRepository: HomeRepository
) : IsDepositAccountPendingUseCase {
    override suspend fun execute(): Boolean {
        // A failed lookup or any missing link in the chain compares null with Pending, which gives
        // false.
        return homeRepository.getHomeStateModel()
            .getOrNull()
            ?.products
            ?.depositAccountStatus
            ?.accountStatus == DirectDepositToDdaStatus.Pending
    }
}
