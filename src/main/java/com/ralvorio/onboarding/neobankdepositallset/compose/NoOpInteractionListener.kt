/*
 * Supplies an event callback that ignores every NeobankDepositAllSetInteractionEvent, for uses
 * such as previews.
 */
package com.ralvorio.onboarding.neobankdepositallset.compose

import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetInteractionEvent

internal class NoOpInteractionListener : (NeobankDepositAllSetInteractionEvent) -> Unit {
    override fun invoke(event: NeobankDepositAllSetInteractionEvent) = Unit
}
