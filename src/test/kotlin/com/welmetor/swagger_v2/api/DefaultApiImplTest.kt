package com.welmetor.swagger_v2.api

import com.google.gson.Gson
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.testsupport.fake
import com.welmetor.swagger_v2.ApiModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultApiImplTest {
    private val sent = mutableListOf<Request>()

    private val api = DefaultApiImpl(
        "https://native.test",
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body("".toResponseBody()).build()
        }.build(),
        GsonSerializer(Gson())
    )

    @Test
    fun aNextLinkKeepsAPaddedValueAndABareFlag() = runBlocking {
        ApiModule.networkInterface = fake { _, _ -> "" }

        api.fetchUrl<Unit>("https://native.test/offers?cursor=YWI=&all", Unit::class.java)

        val request = sent.single()
        assertEquals("YWI=", request.url.queryParameter("cursor"))
        assertEquals("", request.url.queryParameter("all"))
    }
}
