package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Where a user's registration stands, as the server reports it (the platform's
 * RegistrationStatus mirrors it). Gson picks the constant by its SerializedName; a value that matches no constant reads as
 * null.
 */
enum class RegistrationStatus(val value: String) {
    @SerializedName("Invalid") Invalid("Invalid"),
    @SerializedName("Valid") Valid("Valid"),
    @SerializedName("Btg") Btg("Btg"),
    @SerializedName("AwaitingEmailVerification") AwaitingEmailVerification("AwaitingEmailVerification"),
    @SerializedName("EmailVerified") EmailVerified("EmailVerified")
}
