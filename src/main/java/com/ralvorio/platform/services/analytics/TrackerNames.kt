/*
 * Issues each tracker name at most once; create throws IllegalArgumentException for a value it has
 * already issued.
 */
package com.ralvorio.platform.services.analytics

internal object TrackerNames {

    private val registeredNames = mutableSetOf<String>()

    fun create(value: String): TrackerName {
        require(!registeredNames.contains(value)) { "Attempting to add a name that already exists." }

        registeredNames.add(value)
        return TrackerName(value)
    }
}
