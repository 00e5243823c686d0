/*
 * Way funds are moved, as a Gson-mapped enum whose four JSON values match the constant names
 * exactly.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

enum class TransferMethod(private val value: String) {

    @SerializedName("Ach")
    Ach("Ach"),
    @SerializedName("LightningSpeed")
    LightningSpeed("LightningSpeed"),
    @SerializedName("PaperCheck")
    PaperCheck("PaperCheck"),
    @SerializedName("Internal")
    Internal("Internal")
}
