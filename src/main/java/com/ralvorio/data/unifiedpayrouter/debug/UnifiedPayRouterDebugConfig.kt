/*
 * Groups an allocation kind enum, absolute or percentage, with two singleton marker objects.
 */
package com.ralvorio.data.unifiedpayrouter.debug

object UnifiedPayRouterDebugConfig {

    enum class AllocationType(private val displayName: String) {
        ABSOLUTE("Absolute") ,
        PERCENTAGE("Percentage")
    }

    data object OverrideState

    data object OverrideEarlyPayBoltAction

}
