/*
 * Keeps one process-wide mutable map from a class to its ScreenContext.
 */
package com.ralvorio.tracking.utils

import com.ralvorio.tracking.models.ScreenContext
import java.util.HashMap

/**
 * SCREEN CONTEXT TRACKER
 */
object ScreenContextTracker {

    val screenContexts: HashMap<Class<*>, ScreenContext> = hashMapOf()

}
