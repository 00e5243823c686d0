/*
 * Decoded form in which services may be absent, since it defaults to null.
 */
package com.ralvorio.platform.models

data class PlatformPropertiesRaw(val services: List<String>? = null)
