/*
 * Pairs a token string with its expiry time, given in milliseconds.
 */
package com.ralvorio.webview.models

data class TokenUpdateEvent(
    val token: String,
    val expiresAtMillis: Long
)
