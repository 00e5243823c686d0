/*
 * Base class that gives each HTTP response kind its status code and headers.
 */
package com.welmetor.swagger_v2.infrastructure

/**
 * Each subclass fixes responseType through this constructor.
 */
abstract class ApiInfrastructureResponse<T>(val responseType: ResponseType) {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}
