/*
 * Request body that starts a session: it pairs a required config with an empty data object and a
 * verification level that defaults to 1.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.dalratix.docv.capturesdk.feature.orchestrator.data.ConfigRequest
import com.dalratix.docv.capturesdk.feature.orchestrator.data.EmptyDataClass
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartSessionRequest(
    val data: EmptyDataClass = EmptyDataClass(),
    val verificationLevel: Int = 1,
    val config: ConfigRequest
)
