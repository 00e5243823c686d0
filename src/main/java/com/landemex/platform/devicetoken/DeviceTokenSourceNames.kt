package com.landemex.platform.devicetoken

/**
 * Container object to hold DeviceTokenNames
 */
object DeviceTokenSourceNames {
    // --------------------------------------------------------------------------------------------
    // Public Functionality
    // --------------------------------------------------------------------------------------------

    /**
     * Creates a [DeviceTokenSourceName] from a [String] and registers the name.
     *
     * @throws IllegalArgumentException when trying
     * to create a [DeviceTokenSourceName] from a [String] that is
     * already in the collection of valid [DeviceTokenSourceName]s
     *
     * @param name the name of the [DeviceTokenSource]
     *
     * @return the [DeviceTokenSourceName] that represents the name
     */
    fun from(name: String): DeviceTokenSourceName {
        val nameExists = NAMES.contains(name)
        require(!nameExists) { "Attempting to add a name that already exists." }
        NAMES.add(name)
        return DeviceTokenSourceName(name)
    }

    // --------------------------------------------------------------------------------------------
    // Private Functionality
    // --------------------------------------------------------------------------------------------

    /**
     * The set of all names that currently exist for [DeviceTokenSourceName]s.
     */
    private val NAMES = mutableSetOf<String>()
}
