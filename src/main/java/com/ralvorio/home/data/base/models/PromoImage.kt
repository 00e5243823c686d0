/*
 * Describes an image given by an optional URL from the imageUrl key and an optional integer asset;
 * both may be null, and equality and hashing compare the two.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

class PromoImage(
    @SerializedName("imageUrl") val url: String?,
    val imageAsset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoImage) return false

        if (url != other.url) return false
        if (imageAsset != other.imageAsset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (imageAsset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromoImage(url=$url, imageAsset=$imageAsset)"
    }

}
