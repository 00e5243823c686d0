/*
 * Gson model of one partnership section, identified by its kind, with optional text and image and
 * a list of benefit items.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

/**
 * Only text and imageSource are declared nullable, so a section may omit them.
 */
data class PartnershipSection(@SerializedName(value = "id") val id: PartnershipSectionId,
                              @SerializedName(value = "text") val text: String?,
                              @SerializedName(value = "imageSource") val imageSource: ImageSource?,
                              @SerializedName(value = "items") val items: List<PartnershipSectionItem>)
