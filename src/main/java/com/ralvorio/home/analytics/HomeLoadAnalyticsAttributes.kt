/*
 * Pairs HomeLoadAttributes with a variant string and throws IllegalArgumentException at
 * construction when the variant is blank.
 */
package com.ralvorio.home.analytics

import com.ralvorio.home.view.levelup.instrumentation.HomeLoadAttributes

internal data class HomeLoadAnalyticsAttributes(
    val baseAttributes: HomeLoadAttributes,
    val variant: String,
) {
  init {
    require(variant.isNotBlank()) { "Home analytics variant must not be blank." }
  }
}
