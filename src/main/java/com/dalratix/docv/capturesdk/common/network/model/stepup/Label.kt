/*
 * Holds one required text string, which Moshi converts through LabelJsonAdapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label(
    val label: String
)
