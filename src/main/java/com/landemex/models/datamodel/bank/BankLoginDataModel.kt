package com.landemex.models.datamodel.bank

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Holds an invalid-updated-username error code and a dynamic-content flag, defaulting to false,
 * that turns on handling for it.
 */
object BankLoginDataModel {

    const val INVALID_UPDATED_USERNAME_ERROR = "INVALID_UPDATED_USERNAME"

    val handleInvalidUpdatedUserName by Configurable(
        false,
        "bco_plaidLoginErrors_handleInvalidUpdatedUsername",
        ConfigurationSourceType.DynamicContent
    )
}
