/*
 * Holds an integer pair, min and max, mapped from a JSON object.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MinMax(
    val min: Int,
    val max: Int
)
