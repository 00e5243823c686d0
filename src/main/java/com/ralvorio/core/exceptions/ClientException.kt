package com.ralvorio.core.exceptions

/**
 * Only message and cause reach RalvorioException, so equality compares just those two.
 */
class ClientException(type: ClientExceptionType, message: String? = null, cause: Throwable? = null) : RalvorioException(
    message, cause
)
