package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.Try
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest

class LsUpgradeRepositoryImpl(private val cashOutApi: CashoutApi) :
        LsUpgradeRepository {

    override suspend fun upgradeToLs(getPendingAchPaymentRequest: UpgradeFromACHToLSRequest): Try<Unit> {
        // The API's result passes through unchanged apart from the Try wrapping.
        return Try { cashOutApi.upgradeToLS(getPendingAchPaymentRequest) }
    }
}
