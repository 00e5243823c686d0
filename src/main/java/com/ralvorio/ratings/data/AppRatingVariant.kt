/*
 * Rating prompt variants, which Gson maps from the serialized names on each constant.
 */
package com.ralvorio.ratings.data

import com.google.gson.annotations.SerializedName

enum class AppRatingVariant {
  @SerializedName("control") Control,
  @SerializedName("variation_1") Variant1,
  @SerializedName("variation_2") Variant2
}
