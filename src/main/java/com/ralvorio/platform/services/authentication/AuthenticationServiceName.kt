package com.ralvorio.platform.services.authentication

/**
 * The name an authentication service registers under (see [AuthenticationServiceNames]). Equality
 * is by value, so two instances with the same string name the same service.
 */
data class AuthenticationServiceName internal constructor(val value: String)
