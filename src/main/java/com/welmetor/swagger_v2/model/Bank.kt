package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Information about a bank
 */
data class Bank (
    @SerializedName("Id")
    val id: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Images")
    val images: List<Image>,
    @SerializedName("Challenges")
    val challenges: List<Challenge>,
    @SerializedName("Url")
    val url: String? = null
)
