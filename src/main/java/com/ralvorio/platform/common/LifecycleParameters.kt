package com.ralvorio.platform.common

/**
 * The options a [Lifecyclable] is initialized with, keyed by name ("context" holds the Android
 * context where one is needed).
 */
typealias LifecycleParameters = Map<String, Any?>
