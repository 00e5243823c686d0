package com.ralvorio.platform.services.authentication

/** The one authentication service manager the app shares. */
object AuthenticationServiceManagers {
    val manager: AuthenticationServiceManager by lazy { SingleAuthenticationServiceManager() }
}
