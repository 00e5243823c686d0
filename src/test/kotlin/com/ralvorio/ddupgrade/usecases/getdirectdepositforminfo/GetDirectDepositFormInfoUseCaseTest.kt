package com.ralvorio.ddupgrade.usecases.getdirectdepositforminfo

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepositoryImpl
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.express.model.DocumentMetadata
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The use case over the real express repository; the express API, the user prefs and the token source are outside services.
@RunWith(RobolectricTestRunner::class)
class GetDirectDepositFormInfoUseCaseTest {

    private val askedFor = mutableListOf<Any?>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private fun useCase(form: ApiResponse<DocumentMetadata>, token: GetAccessTokenResult): GetDirectDepositFormInfoUseCase {
        val api = fake<ExpressApi> { name, args ->
            if (name == "getDepositFormDocumentMetaData") { askedFor += args[0]; form } else null
        }
        val prefs = fake<UserModelPrefs> { name, _ -> if (name == "getUserId") "user-7" else null }
        val tokens = object : GetAccessTokenUseCase { override suspend fun invoke() = token }
        return GetDirectDepositFormInfoUseCase(prefs, RalvorioExpressRepositoryImpl(api, fake<NativeApi> { _, _ -> null }), tokens)
    }

    @Test
    fun theFormOfTheSignedInUserAndTheTokenMakeSuccessAndAMissingNameIsEmpty() = runTest {
        val result = useCase(ApiResponse.Success(DocumentMetadata(null, "https://form")), GetAccessTokenResult.Success("tok"))()
        assertEquals(GetDirectDepositFormInfoResult.Success("tok", "https://form", ""), result)
        assertEquals(listOf<Any?>("user-7"), askedFor)
    }

    @Test
    fun aFailedFormAMissingUrlOrNoTokenFail() = runTest {
        val ok = GetAccessTokenResult.Success("tok")
        assertEquals(GetDirectDepositFormInfoResult.Failure, useCase(ApiResponse.Error(RalvorioException("down")), ok)())
        assertEquals(GetDirectDepositFormInfoResult.Failure, useCase(ApiResponse.Success(DocumentMetadata("f.pdf", null)), ok)())
        val noToken = GetAccessTokenResult.Exception(RalvorioException("auth"))
        assertEquals(GetDirectDepositFormInfoResult.Failure, useCase(ApiResponse.Success(DocumentMetadata("f.pdf", "https://form")), noToken)())
    }

    @Test
    fun onlyA409WithCode5001AndAMaskedContactCarriesRetrievalInfo() {
        val body = """{"Code":"5001","Message":"Verify","VerificationEmail":"a***@x.com","VerificationSms":""}"""
        val info = HttpException(409, body).getRetrievalInfoErrorModel()!!
        assertEquals(listOf("Verify", "a***@x.com", ""), listOf(info.message, info.verificationEmail, info.verificationSms))
        assertNull(HttpException(400, body).getRetrievalInfoErrorModel())
        assertNull(HttpException(409, body.replace("5001", "5002")).getRetrievalInfoErrorModel())
        assertNull(HttpException(409, """{"Code":"5001","Message":"Verify"}""").getRetrievalInfoErrorModel())
        assertNull(HttpException(409, "not json").getRetrievalInfoErrorModel())
        assertNull(RalvorioException("plain").getRetrievalInfoErrorModel())
    }
}
