/*
 * Callback that receives a recorded action's source, its name and its attributes as an
 * insertion-ordered map.
 */
package com.ralvorio.platform.services.rum

public interface RumActionListener {
    public fun onAction(source: String, name: String, attributes: LinkedHashMap<String, Any?>)
}
