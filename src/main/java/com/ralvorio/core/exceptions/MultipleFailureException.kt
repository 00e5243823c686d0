/*
 * Carries a list of RalvorioExceptions; inherited equality compares only message and cause.
 */
package com.ralvorio.core.exceptions

class MultipleFailureException(val exceptions: List<RalvorioException>, message: String? = null, cause: Throwable? = null) :
    RalvorioException(message, cause)
