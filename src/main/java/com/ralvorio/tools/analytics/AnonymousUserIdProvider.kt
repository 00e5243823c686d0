package com.ralvorio.tools.analytics

/**
 * Gives the analytics anonymous user id, or null while none is known.
 */
interface AnonymousUserIdProvider {
    fun getAnonymousUserId(): String?
}
