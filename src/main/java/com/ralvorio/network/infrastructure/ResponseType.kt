/*
 * Groups API results by HTTP status class, from informational through server error.
 */
package com.ralvorio.network.infrastructure

enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}
