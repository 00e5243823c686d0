package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.Try
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest
import com.ralvorio.network.util.extensions.toTry

class LsUpgradeRepositoryImpl(private val cashOutApi: CashoutApi) :
        LsUpgradeRepository {

    override suspend fun upgradeToLs(getPendingAchPaymentRequest: UpgradeFromACHToLSRequest): Try<Long> {
        // The API's Long result passes through unchanged apart from the Try wrapping.
        return cashOutApi.upgradeToLS(getPendingAchPaymentRequest).toTry()
    }
}
