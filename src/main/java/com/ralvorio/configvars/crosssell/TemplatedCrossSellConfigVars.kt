/*
 * Read-only contract for whether templated cross-sell is enabled.
 */
package com.ralvorio.configvars.crosssell

interface TemplatedCrossSellConfigVars {
    val enabled: Boolean
}
