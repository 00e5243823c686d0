package com.ralvorio.network

import javax.inject.Scope

/**
 * Dagger scope of the network clients a component keeps one of (the user API module's client).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkScope
