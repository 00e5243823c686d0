/*
 * Shared process-wide map that allows concurrent writes but rejects null keys or values.
 */
package com.ralvorio.data.authentication.utils

import java.util.concurrent.ConcurrentHashMap

object AuthenticationRumGlobalAttributes {
    /**
     * JvmField exposes the map to Java as a static field on the object.
     */
    @JvmField
    val attributes = ConcurrentHashMap<String, Any>()
}
