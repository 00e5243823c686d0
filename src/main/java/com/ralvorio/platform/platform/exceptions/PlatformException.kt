package com.ralvorio.platform.platform.exceptions

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Message and cause are passed through to RalvorioException.
 */
class PlatformException(
    type: PlatformExceptionType,
    message: String? = null,
    cause: Throwable? = null
) : RalvorioException(message, cause)
