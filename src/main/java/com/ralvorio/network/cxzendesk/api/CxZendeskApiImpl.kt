/*
 * Implements CxZendeskApi on top of ApiClient by issuing one POST to the SunCo JWT path and
 * decoding the reply as GetSunCoJwtResponse. getUserSunCoJwt captures its continuation and passes
 * it to a selector-based method, which builds the request and runs it on that continuation.
 * Selectors that method does not handle go on to ApiClient.dispatch.
 */
package com.ralvorio.network.cxzendesk.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxzendesk.model.GetSunCoJwtResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient
import zs.DispatchKeys

class CxZendeskApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), CxZendeskApi {
    /**
     * Unmatched remainders fall through to ApiClient.dispatch with the already reduced value i1,
     * not the original i.
     */
    private fun `requestSunCoJwt$suspendImpl`(i: Int, vararg objArray: Any?): Any? = when (val i1 = i %
            (0x38ac8705 xor DispatchKeys.key())) {
        4150 -> run {
        val continuation = objArray[0] as Continuation<ApiResponse<GetSunCoJwtResponse>>
        // Both maps passed here start empty, and the body later given to requestResponse is null.
        val requestConfig: RequestConfig = RequestConfig(RequestMethod.POST,
        "/external/sun-co/jwt", LinkedHashMap<String, String>(), LinkedHashMap())
        // The anonymous TypeToken subclass keeps the generic response type at runtime, so the
        // serializer knows what to decode into.
        val type: Type = object : TypeToken<GetSunCoJwtResponse>() {
        }.getType()
        // Runs the request on the caller's continuation.
        val call: suspend () -> ApiResponse<GetSunCoJwtResponse> = {
        this.requestResponse(requestConfig,
        null,
        type)
        }
        // Returns either the finished response or the suspension marker, and getUserSunCoJwt hands
        // that back as its own result.
        call.startCoroutineUninterceptedOrReturn(continuation)
        }
        else -> super<ApiClient>.dispatch(i1, *objArray)
    }

    override suspend fun getUserSunCoJwt(): ApiResponse<GetSunCoJwtResponse> {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            `requestSunCoJwt$suspendImpl`(0X80122, continuation)
        }
    }

    public override fun dispatch(i: Int, vararg objArray: Any?): Any? =
        `requestSunCoJwt$suspendImpl`(i, *objArray)
}
