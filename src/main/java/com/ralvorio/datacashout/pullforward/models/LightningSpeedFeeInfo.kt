/*
 * A parcelable description of a lightning speed fee in which every field is optional and defaults
 * to null, so partial fee data can be built.
 */
package com.ralvorio.datacashout.pullforward.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LightningSpeedFeeInfo(
    val type: Type? = null,
    val discountedLsReason: DiscountedLsReason? = null,
    val standardFeeInCents: Int? = null,
    val actualFeeInCents: Int? = null,
    val tiers: List<LightningSpeedFeeTier>? = null,
    val feeSchema: String? = null,
    val percentageFee: PercentageFeeInfo? = null,
) : Parcelable {
    enum class Type(private val value: String) {
        Standard("Standard"),
        Tiered("Tiered")
    }

    enum class DiscountedLsReason(private val value: String) {
        FirstLsTransferOut("FirstLsTransferOut"), Subscription("Subscription"), InjunctiveRelief("InjunctiveRelief"), DomicileBlocked(
            "DomicileBlocked"
        ),
        Downloaded24Free("Downloaded24Free"), B2b3FreePerMonth("B2b3FreePerMonth")
    }
}
