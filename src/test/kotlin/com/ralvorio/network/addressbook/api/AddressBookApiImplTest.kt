package com.ralvorio.network.addressbook.api

import com.google.gson.Gson
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.TooManyRequestsException
import com.ralvorio.core.utils.JsonSerializer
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
import org.junit.Assert.fail
import org.junit.Test
import java.lang.reflect.Type

// The address book API through ApiClient, with the server's replies given by an interceptor.
class AddressBookApiImplTest {
    private val requests = mutableListOf<Request>()

    private fun api(code: Int, body: String, headers: Map<String, String> = emptyMap()): AddressBookApi {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requests += chain.request()
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status $code")
                .apply { headers.forEach { (name, value) -> header(name, value) } }
                .body(body.toResponseBody("application/json".toMediaType()))
                .build()
        }).build()
        val gson = Gson()
        val serializer = object : JsonSerializer() {
            override fun serialize(data: Any?): String? = gson.toJson(data)
            override fun <T> deserialize(json: Any?, type: Type?): T = gson.fromJson(json as String?, type)
        }
        return AddressBookApiImpl("https://addressbook.test/api/", client, serializer)
    }

    @Test
    fun getAddressBookReadsTheInvitesFromThePathUnderTheBaseUrl() = runBlocking {
        val response = api(200, """{"invites":[{"identifier":"c1","inviteStates":[],"givenName":"Ann"}]}""")
            .getAddressBook()

        assertEquals("c1", response.invites.single().identifier)
        assertEquals("Ann", response.invites.single().givenName)
        val request = requests.single()
        assertEquals("GET", request.method)
        assertEquals("https://addressbook.test/api/external/addressBook", request.url.toString())
        assertNull(request.body)
    }

    @Test
    fun aFailedStatusIsThrownAsHttpExceptionWithItsBody() = runBlocking {
        try {
            api(500, """{"error":"down"}""").getAddressBook()
            fail("expected HttpException")
        } catch (e: HttpException) {
            assertEquals(500, e.code)
            assertEquals("""{"error":"down"}""", e.response)
        }
    }

    @Test
    fun tooManyRequestsIsThrownAsItsOwnException() = runBlocking {
        try {
            api(429, "", mapOf("Retry-After" to "3")).getAddressBook()
            fail("expected TooManyRequestsException")
        } catch (e: TooManyRequestsException) {
            assertEquals(429, e.code)
            assertEquals(listOf("3"), e.headers["Retry-After"])
        }
    }
}
