/*
 * Section kinds, matched from the hyphenated JSON ids given in each annotation.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

enum class PartnershipSectionId {
    /**
     * Gson's enum adapter maps an id string it does not know to null rather than throwing.
     */
    @SerializedName(value = "brand-section")
    Brand,
    @SerializedName(value = "header-section")
    Header,
    @SerializedName(value = "sub-header-section")
    SubHeader,
    @SerializedName(value = "benefits-section")
    Benefits;
}
