package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.FirstCashoutMax
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// The first cash-out max that onboarding and the max reveal read: a fetched max is served again for five seconds,
// and a failed fetch is not kept, so the next caller asks again.
class ConfigurableCashoutRepositoryImplTest {

    private var nowMillis = 1_000L
    private var fetches = 0
    private var answer: ApiResponse<FirstCashoutMax> = ApiResponse.Success(FirstCashoutMax(2500, 40000))

    private val api = Proxy.newProxyInstance(NativeApi::class.java.classLoader, arrayOf(NativeApi::class.java)) { _, method, _ ->
        check(method.name == "getSettings")
        fetches++
        answer
    } as NativeApi

    private val repository = ConfigurableCashoutRepositoryImpl(api, object : ClockProvider {
        override fun getClock(): Clock = Clock.fixed(Instant.ofEpochMilli(nowMillis), ZoneOffset.UTC)
    })

    private fun fetchAt(millis: Long): Try<FirstCashoutMax> {
        nowMillis = millis
        return runBlocking { repository.getRiskAssessedCashOutMax() }
    }

    @Test
    fun aFetchedMaxIsServedForFiveSecondsAndAFailureIsNotKept() {
        assertEquals(Try.Success(FirstCashoutMax(2500, 40000)), fetchAt(1_000))
        fetchAt(5_999)
        assertEquals(1, fetches)
        fetchAt(6_000)
        assertEquals(2, fetches)

        val failure = RalvorioException("settings down")
        answer = ApiResponse.Error(failure)
        assertEquals(Try.Failure(failure), fetchAt(11_000))
        fetchAt(11_001)
        assertEquals(4, fetches)
    }
}
