/*
 * Contract for recording named actions with attributes, plus a factory that builds an
 * implementation bound to a given source string.
 */
package com.ralvorio.platform.services.rum

import com.ralvorio.tools.rum.datadog.ContextRumActionManagerImpl

public interface ContextRumActionManager {
    public fun recordAction(name: String, attributes: Map<String, Any?>)

    public interface Factory {
        public fun create(source: String): ContextRumActionManagerImpl
    }
}
