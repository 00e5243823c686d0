/*
 * Holds a module type's optional name, with a Moshi-generated JSON adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleType(
    val name: String?,
)
