@file:JvmName("NativeApiAuthenticationServiceModuleKt")

package com.ralvorio.tools.authentication.nativeapi

import com.ralvorio.platform.services.authentication.AuthenticationServiceName
import com.ralvorio.platform.services.authentication.AuthenticationServiceNames

/** AuthenticationServiceName for native api authentication. */
val AuthenticationServiceNames.nativeApi by lazy {
    // Because of lazy, this runs once per process and later reads return the cached name.
    val name = "nativeApi"
    // Each service name may only be registered once
    require(!AuthenticationServiceNames.NAMES.contains(name)) {
        "Attempting to add a name that already exists."
    }
    // Added only after the check passes, so a failed require leaves NAMES unchanged.
    AuthenticationServiceNames.NAMES.add(name)
    AuthenticationServiceName(name)
}
