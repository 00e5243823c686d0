/*
 * Gson model of one display state for a benefit item: the status kind it applies to, its text and
 * its required image.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

data class PartnershipSectionItemStatus(
        @SerializedName(value = "type") val type: PartnershipSectionItemStatusType,
        @SerializedName(value = "text") val text: String,
        @SerializedName(value = "imageSource") val imageSource: ImageSource)
