/*
 * Provides the name-validation regex, whose pattern comes from dynamic configuration with a
 * built-in default.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import kotlin.text.Regex

object AHValidator {
    private val nameValidator: String by Configurable("^[a-zA-Z,.'-]{2,}+(?: [a-zA-Z,.'-]{1,}+)*\$", "act_regex_name_validator", ConfigurationSourceType.DynamicContent)

    /**
     * Compiles a new Regex on every call. Under the default pattern "Mary Ann" matches and the
     * single letter "A" does not.
     */
    fun getNameRegex(): Regex = nameValidator.toRegex()
}
