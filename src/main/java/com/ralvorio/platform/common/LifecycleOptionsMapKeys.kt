/*
 * Empty object with no members; it defines no option keys.
 */
package com.ralvorio.platform.common

object LifecycleOptionsMapKeys
