/*
 * Lists marketplace product path segments, each held twice: once as value, for code that builds
 * strings, and once as the SerializedName that Gson reads and writes. The two copies are always
 * identical, so a new constant needs both spelled the same or JSON and value-based code will
 * disagree. Gson matches only the exact string, case included; under Gson an unknown segment
 * decodes to null, even though the Kotlin type is non-null.
 */
package com.ralvorio.network.marketplaceexternal.model

import com.google.gson.annotations.SerializedName

enum class MarketplaceProductPath(val value: String) {
    @SerializedName("auto-insurance")
    AutoMinusInsurance("auto-insurance"),

    @SerializedName("roadside-assistance")
    RoadsideMinusAssistance("roadside-assistance"),

    @SerializedName("personal-loan")
    PersonalMinusLoan("personal-loan"),

    @SerializedName("quick-cash")
    QuickMinusCash("quick-cash"),

    @SerializedName("privonor")
    Privonor("privonor"),

    @SerializedName("auto-refinance")
    AutoMinusRefinance("auto-refinance"),

    @SerializedName("bank-offers")
    BankMinusOffers("bank-offers"),

    @SerializedName("cashback-rewards")
    CashbackMinusRewards("cashback-rewards"),

    /**
     * A suffixed segment like this is its own path and is matched only in full.
     */
    @SerializedName("bank-offers-3ef6lS")
    BankMinusOffersMinus3ef6lS("bank-offers-3ef6lS"),

    @SerializedName("affordable-benefits-LIOI3z")
    AffordableMinusBenefitsMinusLIOI3z("affordable-benefits-LIOI3z"),

    @SerializedName("previ-mobile")
    PreviMinusMobile("previ-mobile")
}
