package com.ralvorio.routing

/**
 * Declares no members or bindings; it exists only as a named object.
 */
object RoutingModule
