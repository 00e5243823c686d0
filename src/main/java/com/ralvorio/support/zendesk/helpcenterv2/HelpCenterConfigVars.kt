package com.ralvorio.support.zendesk.helpcenterv2

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Help-center flags. isLocalCacheEnabled is read from dynamic content and stays false when no
 * value is configured.
 */
object HelpCenterConfigVars {


	/**
	 * Whether help articles local caching mechanism is enabled
	 */
	val isLocalCacheEnabled by Configurable(
		false,
		"cx_help_center_articles_local_cache",
		ConfigurationSourceType.DynamicContent
	)

}
