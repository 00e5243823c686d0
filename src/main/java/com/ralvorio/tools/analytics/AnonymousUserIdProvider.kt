package com.ralvorio.tools.analytics

/**
 * Declares no members, so implementing it requires nothing.
 */
interface AnonymousUserIdProvider
