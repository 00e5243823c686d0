/*
 * Extracts the token from a Success result and yields null for Failure and Exception alike.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

fun GetAccessTokenResult.getAccessTokenOrNull() =
    when (this) {
        is GetAccessTokenResult.Success -> accessToken
        else -> null
    }
