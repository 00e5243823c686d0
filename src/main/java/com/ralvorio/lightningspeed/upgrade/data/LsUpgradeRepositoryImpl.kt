package com.ralvorio.lightningspeed.upgrade.data

import com.ralvorio.core.Try
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.extensions.tryResult

class LsUpgradeRepositoryImpl(
    private val cashOutApi: CashoutApi
) : LsUpgradeRepository {

    /**
     * The upgradeToLS call is converted to Try<Unit> through asTry, with no other mapping here.
     */
    override suspend fun upgradeToLs(request: UpgradeFromACHToLSRequest): Try<Unit> =
        tryResult { cashOutApi.upgradeToLS(request) }.asTry()
}
