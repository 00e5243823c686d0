/*
 * Singleton object with no members, so it holds no state or behavior.
 */
package com.ralvorio.core.utils

object BuildUtils
