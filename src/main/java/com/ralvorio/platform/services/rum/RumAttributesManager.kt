/*
 * Contract for storing attributes either globally or grouped under a named scope; note that
 * setGlobalAttribute takes the value before the name.
 */
package com.ralvorio.platform.services.rum

public interface RumAttributesManager {
    public fun setGlobalAttribute(value: Any?, name: String)
    public fun getGlobalAttributes(): Map<String, Any?>

    public fun setScopedAttribute(scopeName: String, attrName: String, attrValue: Any?)
    public fun getScopedAttributes(scopeName: String): LinkedHashMap<String, Any?>
}
