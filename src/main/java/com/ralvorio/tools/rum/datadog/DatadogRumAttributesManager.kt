/*
 * Keeps two kinds of RUM attributes. Global ones live on the lazily fetched monitor. Scoped ones
 * are held only in this class's map under context-prefixed keys and are read back by that prefix.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.rum.RumMonitor
import com.ralvorio.platform.services.rum.RumAttributesManager
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider

class DatadogRumAttributesManager(
    private val rumMonitorProvider: Provider<RumMonitor>
) : RumAttributesManager {
    private val rumMonitor by lazy { rumMonitorProvider.get() }
    private val attributes: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()

    override fun setGlobalAttribute(value: Any?, key: String) {
        rumMonitor.addAttribute(key, value)
    }

    override fun getGlobalAttributes(): Map<String, Any?> {
        return rumMonitor.getAttributes()
    }

    override fun setScopedAttribute(
        context: String,
        key: String,
        value: Any?
    ) {
        // The stored key is the context, an underscore, then the key: context cart with key id is
        // stored as cart_id.
        attributes["${context}_$key"] = value
    }

    override fun getScopedAttributes(context: String): LinkedHashMap<String, Any?> {
        // The prefix is stripped again, so cart_id comes back as id, in a new map that later
        // writes do not change.
        return LinkedHashMap(attributes
            .filter { it.key.startsWith("${context}_") }
            .mapKeys { it.key.removePrefix("${context}_") })
    }
}
