/*
 * Classifies a SavingsError by the HTTP status code of its cause, returning false whenever the
 * cause is not an HttpException.
 */
@file:JvmName("SavingsErrorKt")

package com.landemex.savings.models

import com.ralvorio.core.exceptions.HttpException
import java.net.HttpURLConnection

fun SavingsError.isAccountOnHoldError() : Boolean {
    // HTTP 423 Locked
    return (this.cause as? HttpException)?.code == 423
}

fun SavingsError.isSessionExpiredError() : Boolean {
    return (this.cause as? HttpException)?.code == HttpURLConnection.HTTP_UNAUTHORIZED
}
