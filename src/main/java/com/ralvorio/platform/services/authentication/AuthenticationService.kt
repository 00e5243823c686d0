package com.ralvorio.platform.services.authentication

import com.ralvorio.platform.common.Lifecyclable

/**
 * Besides the Lifecyclable contract, a service carries the name it registers under.
 */
interface AuthenticationService : Lifecyclable {
    val name: AuthenticationServiceName
}
