/*
 * Describes a bank as parsed by Gson from JSON with capitalised keys; only url is optional and
 * defaults to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Images")
    val images: List<Image>,
    @SerializedName("Challenges")
    val challenges: List<Challenge>,
    @SerializedName("Url")
    val url: String? = null,
)
