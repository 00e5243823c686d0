/*
 * Hands out LoggerName values and rejects any string already issued with IllegalArgumentException,
 * across the whole process.
 */
package com.ralvorio.platform.services.logger

object LoggerNames {
    private val names = mutableSetOf<String>()
    fun createName(name: String): LoggerName {
        require(names.contains(name).not()) { "Attempting to add a name that already exists." }
        names.add(name)
        return LoggerName(name)
    }
}
