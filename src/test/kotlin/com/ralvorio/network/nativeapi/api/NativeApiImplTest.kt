package com.ralvorio.network.nativeapi.api

import com.google.gson.Gson
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.AuthenticateParamsV3
import com.ralvorio.network.nativeapi.model.ClientStateRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Type

// The native API through ApiClient, with the server's replies given by an interceptor.
class NativeApiImplTest {
    private val requests = mutableListOf<Request>()

    private fun api(code: Int, body: String): NativeApi {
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
        return NativeApiImpl("https://native.test/api", client, serializer)
    }

    @Test
    fun getPaginatedHistoryReadsTheBankPageWithItsQuery() = runBlocking {
        val response = api(200, """{"Start":0,"Count":10,"Total":1,"Items":[]}""").getPaginatedHistory(0, 10)

        assertEquals(1, (response as ApiResponse.Success).data.total)
        val url = requests.single().url
        assertEquals("/api/api/bank", url.encodedPath)
        assertEquals("0", url.queryParameter("start"))
        assertEquals("10", url.queryParameter("count"))
    }

    @Test
    fun syncClientStateSendsTheStateWithPut() = runBlocking {
        val response = api(200, """{"Success":true,"Message":"ok"}""").syncClientState(ClientStateRequest(emptyList()))

        assertTrue((response as ApiResponse.Success).data.success)
        val request = requests.single()
        assertEquals("PUT", request.method)
        assertEquals("/api/client-state/v2", request.url.encodedPath)
    }

    @Test
    fun aFailedStatusComesBackAsAnErrorWithItsCode() = runBlocking {
        val response = api(404, """{"error":"none"}""").getUserByToken("c7")

        assertEquals(404, ((response as ApiResponse.Error).error as HttpException).code)
        assertEquals("DELETE", requests.single().method)
        assertEquals("/api/api/bank/connection/c7", requests.single().url.encodedPath)
    }

    @Test
    fun authenticateV3SendsTheKeyHeadersOnlyWhenGiven() = runBlocking {
        val api = api(200, "{}")
        api.authenticateV3(AuthenticateParamsV3("d1", true), "key", "data")
        api.authenticateV3(AuthenticateParamsV3("d1", true), null, null)

        assertEquals("key", requests[0].header("apikey"))
        assertEquals("data", requests[0].header("apidata"))
        assertNull(requests[1].header("apikey"))
        val body = Buffer().also { requests[0].body!!.writeTo(it) }.readUtf8()
        assertTrue(body.contains("\"DeviceudID\":\"d1\""))
    }

    @Test
    fun twoNamesOfOneOperationSendTheSameRequest() = runBlocking {
        val api = api(200, """{"Success":true,"Message":"ok"}""")
        api.getUserStatus()
        api.getAccountSummary()

        assertEquals(requests[0].url, requests[1].url)
        assertEquals(requests[0].method, requests[1].method)
    }
}
