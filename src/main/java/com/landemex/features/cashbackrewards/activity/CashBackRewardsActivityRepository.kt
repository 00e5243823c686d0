/*
 * Pages through cashback rewards transactions and turns each one into a list row. The base data
 * source calls networkCall with a key and load size. The initial key fetches a time window ending
 * now through nativeApi. Any other non-blank key is passed straight to defaultApi.fetchUrl. The
 * mapper then pairs each response's page.next with its transactions wrapped as
 * RewardsTransactionActivity rows.
 */
package com.landemex.features.cashbackrewards.activity

import com.landemex.features.cashbackrewards.models.CashbackActivity
import com.landemex.features.cashbackrewards.models.RewardsTransactionActivity
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.util.extensions.asTry
import com.landemex.util.pagination.AHNetworkDataSource
import com.welmetor.swagger_v2.api.DefaultApi
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.RewardsTransaction
import com.welmetor.swagger_v2.model.RewardsTransactionsResponse
import com.ralvorio.core.Try
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class CashBackRewardsActivityRepository(
    coroutineScope: CoroutineScope,
    private val nativeApi: NativeApi,
    private val defaultApi: DefaultApi
) :
    AHNetworkDataSource<String, CashbackActivity,
        RewardsTransactionsResponse>(coroutineScope) {

    /**
     * One day in milliseconds (86,400,000), so a fetch window of 7 days becomes 604,800,000 ms.
     */
    private val oneDay = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)

    /**
     * loadSize is ignored: the page size comes from the server or from the URL in the key.
     */
    override val networkCall: suspend (String, Int) -> Try<RewardsTransactionsResponse> =
        { key, loadSize ->
            if (key == INITIAL_KEY) {
                nativeApi.getRewardsTransactions(
                    System.currentTimeMillis(),
                    RewardsDataModel.rewardsActivityFetchWindow * oneDay
                ).asTry()
            } else {
                if (key.isNotBlank()) {
                    // Gson needs the full generic type at runtime, so an anonymous TypeToken
                    // subclass captures RewardsTransactionsResponse.
                    val accountsType: Type =
                        object : TypeToken<RewardsTransactionsResponse>() {}.type

                    defaultApi.fetchUrl<RewardsTransactionsResponse>(key, accountsType).asTry()
                } else {
                    // A blank key throws inside the lambda instead of returning a Try failure.
                    throw IllegalStateException("Unknown empty key state")
                }
            }
        }

    override val initialKey = INITIAL_KEY

    /**
     * Keeps page.next exactly as it arrives, alongside the converted rows.
     */
    override val mapper: (Try.Success<RewardsTransactionsResponse>) -> PaginatedNetworkResponse =
        {
            PaginatedNetworkResponse(
                it.value.page.next,
                getCellViewModels(it.value.transactions)
            )
        }

    private fun getCellViewModels(
        list: List<RewardsTransaction>
    ): MutableList<CashbackActivity> {
        return list.map { RewardsTransactionActivity(it) }.toMutableList()
    }

    companion object {
        /**
         * Sentinel key that networkCall matches to choose the first-page request over fetchUrl.
         */
        private const val INITIAL_KEY = "initialkey"
    }
}
