/*
 * Pairs an attribute key with an answer, both closed enums whose annotations fix the JSON strings
 * Gson reads and writes.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserAttribute(

    @SerializedName("Key")
    val key: Key? = null,

    @SerializedName("Value")
    val value: Value? = null

) {

    /**
     * Values: DirectDepositIntent
     */
    enum class Key(val value: String) {


        /**
         * The annotation governs the JSON form; the value property repeats the same string for use
         * in code.
         */
        @SerializedName("DirectDepositIntent")
        DirectDepositIntent("DirectDepositIntent")
    }
    /**
     * Values: Yes,NotYes,NoResponseReceived
     */
    enum class Value(val value: String) {


        @SerializedName("Yes")
        Yes("Yes"),

        @SerializedName("NotYes")
        NotYes("NotYes"),

        @SerializedName("NoResponseReceived")
        NoResponseReceived("NoResponseReceived")
    }
}
