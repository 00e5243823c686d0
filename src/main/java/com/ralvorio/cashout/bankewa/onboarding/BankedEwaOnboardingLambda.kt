/*
 * Bundles several small callbacks into one function class that dispatches on the selector. Some
 * build view models from the target's injector, where the SavedStateHandle argument is only cast
 * and not used. Others apply a FragmentTransaction to the target fragment. The target and argument
 * types must match the selector, or the casts throw ClassCastException.
 */
package com.ralvorio.cashout.bankewa.onboarding

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.bankewa.kyc.BankedEwaKycBlockedFragment
import com.ralvorio.cashout.di.injector

class BankedEwaOnboardingLambda(
    val target: Any?,
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        val it = target
        when (selector) {
            0 -> {
                arg as SavedStateHandle
                return (it as BankedEWAExplainerFragment).injector.bankedEWAExplainerViewModel
            }
            1 -> {
                val transaction = arg as FragmentTransaction
                transaction.remove(it as Fragment)
                return unit
            }
            // Uses the blocked fragment's own tag as the transaction tag.
            2 -> {
                val transaction = arg as FragmentTransaction
                transaction.replace(
                    2131362419,
                    it as BankedEwaKycBlockedFragment,
                    (it).tag
                )
                return unit
            }
            3 -> {
                arg as SavedStateHandle
                return (it as BankedEWAOnboardingActivity).injector.bankedEWAOnboardingViewModel
            }
            else -> {
                arg as SavedStateHandle
                return (it as BankedEWASuccessFragment).injector.bankedEwaSuccessViewModel
            }
        }
    }
}
