/*
 * Holds six optional values that all default to null, so the JSON may omit any of them.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(
    val key: String? = null,
    val label: String? = null,
    val value: String? = null,
    val subText: String? = null,
    val primary: ButtonStyle? = null,
    val secondary: ButtonStyle? = null
)
