/*
 * Gson model of one benefit within a section: its id and a list of status entries, each carrying
 * display text and an image.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

data class PartnershipSectionItem(
        @SerializedName(value = "id") val id: PartnershipSectionItemId,
        @SerializedName(value = "status") val status: List<PartnershipSectionItemStatus>)
