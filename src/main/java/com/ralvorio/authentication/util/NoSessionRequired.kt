package com.ralvorio.authentication.util

/**
 * Marker interface for API requests that do not require a user session.
 */
interface NoSessionRequired
