/*
 * Declares a singleton object with no members.
 */
package com.ralvorio.platform.security

@Suppress("unused")
internal object DebugSecurityProvider
