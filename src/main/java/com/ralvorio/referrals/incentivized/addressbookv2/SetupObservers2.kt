/*
 * Sends a screen-view analytics event for the incentivized referral screen each time it receives
 * an address book status paired with a contact count.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import com.ralvorio.tools.analytics.trackScreen

class SetupObservers2(
    private val owner: AddressbookReferralFragmentV2,
) : (Pair<String, Int>) -> Unit {

    override fun invoke(pair: Pair<String, Int>) {
        dispatch(4950, pair)
    }

    private fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        when (dispatchKey) {
            4950 -> {
                // The pair is destructured as status then count. referralSourceTag is read at call
                // time, so the screenContext sent is whatever the tag holds when the pair arrives.
                val (addressBookStatus, contactListLength) = args[0] as Pair<String, Int>
                owner.tracker.trackScreen(
                    "Refer a Friend Incentivized",
                    mapOf(
                        "addressBookStatus" to addressBookStatus,
                        "contactListSize" to contactListLength,
                        "screenContext" to owner.referralSourceTag.value
                    )
                )
            }

        }
        return Unit
    }


}
