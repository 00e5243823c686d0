package com.landemex.core

import com.ralvorio.tracking.models.ScreenContext

/**
 * Singleton with no state to initialise: the bridge to the debug tools, which are not part of
 * this build, so it adds no debug screens.
 */
object DebugBridge {
    /** The screen contexts of the debug screens, which EarlyAppInitializer adds to the defaults. */
    fun getScreenContexts(): Map<Class<*>, ScreenContext> = emptyMap()
}
