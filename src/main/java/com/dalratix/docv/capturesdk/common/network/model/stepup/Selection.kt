/*
 * Holds one option's id and whether it is selected.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Selection(val id: String, val selected: Boolean)
