/*
 * Identifies the two Optimizely clients; lookupOrder puts the startup client before the default
 * one.
 */
package com.ralvorio.tools.configuration.optimizely.service

enum class OptimizelyClientId {
    CLIENT_DEFAULT,
    CLIENT_STARTUP;

    companion object {
        
        val lookupOrder = listOf(CLIENT_STARTUP, CLIENT_DEFAULT)
    }
}
