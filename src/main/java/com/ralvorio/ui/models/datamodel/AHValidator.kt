/*
 * Holds the configurable regex used to validate names.
 */
package com.ralvorio.ui.models.datamodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AHValidator {
    /**
     * The default pattern needs two letters or , . ' - first, then any of those or spaces, so "Jo
     * Ann" passes and "J" fails.
     */
    const val nameValidatorDZ = "^[a-zA-Z,.'-]{2}[ a-zA-Z,.'-]*$"
    val nameValidator by Configurable(
        nameValidatorDZ,
        "act_regex_name_validator",
        ConfigurationSourceType.DynamicContent,
    )
}
