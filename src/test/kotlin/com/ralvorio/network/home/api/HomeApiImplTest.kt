package com.ralvorio.network.home.api

import com.google.gson.Gson
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.DefaultHeadersInterceptor
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Type

// The home endpoints through ApiClient, with the server's replies given by an interceptor.
class HomeApiImplTest {
    private val requests = mutableListOf<Request>()

    private fun api(code: Int, body: String, vararg before: Interceptor): HomeApi {
        val client = OkHttpClient.Builder().apply { before.forEach { addInterceptor(it) } }.addInterceptor(Interceptor { chain ->
            requests += chain.request()
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status $code")
                .body(body.toResponseBody("application/json".toMediaType()))
                .build()
        }).build()
        val gson = Gson()
        val serializer = object : JsonSerializer() {
            override fun serialize(data: Any?): String? = gson.toJson(data)
            override fun <T> deserialize(json: Any?, type: Type?): T = gson.fromJson(json as String?, type)
        }
        return com.ralvorio.network.home.HomeApiModule.providesHomeApi("https://home.test", client, serializer)
    }

    @Test
    fun getUserInfoReadsTheInfoModel() = runBlocking {
        val response = api(
            200,
            """{"automagicEarningsEnrolled":true,"enableTimesheet":false,"oneTimeGrantedEarningsEligible":false,"allowAppShare":true,"firstName":"Ann"}"""
        ).getUserInfo()

        val info = (response as ApiResponse.Success).data
        assertEquals("Ann", info.firstName)
        assertTrue(info.automagicEarningsEnrolled)
        assertEquals("/user/info", requests.single().url.encodedPath)
    }

    @Test
    fun getReferralsStateAlwaysAsksWithoutAllOutbound() = runBlocking {
        api(200, """{"recentOutboundRewardsInformation":[],"incentivesInformation":[],"allowAppShare":false}""").getReferralsState()

        val url = requests.single().url
        assertEquals("/user/referrals", url.encodedPath)
        assertEquals("false", url.queryParameter("includeAllOutbound"))
    }

    @Test
    fun aFailedStatusComesBackAsAnError() = runBlocking {
        val response = api(500, """{"error":"down"}""").getCashout()

        assertEquals(500, ((response as ApiResponse.Error).error as HttpException).code)
    }

    @Test
    fun aDefaultHeaderWithNoValueIsLeftOut() = runBlocking {
        val headers = object : GetDefaultHeadersUseCase {
            override fun invoke() = linkedMapOf<String, Any?>("FlowId" to null, "os" to "android")
        }
        val response = api(200, """{"firstName":"Ann"}""", DefaultHeadersInterceptor(headers)).getUserInfo()

        assertEquals("Ann", (response as ApiResponse.Success).data.firstName)
        assertEquals("android", requests.single().header("os"))
        assertNull(requests.single().header("FlowId"))
    }
}
