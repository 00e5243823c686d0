/*
 * Holds an error payload of any type next to a message, with no cause.
 */
package com.ralvorio.core.exceptions

class ServerException(
    message: String? = null,
    val errorJson: Any
) : RalvorioException(message)
