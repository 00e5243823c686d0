/*
 * Holds fixed message texts for property loading and mapping failures.
 */
package com.ralvorio.platform.exceptions

object PlatformExceptionMessages {
    const val PROPERTIES_COULD_NOT_BE_DECODED = "Failed to load properties. The properties could not be decoded."
    const val PROPERTIES_COULD_NOT_BE_LOADED = "Failed to load properties."
    const val PROPERTIES_FILENAME_NOT_FOUND = "Failed to load properties. Filename not found."
    const val PROPERTY_LIST_CLASS_NOT_SUPPORTED = "Failed to load properties. The property class provided is not supported."
    /**
     * Builds the mapping failure text: class "PlatformProperties" with a reason gives "Unable to
     * map from PlatformPropertiesRaw to PlatformProperties." followed by that reason.
     */
    fun getMapExceptionMessage(className: String, reason: String) = "Unable to map from PlatformPropertiesRaw to $className. $reason"
}
