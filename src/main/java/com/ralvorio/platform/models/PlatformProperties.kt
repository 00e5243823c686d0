/*
 * Typed properties holding a non-null services list, produced from PlatformPropertiesRaw.
 */
package com.ralvorio.platform.models

data class PlatformProperties(val services: List<String>) : PropertyListInjectable
