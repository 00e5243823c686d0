package com.ralvorio.deeplink.data

import com.apollographql.apollo.exception.ApolloHttpException
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.deeplink.di.DaggerDeepLinkComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.graphql.di.GraphQlModule
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// resolveShortLink through the repository the deep link component builds, with the server's reply given by an interceptor.
class ShortLinkRepositoryImplTest {
    private fun repository(code: Int, body: String): ShortLinkRepositoryImpl {
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val apollo = GraphQlModule().provideApolloClient(http, "https://api.test/graphql")
        val graphQl = object : GraphQlComponent { override val client = apollo }
        // The short link path reads nothing from the core component.
        val core = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreComponent::class.java)) { _, _, _ -> null } as CoreComponent
        val component = DaggerDeepLinkComponent.builder().coreComponent(core).graphQlComponent(graphQl).build()
        return (component as DaggerDeepLinkComponent.DeepLinkComponentImpl).shortLinkRepositoryImpl()
    }

    @Test
    fun aResolvedLinkGivesItsOriginalUrl() = runBlocking {
        val body = """{"data":{"links":{"resolveShortLink":{"shortUrl":"https://ral.vo/x1","originalUrl":"https://app.test/cashout?a=1",""" +
            """"linkType":"REFERRALS","createdOnUtc":"2026-01-02T03:04:05Z","title":null}}}}"""

        val result = repository(200, body).resolveShortLink("https://ral.vo/x1")

        assertEquals("https://app.test/cashout?a=1", (result as Try.Success).value)
    }

    @Test
    fun aFailedResolveGivesTheDataSourcesError() = runBlocking {
        val result = repository(500, """{"errors":[{"message":"down"}]}""").resolveShortLink("https://ral.vo/x1")

        // The data source wraps what the client threw in an RalvorioException; that exception comes back as it is.
        val error = (result as Try.Failure).exception
        assertEquals(RalvorioException::class.java, error.javaClass)
        assertEquals(500, generateSequence(error.cause) { it.cause }.filterIsInstance<ApolloHttpException>().single().statusCode)
    }
}
