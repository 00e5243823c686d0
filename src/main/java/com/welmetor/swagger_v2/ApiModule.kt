package com.welmetor.swagger_v2

import com.ralvorio.api.TimeSheetApi
import com.ralvorio.api.TimeSheetApiImpl
import com.ralvorio.core.utils.JsonSerializer
import com.welmetor.swagger_v2.api.DefaultApi
import com.welmetor.swagger_v2.api.DefaultApiImpl
import com.welmetor.swagger_v2.api.EmpyrApi
import com.welmetor.swagger_v2.api.EmpyrApiImpl
import com.welmetor.swagger_v2.api.ExpressApi
import com.welmetor.swagger_v2.api.ExpressApiImpl
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.api.NativeApiKamino
import com.welmetor.swagger_v2.api.NativeApiKaminoImpl
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.api.SavingsApiImpl
import com.welmetor.swagger_v2.api.SocialFeedApi
import com.welmetor.swagger_v2.api.SocialFeedApiImpl
import okhttp3.OkHttpClient

/**
 * The swagger_v2 API clients for the code that is not injected. The app sets networkInterface,
 * client and serializer at start (and nativeApi); each other API is built on first use
 * against the endpoint that networkInterface names. Callers read each one both as a property and
 * through its getter function, so both forms are declared.
 */
object ApiModule {

    lateinit var networkInterface: NetworkInterface

    lateinit var client: OkHttpClient

    private var serializerValue: JsonSerializer? = null
    private var nativeApiValue: NativeApi? = null

    @get:JvmName("serializerProperty")
    var serializer: JsonSerializer
        get() = checkNotNull(serializerValue) { "ApiModule.serializer is not set" }
        set(value) { serializerValue = value }

    @get:JvmName("nativeApiProperty")
    var nativeApi: NativeApi
        get() = checkNotNull(nativeApiValue) { "ApiModule.nativeApi is not set" }
        set(value) { nativeApiValue = value }

    @get:JvmName("empyrApiProperty")
    val empyrApi: EmpyrApi by lazy {
        EmpyrApiImpl(networkInterface.empyrEndpoint, client, serializer)
    }

    @get:JvmName("savingsApiProperty")
    val savingsApi: SavingsApi by lazy {
        SavingsApiImpl(networkInterface.savingsEndpoint, client, serializer)
    }

    @get:JvmName("defaultApiProperty")
    val defaultApi: DefaultApi by lazy {
        DefaultApiImpl(networkInterface.nativeEndpoint, client, serializer)
    }

    val expressApi: ExpressApi by lazy {
        ExpressApiImpl(networkInterface.expressEndpoint, client, serializer)
    }

    val nativeApiKamino: NativeApiKamino by lazy {
        NativeApiKaminoImpl(networkInterface.kaminoEndpoint, client, serializer)
    }

    val timeSheetApi: TimeSheetApi by lazy {
        TimeSheetApiImpl(networkInterface.nativeEndpoint, client, serializer)
    }

    @get:JvmName("socialFeedApiProperty")
    private val socialFeedApi: SocialFeedApi by lazy {
        SocialFeedApiImpl(networkInterface.socialFeedEndpoint, client, serializer)
    }

    fun getSerializer(): JsonSerializer = serializer

    fun getNativeApi(): NativeApi = nativeApi

    fun getEmpyrApi(): EmpyrApi = empyrApi

    fun getSavingsApi(): SavingsApi = savingsApi

    fun getDefaultApi(): DefaultApi = defaultApi

    fun getSocialFeedApi(): SocialFeedApi = socialFeedApi
}
