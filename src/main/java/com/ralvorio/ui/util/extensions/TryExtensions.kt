/*
 * Turns a Try that holds a status-message response into a Try of its message. A status of "ok" in
 * any letter case gives Success with the message; any other status gives a Failure that wraps a
 * ServerException with the configurable generic text and the server's message.
 */
package com.ralvorio.ui.util.extensions

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.ServerException
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

private val errorGeneric by Configurable(
    "Oops, something went wrong, please try again later.", "mob_error_genericInternal",
    ConfigurationSourceType.DynamicContent
)

fun Try<*>.toResultOrFailure(): Try<Any?> {
    var result: Try<Any?>
    when (this) {
        is Try.Success -> {
            // A Success value must be a StatusMessageResponse, or the cast throws
            // ClassCastException; for example, statusRaw "OK" yields Success(messageRaw).
            result = if ((value as StatusMessageResponse).statusRaw.equals("ok", ignoreCase = true)) {
                Try.Success((value as StatusMessageResponse).messageRaw)
            } else {
                Try.Failure(
                    ServerException(
                        errorGeneric,
                        (value as StatusMessageResponse).messageRaw
                    )
                )
            }
        }
        is Try.Failure -> {
            // A Failure passes through unchanged.
            result = this
        }
    }
    return result
}
