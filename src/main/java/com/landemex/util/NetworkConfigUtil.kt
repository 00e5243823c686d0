/*
 * Exposes a network request timeout read by key from dynamic content configuration, with 60 as the
 * default.
 */
package com.landemex.util

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NetworkConfigUtil {
  val networkRequestTimeout by Configurable(
      60,
      "mob_network_requestTimeout",
      ConfigurationSourceType.DynamicContent
  )
}
