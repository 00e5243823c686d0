/*
 * Lists the HTTP verbs a RequestConfig can use.
 */
package com.welmetor.swagger_v2.infrastructure

enum class RequestMethod {
    GET,
    DELETE,
    HEAD,
    OPTIONS,
    PATCH,
    POST,
    PUT
}
