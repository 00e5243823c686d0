/*
 * Lists four fee choices. isInstant matches only Instant, not RTP.
 */
package com.ralvorio.cashout.lsfee.data

enum class LsFeeOption {
    Standard,
    Instant,
    RTP,
    None,
}

fun LsFeeOption.isInstant() = this == LsFeeOption.Instant
