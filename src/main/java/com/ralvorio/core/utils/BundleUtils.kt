package com.ralvorio.core.utils

object BundleUtils {
    /**
     * Compile-time constant inlined at each use, so callers must recompile after changes.
     */
    const val defaultValue = 0
}
