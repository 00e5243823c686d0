/*
 * Models one marketplace product entry: which product it is, its enrollment status and a promo
 * eligibility flag. All three properties are non-nullable with no defaults, so Kotlin code
 * building one must supply each.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Marketplace product item
 */
data class MarketplaceProduct(

    @SerializedName("productName")
    val productName: ProductName,

    @SerializedName("enrollmentStatus")
    val enrollmentStatus: MarketplaceEnrollmentStatus,

    @SerializedName("eligibleForPromo")
    val eligibleForPromo: Boolean

) {

    enum class ProductName(private val value: String) {

        @SerializedName("autoInsurance")
        AutoInsurance("autoInsurance"),

        @SerializedName("quickCash")
        QuickCash("quickCash"),

        @SerializedName("autoRefinance")
        AutoRefinance("autoRefinance"),

        @SerializedName("privonorPlaytime")
        PrivonorPlaytime("privonorPlaytime"),

        @SerializedName("personalLoan")
        PersonalLoan("personalLoan"),

        @SerializedName("cashbackRewards")
        CashbackRewards("cashbackRewards"),

        @SerializedName("affordableBenefits")
        AffordableBenefits("affordableBenefits"),

        @SerializedName("previMobile")
        PreviMobile("previMobile");

    }
}
