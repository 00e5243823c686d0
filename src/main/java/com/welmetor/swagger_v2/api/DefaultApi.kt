package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse

import java.lang.reflect.Type

/**
 * The caller passes the response Type; the reified fetchUrl extension builds it from T.
 */
interface DefaultApi {
    /**
     * Fetch Url
     * Fetch Url from a given Url
     * @param url URL
     * @return [ApiResponse<T?>]
     */
    suspend fun <T> fetchUrl(url: String, type: Type): ApiResponse<T>
}
