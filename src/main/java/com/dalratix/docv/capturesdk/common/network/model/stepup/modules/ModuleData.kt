package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

/**
 * What a module submission carries, one case for each module its JSON adapters read.
 */
sealed class ModuleData {
    @JsonClass(generateAdapter = true)
    data class IDSelection(val idType: String) : ModuleData()

    @JsonClass(generateAdapter = true)
    data class Consent(val consentStatus: String) : ModuleData()

    @JsonClass(generateAdapter = true)
    data class Scan(val captureDelta: String, val captureEngine: String) : ModuleData()
}
