package com.ralvorio.data.support

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object HelpCenterDataModel {

    /**
     * Defaults to an empty list, so when the key is absent no employer id matches and
     * isHomeDepotEmployer returns false.
     */
    val employerIdsForHomeDepot: List<String> by Configurable<List<String>>(
      key = "b2b_homeDepot_employerIds",
      source = ConfigurationSourceType.DynamicContent,
      defaultValue = { emptyList() },
      type = object : TypeToken<List<String>>() {}.type,
    )

    /**
     * Blank title and message defaults together mean hasBanner stays false.
     */
    val bannerTitle: String by Configurable<String>(
      key = "cxc_banner_title",
      sourceType = ConfigurationSourceType.DynamicContent,
      defaultValue = "",
    )

    val bannerMessage: String by Configurable<String>(
      key = "cxc_banner_message",
      sourceType = ConfigurationSourceType.DynamicContent,
      defaultValue = "",
    )

    // Evaluated once when the object is initialized
    val hasBanner: Boolean = bannerTitle.isNotBlank() || bannerMessage.isNotBlank()
 }
