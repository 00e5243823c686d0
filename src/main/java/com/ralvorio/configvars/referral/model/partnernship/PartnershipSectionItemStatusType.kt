/*
 * Status kinds a benefit item can show; the JSON names match the constant names but are pinned by
 * the annotations.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

enum class PartnershipSectionItemStatusType {
    @SerializedName(value = "Default")
    Default,
    @SerializedName(value = "Redeemed")
    Redeemed,
    @SerializedName(value = "Eligible")
    Eligible;
}
