/*
 * Gson model of an image reference: a source type and a string value whose meaning depends on that
 * type.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

data class ImageSource(@SerializedName(value = "type") val type: ImageSourceType,
                       @SerializedName(value = "value") val value: String)
