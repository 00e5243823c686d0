/*
 * Holds what a success screen shows: optional success text, icon name, tip flag and activation
 * note, each nullable and null by default.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class SuccessScreen(@SerializedName("successText")
                         val successText: SuccessText? = null,
                         @SerializedName("iconName")
                         val iconName: String? = null,
                         @SerializedName("userTipped")
                         val userTipped: Boolean? = null,
                         @SerializedName("activationNote")
                         val activationNote: String? = null)
