/*
 * Gson-mapped card button whose backgroundColors JSON key fills a single background colour object
 * alongside the text and its colour.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

data class HomeCardButton(
    @SerializedName("backgroundColors") val backgroundColor: HomeCardButtonBackgroundColor,
    @SerializedName("text") val text: String,
    @SerializedName("textColor") val textColor: String
)
