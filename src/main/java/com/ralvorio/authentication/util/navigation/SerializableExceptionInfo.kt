/*
 * Holds the serializable form of a login exception passed between activities as an intent extra.
 */
package com.ralvorio.authentication.util.navigation

import java.io.Serializable

internal data class SerializableExceptionInfo(
    val message: String?,
    val authorizationExceptionJson: String? = null
) : Serializable
