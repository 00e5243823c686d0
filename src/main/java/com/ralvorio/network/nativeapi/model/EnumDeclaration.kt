/*
 * Holds an optional reason code that Gson reads from the "reasonCode" JSON field into the nested
 * enum.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EnumDeclaration
 */
data class EnumDeclaration (

    @SerializedName("reasonCode")
val reasonCode: ReasonCode? = null

){
    /**
     * Values: IncorrectInfo
     */
    enum class ReasonCode(val value: String) {
        /**
         * Gson maps this constant to and from the JSON string given here.
         */
        @SerializedName("IncorrectInfo")
        IncorrectInfo("IncorrectInfo");
    }
}
