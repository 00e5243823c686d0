/*
 * A request body holding a single device session id string, serialized through Moshi.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSessionRequest(
    val deviceSessionId: String
)
