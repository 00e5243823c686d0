package com.welmetor.swagger_v2.api

import com.google.gson.Gson
import com.ralvorio.core.utils.JsonSerializer
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Type

class EmpyrApiImplTest {
    private val gson = Gson()
    private val serializer = object : JsonSerializer() {
        override fun serialize(data: Any?): String? = gson.toJson(data)
        override fun <T> deserialize(json: Any?, type: Type?): T = gson.fromJson(json as String, type)
    }
    private val sent = mutableListOf<Request>()

    private fun api(code: Int, body: String) = EmpyrApiImpl(
        "https://empyr.test",
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build(),
        serializer
    )

    @Test
    fun addCardPostsTheCardAsAFormAndReadsTheAddedCard() = runBlocking {
        val response = api(200, """{"meta":{"code":200},"response":{"card":null}}""")
            .addCard("client", "token", "4111111111111111", 4, 2030)

        val request = sent.single()
        assertEquals("POST", request.method)
        assertEquals("/api/v2/cards", request.url.encodedPath)
        assertEquals("client", request.url.queryParameter("client_id"))
        assertEquals("token", request.url.queryParameter("access_token"))
        val form = request.body as FormBody
        assertEquals(listOf("cardNumber", "expirationMonth", "expirationYear"), (0 until form.size).map { form.name(it) })
        assertEquals("2030", form.value(2))
        assertEquals(200, (response as ApiResponse.Success).data.meta.code)
    }

    @Test
    fun signupSendsTheTokenInTheFormAndAServerErrorIsAnError() = runBlocking {
        val response = api(500, "down").signupWithCard("client", "Ann", "Lee", "a@b.c", true, "4111", "token", "10001")

        val request = sent.single()
        assertEquals(null, request.url.queryParameter("access_token"))
        val form = request.body as FormBody
        assertEquals("token", (0 until form.size).first { form.name(it) == "access_token" }.let(form::value))
        assertTrue(response is ApiResponse.Error)
    }
}
