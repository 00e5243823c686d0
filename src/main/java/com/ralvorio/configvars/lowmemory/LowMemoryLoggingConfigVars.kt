/*
 * Contract for a single boolean that switches low-memory logging on or off.
 */
package com.ralvorio.configvars.lowmemory

interface LowMemoryLoggingConfigVars {
    val isEnabled: Boolean
}
