package com.ralvorio.settings.closeaccount.usecase

import com.google.gson.Gson
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetTipJarsResponse
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The close-account check through the real TipJarsRepository; only the savings endpoint is a fake.
class HasFundsInTipJarsUseCaseTest {

    private inline fun <reified T> fake(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.name == "getTipJars") answer else null
        } as T

    private fun check(answer: ApiResponse<GetTipJarsResponse>) = runTest {
        result = HasFundsInTipJarsUseCase(
            TipJarsRepository(fake<SavingsApi>(answer), NetworkModule.jsonSerializer, fake<SavingsUserStatusCachedDatasource>())
        )()
    }

    private var result: TipBalance? = null

    private fun tipJars(withdrawal: Int, deposit: Int) = ApiResponse.Success(Gson().fromJson(
        """{"tipJars":[],"balanceTotals":{"pendingWithdrawalTotalCents":$withdrawal,"pendingDepositTotalCents":$deposit,"availableTotalCents":900}}""",
        GetTipJarsResponse::class.java))

    @Test
    fun anyPendingWithdrawalOrDepositCountsAsPending() {
        check(tipJars(0, 0)); assertEquals(TipBalance.HasNoPending, result)
        check(tipJars(150, 0)); assertEquals(TipBalance.HasPending, result)
        check(tipJars(0, 1)); assertEquals(TipBalance.HasPending, result)
    }

    @Test
    fun notFoundMeansNothingPendingAndOtherErrorsArePassedOn() {
        check(ApiResponse.Error(HttpException(404))); assertEquals(TipBalance.HasNoPending, result)
        val serverError = HttpException(500)
        check(ApiResponse.Error(serverError)); assertEquals(TipBalance.Error(serverError), result)
        val offline = RalvorioException("offline")
        check(ApiResponse.Error(offline)); assertEquals(TipBalance.Error(offline), result)
    }
}
