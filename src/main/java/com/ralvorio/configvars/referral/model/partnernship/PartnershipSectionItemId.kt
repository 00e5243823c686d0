/*
 * Benefit item ids, read from the hyphenated JSON strings in the annotations, so constant names
 * stay independent of the wire format.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

enum class PartnershipSectionItemId {
    @SerializedName(value = "first-ls-free-benefit")
    FirstLsFreeBenefit,
    @SerializedName(value = "ls-fee-discount-benefit")
    LsFeeDiscountBenefit,
    @SerializedName(value = "tys-benefit")
    TysBenefit;
}
