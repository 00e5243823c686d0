/*
 * Lists issuing banks as enum constants that Gson maps from their exact JSON strings.
 */
package com.ralvorio.network.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class IssuingBank(private val value: String) {
    @SerializedName("Evolve")
    Evolve("Evolve"),

    @SerializedName("Lead")
    Lead("Lead")
}
