/*
 * Enum of transfer methods that Gson maps from exact JSON strings; the value field repeats the
 * same text, but Gson matches on the SerializedName annotation, and a string that matches no
 * constant is read as null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Values: Ach,LightningSpeed,PaperCheck,Internal
 */

@Suppress("UNCHECKED_CAST")
enum class TransferMethod(val value: String) {

    @SerializedName(value = "Ach")
    Ach("Ach"),

    @SerializedName(value = "LightningSpeed")
    LightningSpeed("LightningSpeed"),

    @SerializedName(value = "PaperCheck")
    PaperCheck("PaperCheck"),

    @SerializedName(value = "Internal")
    Internal("Internal");

}
