/*
 * Pairs whether a result was handled with an optional next IntentKey, where null means no
 * navigation.
 */
package com.ralvorio.home.handlers

import com.ralvorio.routing.IntentKey

data class ActE06OnboardingResult(
    val handled: Boolean,
    val intentKey: IntentKey? = null
)
