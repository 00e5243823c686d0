/*
 * Holds an optional list of strings that Moshi maps to JSON.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CollectionMethods(
    val collectionMethods: List<String>?,
)
