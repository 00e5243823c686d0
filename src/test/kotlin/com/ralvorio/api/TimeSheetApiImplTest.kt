package com.ralvorio.api

import com.google.gson.Gson
import com.ralvorio.model.UploadTimeSheetRequest
import com.ralvorio.model.UploadTimeSheetResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.GsonSerializer
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.NetworkInterface
import kotlinx.coroutines.test.runTest
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

// The API client over a real OkHttp client and the app's Gson serializer; the time sheet server answers from an
// interceptor, and the app's network settings (token, install id) are the outside service.
class TimeSheetApiImplTest {

    private var sent: Request? = null
    private var answer = 200 to """{"Status":"OK","Message":"stored","chunkNo":2}"""

    private val api = TimeSheetApiImpl(
        "https://timesheet.test/api",
        OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(answer.first).message("m")
                .body(answer.second.toResponseBody()).build()
        }.build(),
        GsonSerializer(Gson()),
    )

    init {
        ApiModule.networkInterface = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkInterface::class.java)) { _, m, _ ->
            when (m.name) { "getAccessToken" -> "tok"; "getKeyInstallationId" -> "install-1"; "getVersionName" -> "9.1"; else -> null }
        } as NetworkInterface
    }

    private val chunk = UploadTimeSheetRequest(2, 5, "u-1", "30.1", "-97.7", "gps", "dev-1", "t-1", "/data/photos/shift.jpg", byteArrayOf(1, 2, 3))

    @Test
    fun chunkIsPostedAsMultipartWithTheFileNameAndAuthorization() = runTest {
        val response = api.uploadPhotoChunk(chunk)
        assertEquals(UploadTimeSheetResponse("OK", "stored", 2), (response as ApiResponse.Success).data)

        val request = sent!!
        assertEquals("https://timesheet.test/api/timesheet", request.url.toString())
        assertEquals("Bearer tok", request.header("Authorization"))
        val parts = (request.body as MultipartBody).parts
        val text = parts.associate { p ->
            p.headers!!["Content-Disposition"]!! to Buffer().also { p.body.writeTo(it) }.readUtf8()
        }
        assertEquals("2", text["form-data; name=\"partNo\""])
        assertEquals("5", text["form-data; name=\"totalNum\""])
        assertTrue(text.keys.any { it.contains("name=\"filestream\"; filename=\"shift.jpg\"") })
    }

    @Test
    fun serverErrorComesBackAsError() = runTest {
        answer = 500 to "down"
        assertTrue(api.uploadPhotoChunk(chunk) is ApiResponse.Error)
    }
}
