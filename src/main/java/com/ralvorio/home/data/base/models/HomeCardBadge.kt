/*
 * Gson-mapped card badge holding an image URL, a text and its colour, and a background colour,
 * each as a string.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

data class HomeCardBadge(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("text") val text: String,
    @SerializedName("textColor") val textColor: String,
    @SerializedName("backgroundColor") val backgroundColor: String
)
