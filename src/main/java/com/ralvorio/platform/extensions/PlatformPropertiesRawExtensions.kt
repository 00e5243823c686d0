/*
 * Converts decoded raw properties into a typed PropertyListInjectable, throwing PlatformException
 * when the target class is unsupported or required data is missing.
 */
package com.ralvorio.platform.extensions

import com.ralvorio.platform.exceptions.PlatformException
import com.ralvorio.platform.exceptions.PlatformExceptionMessages
import com.ralvorio.platform.exceptions.PlatformExceptionType
import com.ralvorio.platform.models.PlatformProperties
import com.ralvorio.platform.models.PlatformPropertiesRaw
import com.ralvorio.platform.models.PropertyListInjectable

inline fun <reified T: PropertyListInjectable> PlatformPropertiesRaw.map(clazz: Class<T>) =
    when {
        // True when clazz is PlatformProperties or a supertype of it, so passing
        // PropertyListInjectable::class.java also takes this branch and gets a PlatformProperties.
        clazz.isAssignableFrom(PlatformProperties::class.java) -> {
            // A null services list cannot build PlatformProperties, so it fails as
            // FailedToDecodeProperties instead of producing an empty list.
            services?.let {
                PlatformProperties(services) as T
            } ?: run {
                throw PlatformException(
                    PlatformExceptionType.FailedToDecodeProperties,
                    PlatformExceptionMessages.getMapExceptionMessage("PlatformProperties", "The services variable was null.")
                )
            }

        }
        else -> {
            throw PlatformException(
                PlatformExceptionType.PropertyListInjectableNotSupported,
                PlatformExceptionMessages.PROPERTY_LIST_CLASS_NOT_SUPPORTED
            )
        }
    }
