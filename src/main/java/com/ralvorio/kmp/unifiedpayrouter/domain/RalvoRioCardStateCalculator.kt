/*
 * Card state calculator that holds an injectable clock, defaulting to the system clock.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain

import kotlinx.datetime.Clock

class RalvoRioCardStateCalculator(private val clock: Clock = Clock.System) {
}
