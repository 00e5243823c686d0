package com.ralvorio.network.pcicard.model

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying a PIN.
 */
data class PinInput(
    @SerializedName("pin")
    val pin: String
)
