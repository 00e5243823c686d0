/*
 * Holds a tip screen setup: a required selector kind plus two optional experience blocks, each
 * null when its key is absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class UserTipExperience (

        @SerializedName("tipSelector") val tipSelector : TipSelector,
        @SerializedName("userPIFTipExperience") val userPIFTipExperience : UserPIFTipExperience? = null,
        @SerializedName("tipMaxBoostExperience") val tipMaxBoostExperience : TipMaxBoostExperience? = null

){


    /**
     * Dial is the only selector, so any other string parses to null.
     */
    enum class TipSelector(private val value: String) {
        @SerializedName("Dial") Dial("Dial")
    }
}
