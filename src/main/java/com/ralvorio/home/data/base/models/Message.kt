/*
 * Pairs a text string with its color string, which Gson reads from the text and textColor keys;
 * two messages are equal, and hash alike, exactly when both strings match.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

class Message(
  @SerializedName("text") val text: String,
  @SerializedName("textColor") val textColor: String
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (text != other.text) return false
        if (textColor != other.textColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "Message(text=$text, textColor=$textColor)"
    }
}
