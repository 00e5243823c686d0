/*
 * Describes a fee in several shapes: a flat standard and actual amount in cents, an optional list
 * of tiers, or a percentage breakdown. Type tells standard from tiered, and discountedLsReason
 * gives the reason when the fee is discounted. Every field is optional, so callers check for null
 * before use.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class LightningSpeedFeeInfo(
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("discountedLsReason")
    val discountedLsReason: DiscountedLsReason? = null,
    @SerializedName("standardFeeInCents")
    val standardFeeInCents: Int? = null,
    @SerializedName("actualFeeInCents")
    val actualFeeInCents: Int? = null,
    @SerializedName("tiers")
    val tiers: List<LightningSpeedFeeTier>? = null,
    @SerializedName("feeSchema")
    val feeSchema: String? = null,
    @SerializedName("percentageFee")
    val percentageFee: PercentageFeeInfo? = null
) {

    /**
     * Values: Standard,Tiered
     */
    enum class Type(val value: String) {

        /**
         * Gson matches the JSON string to the constant through this annotation, and a string that
         * matches no constant yields a null type.
         */
        @SerializedName(value = "Standard")
        Standard("Standard"),

        @SerializedName(value = "Tiered")
        Tiered("Tiered");
    }

    /**
     * Values: FirstLsTransferOut,B2b,Subscription,InjunctiveRelief,DomicileBlocked,Downloaded24Free,B2b3FreePerMonth
     */
    enum class DiscountedLsReason(val value: String) {

        /**
         * The value property mirrors each serialized name for code that needs the raw string.
         */
        @SerializedName(value = "FirstLsTransferOut")
        FirstLsTransferOut("FirstLsTransferOut"),

        @SerializedName(value = "B2b")
        B2b("B2b"),

        @SerializedName(value = "Subscription")
        Subscription("Subscription"),

        @SerializedName(value = "InjunctiveRelief")
        InjunctiveRelief("InjunctiveRelief"),

        @SerializedName(value = "DomicileBlocked")
        DomicileBlocked("DomicileBlocked"),

        @SerializedName(value = "Downloaded24Free")
        Downloaded24Free("Downloaded24Free"),

        @SerializedName(value = "B2b3FreePerMonth")
        B2b3FreePerMonth("B2b3FreePerMonth")
    }
}
