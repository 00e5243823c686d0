/*
 * Lists early pay velocities: instant, standard or unspecified.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

enum class EarlyPayVelocity {
    INSTANT,
    STANDARD,
    UNSPECIFIED,
}
