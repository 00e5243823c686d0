/*
 * Image source kinds, with JSON names pinned by annotations so renaming a constant keeps the wire
 * format.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

enum class ImageSourceType {
    @SerializedName(value = "S3")
    S3,
    @SerializedName(value = "DesignSystem")
    DesignSystem;
}
