/*
 * Passes message and cause unchanged to RalvorioException, which supplies equality and text.
 */
package com.ralvorio.core.exceptions

class EmptyResultException(message: String? = null, cause: Throwable? = null) : RalvorioException(message, cause)
