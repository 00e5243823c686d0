/*
 * Two-purpose lambda around the KYC unblocked fragment: variant 0 adds a replace of that fragment
 * to the given transaction and returns Unit, and any other variant ignores its input and returns
 * the fragment's injected view model.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.BankedEWAKycUnblockedFragment
import com.ralvorio.cashout.di.injector

class KycUnblockedAction(
    val fragment: BankedEWAKycUnblockedFragment,
    val variant: Int
) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        return when (variant) {
            0 -> {
                // Places the KYC unblocked fragment into the debug screen's container.
                val transaction = input as FragmentTransaction
                transaction.replace(2131362419, fragment, null)
                Unit
            }
            else -> {
                fragment.injector.bankedEWAKycUnblockedViewModel
            }
        }
    }
}
