package com.ralvorio.platform.security

/**
 * Base interface to flag fragment to be secured for sensitive data disclosure.
 */
internal interface SecureFragment
