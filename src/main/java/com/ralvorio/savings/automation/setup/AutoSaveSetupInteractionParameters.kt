/*
 * Logging parameters for auto-save setup interactions; defaultPayroll stays null unless set.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.tracking.models.LoggingParamsBase

data class AutoSaveSetupInteractionParameters(
    val defaultPayroll: Boolean? = null
) : LoggingParamsBase
