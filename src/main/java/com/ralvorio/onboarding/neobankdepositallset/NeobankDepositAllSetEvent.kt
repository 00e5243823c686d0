package com.ralvorio.onboarding.neobankdepositallset

/**
 * Done is the only event the screen can report.
 */
internal sealed interface NeobankDepositAllSetEvent {
    data object Done : NeobankDepositAllSetEvent
}
