/*
 * Contract for recording a named action with attributes under a source string supplied by the
 * caller.
 */
package com.ralvorio.platform.services.rum

public interface RumActionManager {
    public fun recordAction(source: String, name: String, attributes: Map<String, Any?>)
}
