/*
 * Sends an update through the repository and copies a successful response's fields into a
 * BashUpdatedState, returning null for any other result. The companion holds an extension that
 * starts every Lifecyclable in a collection with a context and params taken from one map. It
 * gathers the failures into a single error result.
 */
package com.ralvorio.balanceshieldV3

import android.content.Context


import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.bashwithach.landing.model.BashUpdatedState
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.MultipleFailureException
import com.ralvorio.home.view.levelup.cardproviders.lspass.LsPassPromoModel
import com.ralvorio.platform.common.Lifecyclable
import com.ralvorio.platform.common.LifecycleResult

class UpdateBalanceShieldUseCaseV3(
    @JvmField val balanceShieldV3Repository: BalanceShieldV3Repository
) {
    /**
     * Unlike enrollment, no fields are mapped or defaulted here, so the network enums and a null
     * max threshold reach BashUpdatedState unchanged.
     */
    suspend operator fun invoke(balanceShieldRequest: BalanceShieldRequestModel): BashUpdatedState? {
        balanceShieldV3Repository.updateBalanceShield(balanceShieldRequest).let {
            if (it is Try.Success) {
                val balanceShieldResponse = it.value
                return with(balanceShieldResponse) {
                    // Positional arguments inside with() read from the response, so their order
                    // must match BashUpdatedState's constructor.
                    BashUpdatedState(
                        tipInCents,
                        cashOutInCents,
                        selectedThresholdInCents,
                        alertsEnabled,
                        enrollmentStatus,
                        feeAmountInCents,
                        maxThresholdInCents,
                        automaticTransferOption
                    )
                }
            } else {
                return null
            }
        }
    }

    companion object {
        @JvmStatic
        fun Collection<Lifecyclable>.start(params: Map<String, Any?>?): LifecycleResult {
            // The context travels in the params map but is passed on separately
            val context = params?.get("context") as? Context
            // The removal happens on a copy, leaving the caller's map untouched; when params is
            // null, both context and remainingParams are null.
            val remainingParams = params?.toMutableMap()?.apply { remove("context") }
            // map calls start on every element before filtering, so one failure does not stop the
            // remaining elements from starting.
            val errors = map { LsPassPromoModel.run { it.start(context, remainingParams) } }
                .filterIsInstance<LifecycleResult.Error>()
                .map { it.exception }
            // An empty collection produces no errors and returns Success(true). Three elements
            // with two failures give one Error wrapping both exceptions in collection order.
            return if (errors.isEmpty()) {
                LifecycleResult.Success(true)
            } else {
                LifecycleResult.Error(MultipleFailureException(errors))
            }
        }
    }
}
