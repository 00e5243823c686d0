/*
 * Holds nine optional button style values as raw strings, which Moshi reads from and writes to
 * JSON.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonStyle(
    val color: String?,
    val backgroundColor: String?,
    val fontSize: String?,
    val fontWeight: String?,
    val borderRadius: String?,
    val borderColor: String?,
    val borderWidth: String?,
    val shadow: String?,
    val width: String?,
)
