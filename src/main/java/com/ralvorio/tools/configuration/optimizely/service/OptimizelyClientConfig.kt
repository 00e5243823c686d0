/*
 * Bundles a client id with its built manager and its raw datafile resource id.
 */
package com.ralvorio.tools.configuration.optimizely.service

import com.optimizely.ab.android.sdk.OptimizelyManager

data class OptimizelyClientConfig(
    val clientId: OptimizelyClientId,
        val manager: OptimizelyManager,
        val datafileResId: Int
)
