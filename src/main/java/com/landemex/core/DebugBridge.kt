package com.landemex.core

/**
 * Singleton with no members and no state to initialise.
 */
object DebugBridge
