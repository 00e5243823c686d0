/*
 * Holds one consent entry. id defaults to null, and selected is the only property that can be
 * reassigned after construction.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentComponent(
    val id: String? = null,
    val mandatory: Boolean?,
    val type: String,
    val content: String,
    var selected: Boolean?
)
