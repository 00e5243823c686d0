/*
 * Supplies ordered default header name-value pairs; values may be null.
 */
package com.ralvorio.network.infrastructure

import java.util.LinkedHashMap

interface GetDefaultHeadersUseCase {
    operator fun invoke(): LinkedHashMap<String, Any?>
}
