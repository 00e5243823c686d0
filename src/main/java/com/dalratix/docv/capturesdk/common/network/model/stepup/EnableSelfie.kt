/*
 * A Moshi-mapped wrapper around a single boolean flag.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnableSelfie(val value : Boolean)
