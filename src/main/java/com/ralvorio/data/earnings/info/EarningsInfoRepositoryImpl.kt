/*
 * Implements the earnings repository over two network APIs and a shared-preferences store. Only
 * getEarningsInfo wraps and maps its result, while both native calls hand their responses straight
 * back.
 */
package com.ralvorio.data.earnings.info

import com.ralvorio.core.Try
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.earnings.model.EarningsInfoResponseModel
import com.ralvorio.network.earnings.api.EarningsApi
import com.ralvorio.network.nativeapi.api.NativeApi

class EarningsInfoRepositoryImpl(
    private val api: NativeApi,
    private val earningsApi: EarningsApi,
    private val sharedPreferences: SharedPrefsRepository
) : EarningsInfoRepository {

    /**
     * The raw call is wrapped through tryResult and asTry before map, so fromResponse runs only on
     * a successful payload.
     */
    override suspend fun getEarningsInfo(): Try<EarningsInfoResponseModel> =
        tryResult { earningsApi.getEarningsInfo() }
        .asTry()
        .map { EarningsInfoResponseModel.fromResponse(it) }

    /**
     * Returns the notifications call's ApiResponse unchanged.
     */
    override suspend fun loadNativeEarnings() = api.getNotifications()

    override suspend fun loadNativeEarningsStatus() = api.getSupplementalEarnings()

    /**
     * Not declared in EarningsInfoRepository, so callers need the concrete type. A missing key
     * reads as 0, so a stored 2 becomes 3 and a first call stores 1.
     */
    suspend fun incrementNumTimesBatterySaverTipDismissed() {
        val numTimes = sharedPreferences.getInt(NUM_TIMES_BATTERY_SAVER_TIP_DISMISSED, 0)
        sharedPreferences.putInt(NUM_TIMES_BATTERY_SAVER_TIP_DISMISSED, numTimes + 1)
    }

    companion object {
        private const val NUM_TIMES_BATTERY_SAVER_TIP_DISMISSED: String =
            "numTimesBatterySaverTipDismissed"
    }
}
