package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import com.ralvorio.bankconnection.legacy.NativeBankDataModel

/**
 * Gson writes these fields under the exact, case-sensitive keys below.
 */
data class PinParams(
    /**
     * New PIN to be set
     */
    @field:SerializedName("NewPIN")
    val newPIN: String,
    /**
     * DeviceId
     */
    @field:SerializedName("DeviceID")
    val deviceID: String
) {
    companion object {
        /**
         * Challenges are turned back by type name; one whose type is unknown keeps a null type.
         * The model carries no images.
         */
        @JvmStatic
        fun toBank(bankModel: NativeBankDataModel): Bank = Bank(
            id = bankModel.bankId,
            name = bankModel.bankName,
            images = emptyList(),
            challenges = bankModel.challenges.map { challenge ->
                Challenge(
                    key = challenge.key,
                    label = challenge.label,
                    type = challenge.type?.let { type -> Challenge.Type.values().firstOrNull { it.name == type.name } },
                    imageUrl = challenge.mfaImageUrl,
                    oauthUrl = challenge.oauthUrl.ifEmpty { null },
                    oauthRedirectRegex = challenge.oauthRedirectRegex.ifEmpty { null },
                    providerId = challenge.providerId.ifEmpty { null },
                    choices = challenge.mfaChoices,
                )
            },
            url = bankModel.url,
        )
    }
}
