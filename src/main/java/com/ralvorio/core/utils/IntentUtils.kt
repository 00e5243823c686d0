/*
 * Singleton whose only member is the integer constant defaultValue, set to zero.
 */
package com.ralvorio.core.utils

object IntentUtils {
    const val defaultValue = 0
}
