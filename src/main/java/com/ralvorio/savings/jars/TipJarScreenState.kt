/*
 * Holds tip jar screen state, which is only whether account closure is enabled.
 */
package com.ralvorio.savings.jars

data class TipJarScreenState(
    val isAccountClosureEnabled: Boolean
)
