/*
 * Holds Help Center values read from dynamic content configuration through delegated properties,
 * plus a flag derived from the banner texts.
 */
package com.ralvorio.data.support

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object HelpCenterDataModel {

    /**
     * The TypeToken gives the configuration reader the full List<String> type, which erasure would
     * drop from a plain class literal.
     */
    val employerIdsForHomeDepot: List<String> by Configurable<List<String>>(
      { emptyList() },
      "b2b_homeDepot_employerIds",
      ConfigurationSourceType.DynamicContent,
      object : TypeToken<List<String>>() {}.type,
    )

    val bannerTitle: String by Configurable<String>(
      "",
      "cxc_banner_title",
      ConfigurationSourceType.DynamicContent,
    )

    val bannerMessage: String by Configurable<String>(
      "",
      "cxc_banner_message",
      ConfigurationSourceType.DynamicContent,
    )

    /**
     * A title and message that hold only whitespace still count as no banner; any non-whitespace
     * character in either one makes this true.
     */
    val hasBanner: Boolean get() = bannerTitle.isNotBlank() || bannerMessage.isNotBlank()
 }
