/*
 * Describes one request: its method, path, headers and query parameters.
 */
package com.welmetor.swagger_v2.infrastructure

/**
 * Each query key can hold several values.
 */
data class RequestConfig(val method: RequestMethod, val path: String, val headers: Map<String, String> = mutableMapOf(), val query: Map<String, List<String>> = mapOf())
