/*
 * Wraps a single Boolean flag, value, for JSON mapping.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PersistCaptureState(
    val value: Boolean
)
