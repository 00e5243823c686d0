package com.ralvorio.referrals.history.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.network.creditmonitoring.model.`IdVerificationAnswerOption$2`
import com.ralvorio.network.creditmonitoring.model.`IdVerificationAnswerOption$3`
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState
import zs.DispatchKeys

/**
 * Adds one lazy row per referral item to the LazyListScope passed as p1.
 */
class PastReferralsScreenLambda8(
    val state: ReferralsListViewState,
    val onSelect: (ReferralListItem) -> Unit,
    val onClose: () -> Unit,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = renderReferralList(736383, p1)

    // The key is reduced by a runtime modulus before the branch is chosen.
    @Suppress("UNCHECKED_CAST")
    private fun renderReferralList(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            // This branch uses a different key value from the composable holders.
            6953 -> {
                val scope = args[0] as LazyListScope
                // The list is read once so the count and both item lambdas share the same list.
                val referralListItems: List<ReferralListItem> = state.referralListItems
                // An empty list adds no rows.
                scope.items(
                    referralListItems.size,
                    null,
                    `IdVerificationAnswerOption$2`(referralListItems),
                    composableLambdaInstance(
                        -1091073711, true,
                        `IdVerificationAnswerOption$3`(referralListItems, onSelect, state, onClose)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderReferralList(sw, *args)
}
