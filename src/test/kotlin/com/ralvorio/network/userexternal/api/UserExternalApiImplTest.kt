package com.ralvorio.network.userexternal.api

import com.google.gson.Gson
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.UserApiModule
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Type

// The user external endpoints through ApiClient, with the server's replies given by an interceptor.
class UserExternalApiImplTest {
    private val requests = mutableListOf<Request>()

    private fun api(code: Int, body: String): UserExternalApi {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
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
        return UserApiModule.providesUserApi("https://users.test", client, serializer)
    }

    @Test
    fun forceRefreshDomicileLocationReadsTheFlags() = runBlocking {
        val response = api(200, """{"blocked":true,"bewaEligible":false}""").forceRefreshDomicileLocation()

        val flags = (response as ApiResponse.Success).data
        assertEquals(true, flags.blocked)
        assertEquals(false, flags.bewaEligible)
        assertEquals(null, flags.earlyPayEligible)
        assertEquals("/external/v1/domicile-location/forceRefresh", requests.single().url.encodedPath)
    }

    @Test
    fun deleteUserV2SendsItsInputsAsQueryParameters() = runBlocking {
        val response = api(200, "").deleteUserV2(3, "moving", true)

        assertTrue(response is ApiResponse.Success)
        val request = requests.single()
        assertEquals("DELETE", request.method)
        assertEquals("/external/v2/user", request.url.encodedPath)
        assertEquals("3", request.url.queryParameter("deleteReason"))
        assertEquals("moving", request.url.queryParameter("deleteMessage"))
        assertEquals("true", request.url.queryParameter("cancelPendingTransfers"))
    }

    @Test
    fun aFailedStatusComesBackAsAnError() = runBlocking {
        val response = api(503, """{"error":"down"}""").getAccountClosureStatus()

        assertFalse(response is ApiResponse.Success)
        assertEquals(503, ((response as ApiResponse.Error).error as HttpException).code)
    }
}
