/*
 * Holds process-wide network setup: two endpoint-handler interfaces and a tracking sink that must
 * be assigned before use, a lazily built Gson and serializer, and one lazily built OkHttp client.
 * The client adds default headers, authorization that skips listed public paths, logging, retry,
 * step-up and DPoP interceptors in that order, then any registered extras and certificate pinning.
 * Tokens, DPoP proofs and the step-up and DPoP switches are read through the auth interface each
 * time they are needed. A second client copies the main one without the header and authorization
 * interceptors.
 */
package com.ralvorio.network

import com.landemex.core.EndpointHandlerNetworkInterface
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.network.infrastructure.AuthorizationInterceptor
import com.ralvorio.network.infrastructure.DPoPNonceInterceptor
import com.ralvorio.network.infrastructure.DefaultHeadersInterceptor
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCaseImpl
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.network.infrastructure.NativeApiLoggingInterceptor
import com.ralvorio.network.infrastructure.RetryInterceptor
import com.ralvorio.network.infrastructure.StepUpAuthenticationInterceptor
import com.ralvorio.network.typeadapter.CentsTypeAdapter
import com.ralvorio.network.typeadapter.LocalDateTimeTypeAdapter
import com.ralvorio.network.util.AuthenticationNetworkInterface
import com.ralvorio.network.util.NetworkInterface
import com.ralvorio.platform.services.logger.LoggerManagers
import com.google.gson.GsonBuilder
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NetworkModule {

    /**
     * Reading any of these lateinit fields before assignment throws, so the getters, getBashUrl,
     * the header builder and the client build all need them set first.
     */
    internal lateinit var networkInterface: EndpointHandlerNetworkInterface
    internal lateinit var authNetworkInterface: EndpointHandlerNetworkInterface
    /**
     * Read only when the client lazy first runs, so it must be assigned before the first request.
     */
    internal lateinit var tracking: NativeApiTracking

    @JvmStatic
    fun getNetworkInterface(): NetworkInterface = networkInterface

    fun getAuthNetworkInterface(): AuthenticationNetworkInterface = authNetworkInterface

    /** Balance shield is served by the cashout host. */
    fun getBashUrl(): String = networkInterface.endpointHandler.cashoutEndpoint

    private val jsonSerializerLazy = lazy { GsonSerializer(gson) }
    @JvmStatic
    val jsonSerializer: JsonSerializer by jsonSerializerLazy

    /** The same serializer, for the callers that ask for it by a call. */
    fun jsonSerializer(): JsonSerializer = jsonSerializer

    /**
     * Defaults give a null anonymous id and an empty fallback id until internal code swaps in real
     * providers.
     */
    internal var anonymousUserIdProvider: () -> String? = { null }
    private fun getAnonymousUserId(): String? = anonymousUserIdProvider()

    internal var fallbackUserIdProvider: () -> String? = { "" }
    private fun getFallbackUserId(): String? = fallbackUserIdProvider()

    /**
     * Read once, when the client is first built, so interceptors added later never reach it;
     * insertion order is kept and an instance added twice is stored once.
     */
    internal val interceptors = mutableSetOf<Interceptor>()
    internal val networkInterceptors = mutableSetOf<Interceptor>()

    @JvmStatic
    fun buildDefaultHeadersUseCase(): GetDefaultHeadersUseCaseImpl = GetDefaultHeadersUseCaseImpl(
        { this.getNetworkInterface().getDeviceId() },
        { this.getNetworkInterface().getDeviceName() },
        this.getNetworkInterface().versionName,
        this.getNetworkInterface().buildNumber,
        this::getFallbackUserId,
        this::getAnonymousUserId
    )

    /**
     * Handed to AuthorizationInterceptor as the paths it treats as public.
     */
    private val publicEndpoints = listOf(
        "/external/v1/authentication/start",
        "/external/v1/authentication/login",
        "/external/v1/authentication/resend_otp",
        "/external/v1/authentication/token",
        "/external/v1/authentication/token_refresh",
        "/external/v1/device/access",
        "/external/v1/signup",
        "/client-state/v2",
        "/client-signals"
    )

    /**
     * Nulls are written out, HTML escaping is off so characters such as < and = stay literal, and
     * Cents and LocalDateTime use custom adapters.
     */
    private val gsonLazy = lazy { GsonBuilder()
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .registerTypeAdapter(Cents::class.java, CentsTypeAdapter())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeTypeAdapter("yyyy-MM-dd'T'HH:mm:ssX"))
            .disableHtmlEscaping()
            .create() }
    private val gson by gsonLazy

    @JvmField
    internal val okHttpClientLazy = lazy {
        // Application interceptors run in the order added, so the extras registered in
        // interceptors run after all built-in ones. The 20 s call timeout bounds the whole call,
        // while read and write timeouts of 0 set no limit on single operations.
        OkHttpClient
            .Builder()
            .addInterceptor(DefaultHeadersInterceptor(buildDefaultHeadersUseCase()))
            .addInterceptor(AuthorizationInterceptor(this::getAuthorizationHeader, { publicEndpoints }, LoggerManagers.getManager()))
            .addInterceptor(NativeApiLoggingInterceptor(tracking))
            .addInterceptor(RetryInterceptor())
            .addInterceptor(StepUpAuthenticationInterceptor(StepUpAuthenticationHandler(), this::getAccessTokenForStepUp, { ((getAuthNetworkInterface() as EndpointHandlerNetworkInterface).authenticationConfigVarsProvider.invoke() as AuthenticationConfigVars).isStepUpAuthenticationEnabled }))
            .addInterceptor(DPoPNonceInterceptor(this::generateDPoPProof, { ((getAuthNetworkInterface() as EndpointHandlerNetworkInterface).authenticationConfigVarsProvider.invoke() as AuthenticationConfigVars).isDPoPEnabled }))
            .callTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)
            .apply {
                interceptors.forEach(this::addInterceptor)
                networkInterceptors.forEach(this::addNetworkInterceptor)

                // The getter builds a new pinner on each read; it is read only here.
                certificatePinner(certPinner)
            }
            .build()
    }
    private val okHttpClient by okHttpClientLazy

    /**
     * All three pins cover the same host pattern, where ** matches any depth of subdomain; a
     * connection is accepted if any one pin matches the server chain.
     */
    private val certPinner: CertificatePinner get() {
        val builder = CertificatePinner.Builder()
        // Public key pins for the API hosts
        builder
            .add("**.service.example", "sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4=")
            .add("**.service.example", "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
            .add("**.service.example", "sha256/a9khLOZJxlnJyrxstg/P+seiDCm+Yf3OsrXyFocBaI0=")
        return builder.build()
    }

    /** The client the Short.io link generator builds on; it adds its own authorization. */
    @JvmField
    internal val shortIoClient = lazy { okHttpClient.newBuilder()
        .apply {
            // Only the copied builder's list changes, so the main client keeps its interceptors;
            // logging, retry, step-up, DPoP, network interceptors and pinning carry over.
            interceptors().removeIf { interceptor -> interceptor is DefaultHeadersInterceptor || interceptor is AuthorizationInterceptor }
        }.build() }

    private suspend fun getAuthorizationHeader(): String {
        // A missing token becomes an empty string for the authorization header.
        return (getAuthNetworkInterface() as EndpointHandlerNetworkInterface).getAccessToken() ?: ""
    }

    /**
     * Unlike getAuthorizationHeader, a missing token stays null here.
     */
    private suspend fun getAccessTokenForStepUp(): String? {
        return (getAuthNetworkInterface() as EndpointHandlerNetworkInterface).getAccessToken()
    }

    /**
     * Returns null when the provider yields no DPoP manager.
     */
    private suspend fun generateDPoPProof(nonce: String, httpMethod: String, requestUrl: String, accessToken: String?) =
        (getAuthNetworkInterface() as EndpointHandlerNetworkInterface).dPoPNetworkManagerProvider.invoke()?.generateNewDPoPProof(nonce, httpMethod, requestUrl, accessToken)
}
