package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiClient
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.RequestConfig
import com.welmetor.swagger_v2.infrastructure.RequestMethod
import com.ralvorio.core.utils.JsonSerializer

import java.lang.reflect.Type

import okhttp3.OkHttpClient

class DefaultApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), DefaultApi {

    override suspend fun <T> fetchUrl(url: String, type: Type): ApiResponse<T> {
        // Splits on every '?'; only parts[0] (the path) and parts[1] (the query) are used, e.g.
        // "/a?x=1" gives ["/a", "x=1"].
        val parts = url.split("?")
        val queryString = getQueryString(parts)
        val headers = mutableMapOf<String, String>()
        // Headers are rebuilt from ApiModule.networkInterface on each call, so a changed access
        // token applies to the next request.
        headers["Authorization"] = "Bearer ${ApiModule.networkInterface.accessToken}"
        headers["DeviceID"] = ApiModule.networkInterface.keyInstallationId
        headers["version"] = ApiModule.networkInterface.versionName
        headers["os"] = "android"
        // removePrefix strips baseUrl only when the URL starts with it; a URL on another host
        // keeps its full form.
        val localVariableConfig =
            RequestConfig(
                RequestMethod.GET, parts[0].removePrefix(baseUrl),
                headers,
                queryString

            )
        return request(localVariableConfig, null, type)
    }

    /**
     * params
     * returns Map of query params with values
     */
    private fun getQueryString(requestURLParts: List<String>): Map<String, List<String>> {
        var query: Map<String, List<String>>? = null
        if (requestURLParts.isNotEmpty() && requestURLParts.size > 1) {
            // Repeated keys collect into one list: "a=1&a=2" gives {a=[1, 2]}. A pair without
            // '=' maps its key to an empty string.
            query = requestURLParts[1].split("&").groupBy(
                { it.split("=").first() },
                {
                    // Everything after the first '=' is kept, so "x=a=b" maps x to
                    // "a=b".
                    it.split("=", limit = 2).getOrElse(1) { "" }
                })
        }
        // A URL with no '?' yields an empty map rather than null.
        return query ?: emptyMap()
    }
}
