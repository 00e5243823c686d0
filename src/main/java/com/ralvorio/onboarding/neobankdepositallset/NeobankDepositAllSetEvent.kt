/*
 * Defines the one-off event sent when the all-set flow is done.
 */
package com.ralvorio.onboarding.neobankdepositallset

sealed interface NeobankDepositAllSetEvent {
    data object Done : NeobankDepositAllSetEvent
}
