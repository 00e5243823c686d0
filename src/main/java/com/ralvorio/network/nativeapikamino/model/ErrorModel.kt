/*
 * Holds an error code and message under the JSON keys Code and Message, with hand-written
 * equality, hashing and text form over both fields.
 */
package com.ralvorio.network.nativeapikamino.model

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName("Code")
    private val code: Int,

    @SerializedName("Message")
    private val message: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is ErrorModel &&
            this.code == other.code &&
            this.message == other.message
    }

    override fun hashCode(): Int {
        // For code 2 and a message hashing to 7 the result is 2 * 31 + 7 = 69.
        return code.hashCode() * 31 + message.hashCode()
    }

    override fun toString(): String {
        return "ErrorModel(code=$code, message=$message)"
    }
}
