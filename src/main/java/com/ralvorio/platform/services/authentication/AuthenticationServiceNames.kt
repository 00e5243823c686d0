/*
 * Shared mutable set of name strings, kept in insertion order, exposed as a static field.
 */
package com.ralvorio.platform.services.authentication

object AuthenticationServiceNames {
    @JvmField
    val NAMES: MutableSet<String> = LinkedHashSet()
}
