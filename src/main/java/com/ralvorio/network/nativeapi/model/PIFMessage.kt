/*
 * Gson model of a message with a required sender and text, plus an optional card from six enum
 * constants.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PIFMessage(
    @SerializedName("senderName")
    val senderName: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("card")
    val card: Card? = null
) {

    /**
     * Gson returns null for a card string that matches no SerializedName name, so card is then
     * null instead of the parse failing.
     */
    enum class Card(val value: String) {
        @SerializedName("ShapeA")
        ShapeA("ShapeA"),
        @SerializedName("ShapeB")
        ShapeB("ShapeB"),
        @SerializedName("BoldA")
        BoldA("BoldA"),
        @SerializedName("BoldB")
        BoldB("BoldB"),
        @SerializedName("Pink")
        Pink("Pink"),
        @SerializedName("Purple")
        Purple("Purple");
    }
}
