/*
 * Holds an environment's numeric id and name, both required when parsed.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Environment(
    val id: Int,
    val name: String,
)
