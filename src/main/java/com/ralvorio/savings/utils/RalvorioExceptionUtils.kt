/*
 * Flags a SavingsError as unauthorized only when its cause is an HttpException with status 401.
 */
package com.ralvorio.savings.utils

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.savings.models.SavingsError
import java.net.HttpURLConnection

internal val SavingsError.isUnauthorized: Boolean
    get() = (cause as? HttpException)?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
