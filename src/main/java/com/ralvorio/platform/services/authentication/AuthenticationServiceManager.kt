package com.ralvorio.platform.services.authentication

import com.ralvorio.platform.common.Lifecyclable

/** Holds the app's authentication service and starts it with the other platform services. */
interface AuthenticationServiceManager : Lifecyclable {
    fun init(service: AuthenticationService)

    fun routeCall(selector: Int, vararg os: Any?): Any?
}
