package com.ralvorio.platform.security

/**
 * Base interface to flag activity to be secured for sensitive data disclosure.
 */
internal interface SecureActivity
