/*
 * Exception carrying a PlatformExceptionType so callers can branch on the kind of failure.
 */
package com.ralvorio.platform.exceptions

import com.ralvorio.core.exceptions.RalvorioException

class PlatformException(
    val type: PlatformExceptionType,
    message: String? = null,
    cause: Throwable? = null
) : RalvorioException(message, cause)
