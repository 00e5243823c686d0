/*
 * Contract for setting user attributes, either flat or grouped under a name in a concurrent map.
 */
package com.ralvorio.platform.services.rum

import java.util.concurrent.ConcurrentHashMap

public interface RumUserManager {
    public fun setUserAttributes(attributes: Map<String, Any?>)
    public fun setNestedUserAttributes(name: String, attributes: ConcurrentHashMap<String, Any>)
}
