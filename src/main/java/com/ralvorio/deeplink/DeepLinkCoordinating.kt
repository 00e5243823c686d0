package com.ralvorio.deeplink

/**
 * Public interface for deep link coordination.
 */
interface DeepLinkCoordinating {
    /**
     * The result is typed as Any, so callers must check its concrete type.
     */
    val result: Any
}
