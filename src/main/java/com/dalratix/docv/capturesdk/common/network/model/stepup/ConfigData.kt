package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

/**
 * An object keyed only by "app" (ConfigDataJsonAdapter); the key is required.
 */
@JsonClass(generateAdapter = true)
internal data class ConfigData(val app: App)
