/*
 * Wraps a fragment-transaction step as a function object: given a FragmentTransaction, it replaces
 * the same container with the fragment and tag carried by the stored event, and the selector
 * decides which event subtype that is.
 */
package com.ralvorio.cashout.bankewa.onboarding

import androidx.fragment.app.FragmentTransaction

class BankedEwaEventTransaction(
    val event: BankedEWAOnboardingEvent,
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        val sourceEvent = event
        val transaction = arg as FragmentTransaction
        // Selector 0 expects ShowBankedEWAExplainer and any other value expects
        // CreateDepositAccount, so a mismatched event throws ClassCastException.
        return when (selector) {
            0 -> run {
                val explainerEvent = sourceEvent as BankedEWAOnboardingEvent.ShowBankedEWAExplainer
                transaction.replace(
                    2131362419,
                    explainerEvent.fragment,
                    explainerEvent.tag
                )
                unit
            }
            else -> run {
                val createEvent = sourceEvent as BankedEWAOnboardingEvent.CreateDepositAccount
                transaction.replace(
                    2131362419,
                    createEvent.fragment,
                    createEvent.tag
                )
                unit
            }
        }
    }
}
