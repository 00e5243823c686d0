/*
 * Declares the global cross-sell switch and a priority for each provider id.
 */
package com.ralvorio.configvars.crosssell

interface CrossSellConfigVars {
    val isEnabled: Boolean

    val mapOfProviderPriorities: Map<String, Int>
}
