/*
 * Marker interface for the types that PlatformPropertiesRaw.map may produce.
 */
package com.ralvorio.platform.models

interface PropertyListInjectable
