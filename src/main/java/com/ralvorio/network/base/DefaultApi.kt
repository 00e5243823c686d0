package com.ralvorio.network.base

import com.ralvorio.network.infrastructure.ApiResponse
import java.lang.reflect.Type

/**
 * Injection sites depend on it instead of DefaultApiImpl.
 */
interface DefaultApi {
    /**
     * POSTs body to url (a path on the base URL) and decodes the reply into type.
     */
    suspend fun <T, I, E> postUrl(url: String, body: I, type: Type): ApiResponse<T>
}
