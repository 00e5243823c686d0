/*
 * Holds the lightning-speed fee payload read by Gson: a fee type, an optional discount reason,
 * standard and actual fees in cents, a tier list, a schema string and percentage-fee details.
 * Every property is nullable with a null default, so a response that omits any key still builds an
 * object. The nested enums are matched by their @SerializedName strings, and Gson leaves a
 * property null when a JSON string matches no constant.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class LightningSpeedFeeInfo(
    @SerializedName("type") val type: Type? = null,
    @SerializedName("discountedLsReason") val discountedLsReason: DiscountedLsReason? = null,
    @SerializedName("standardFeeInCents") val standardFeeInCents: Int? = null,
    @SerializedName("actualFeeInCents") val actualFeeInCents: Int? = null,
    @SerializedName("tiers") val tiers: List<LightningSpeedFeeTier>? = null,
    @SerializedName("feeSchema") val feeSchema: String? = null,
    @SerializedName("percentageFee") val percentageFee: PercentageFeeInfo? = null
) {

    enum class Type(private val value: String) {

        @SerializedName("Standard")
        Standard("Standard"),

        @SerializedName("Tiered")
        Tiered("Tiered");

    }

    enum class DiscountedLsReason(private val value: String) {

        @SerializedName("FirstLsTransferOut")
        FirstLsTransferOut("FirstLsTransferOut"),

        @SerializedName("B2b")
        B2b("B2b"),

        @SerializedName("Subscription")
        Subscription("Subscription"),

        @SerializedName("InjunctiveRelief")
        InjunctiveRelief("InjunctiveRelief"),

        @SerializedName("DomicileBlocked")
        DomicileBlocked("DomicileBlocked"),

        @SerializedName("Downloaded24Free")
        Downloaded24Free("Downloaded24Free"),

        @SerializedName("B2b3FreePerMonth")
        B2b3FreePerMonth("B2b3FreePerMonth");
    }

}
