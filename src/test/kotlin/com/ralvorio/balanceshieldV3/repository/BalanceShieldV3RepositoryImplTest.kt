package com.ralvorio.balanceshieldV3.repository

import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.data.BashTransferMethod
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.BalanceShieldRequest
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The repository over a fake CashoutApi (the network).
@RunWith(RobolectricTestRunner::class)
class BalanceShieldV3RepositoryImplTest {

    private val sent = mutableListOf<Pair<String, Any?>>()
    private var answer: ApiResponse<*> = ApiResponse.Error<Any>(RalvorioException("down"))

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CashoutApi::class.java)) { _, m, args ->
        sent += m.name to args?.first()
        answer
    } as CashoutApi

    private val model = BalanceShieldRequestModel(BashTransferMethod.LS, alertsEnabled = true, selectedThresholdInCents = 2500, tipInCents = 300)
    private val expectedRequest = BalanceShieldRequest(2500, true, 300, BalanceShieldTransferMethod.LS)

    @Test
    fun enrollAndUpdateSendTheSameRequestToTheirOwnEndpoint() = runTest {
        val repo = BalanceShieldV3RepositoryImpl(api)
        repo.enrollBalanceShield(model)
        repo.updateBalanceShield(model)
        assertEquals(listOf("createBalanceShield" to expectedRequest, "updateBalanceShield" to expectedRequest), sent)
    }

    @Test
    fun apiErrorBecomesFailure() = runTest {
        assertTrue(BalanceShieldV3RepositoryImpl(api).enrollBalanceShield(model) is Try.Failure)
    }
}
