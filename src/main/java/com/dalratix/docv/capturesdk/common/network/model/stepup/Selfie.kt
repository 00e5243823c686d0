/*
 * Wraps a single header Label as a JSON-mapped model.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Selfie(val header: Label)
